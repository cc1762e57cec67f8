/*
 * Checks that AppListAdapter fills a row for a position past the end of its two-item list with the
 * matching app. It also checks that the row's icon, loaded in the background from a file URI, ends
 * up cropped to the 60 x 60 view.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norreren.a15augustvideostatus.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import store.AppItem;

@RunWith(RobolectricTestRunner.class)
public class AppListAdapterTest {

    private static AppItem app(String name, File icon) {
        AppItem item = new AppItem();
        item.name = name;
        // A file: URI from toURI lets the loader read the image from disk, so the test needs no
        // network.
        item.iconUrl = icon.toURI().toString();
        return item;
    }

    @Test
    public void iconsLoadFromTheirAddressCroppedToTheirView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        AppListAdapter adapter = new AppListAdapter(activity, new ArrayList<>(List.of(
                app("Missing", new File("target/no-such-icon.png")),
                app("Local", new File("src/main/res/drawable/btn_play.png")))));

        // Position 3 of the repeated list is the second app again.
        View row = adapter.getView(3, null, parent);
        assertEquals("Local", ((TextView) row.findViewById(R.id.txtname)).getText().toString());
        ImageView local = row.findViewById(R.id.imglogo);

        // The image at the address is 120 x 48 px; the view is 60 x 60.
        long until = System.nanoTime() + 5_000_000_000L;
        while (!(local.getDrawable() instanceof BitmapDrawable) && System.nanoTime() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the deadline passes first, the drawable is still not a BitmapDrawable and this cast
        // fails the test.
        Bitmap icon = ((BitmapDrawable) local.getDrawable()).getBitmap();
        // Covering a 60 x 60 view scales 120 x 48 by 60/48 = 1.25 to 150 x 60 and cuts the width
        // back to 60. Fitting the whole image instead would give 60 x 24.
        assertEquals(60, icon.getWidth());
        assertEquals(60, icon.getHeight());
    }
}
