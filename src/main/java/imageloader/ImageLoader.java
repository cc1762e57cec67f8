package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import loadoptions.LoadOptions;

/**
 * Loads an image address (http, https or file) off the main thread, decodes it and sets the bitmap
 * on the view on the main thread. An address that fails leaves the view as it was.
 */
public final class ImageLoader {

    private static final ExecutorService LOADERS = Executors.newFixedThreadPool(2);

    private final Handler mainHandler;
    private String address;
    private LoadOptions options = new LoadOptions();

    private ImageLoader(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public static ImageLoader from(Context context) {
        return new ImageLoader(context);
    }

    public static ImageLoader with(Context context) {
        return from(context);
    }

    /** Every load gives a bitmap. */
    public ImageLoader asBitmap() {
        return this;
    }

    public ImageLoader load(String address) {
        this.address = address;
        return this;
    }

    public ImageLoader apply(LoadOptions options) {
        this.options = options;
        return this;
    }

    public void into(final ImageView view) {
        final String address = this.address;
        final LoadOptions options = this.options;
        LOADERS.execute(new Runnable() {
            public void run() {
                final Bitmap bitmap;
                try (InputStream in = new URL(address).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    return;
                }
                if (bitmap == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    public void run() {
                        if (options.scaleType != null) {
                            view.setScaleType(options.scaleType);
                        }
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }
}
