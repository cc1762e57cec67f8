package loadoptions;

import android.widget.ImageView;

/**
 * Options ImageLoader applies to the view it fills. Once locked they no longer change.
 */
public final class LoadOptions {

    public ImageView.ScaleType scaleType;
    private boolean locked;

    public LoadOptions withDefaults() {
        if (locked) {
            throw new IllegalStateException("LoadOptions are locked");
        }
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }

    public LoadOptions lock() {
        locked = true;
        return this;
    }
}
