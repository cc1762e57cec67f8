/*
 * Launches the app's launcher activity through StartApp and checks its screen and its back button.
 * The first test reads the visible texts in layout order and follows Start and My Videos to the
 * activities they start. The second test walks through the exit prompt: its negative button leaves
 * the activity running, and its positive button finishes it.
 */
package com.norreren.a15augustvideostatus.SplashExit.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.norreren.a15augustvideostatus.Activity.MyVideoActivity;
import com.norreren.a15augustvideostatus.Activity.VideoListActivity;
import com.norreren.a15augustvideostatus.R;
import com.norreren.a15augustvideostatus.StartApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainsplshActivityTest {

    /**
     * App titles expected both on the launcher screen and in the exit prompt; only their presence
     * is checked, not their order.
     */
    private static final List<String> APPS = List.of("Flag Photo Frame", "Patriotic Ringtones", "Status Saver");

    @Test
    public void theLauncherShowsStartMyVideosAndTheAppsAndOpensEachScreen() throws Exception {
        Activity main = StartApp.launch();

        List<String> shown = StartApp.screen(main.getWindow().getDecorView());
        // Start and My Videos must be the first two visible texts, ahead of any app listing.
        assertEquals(List.of("Start", "My Videos"), shown.subList(0, 2));
        assertTrue(shown.containsAll(APPS));

        main.findViewById(R.id.start).performClick();
        assertEquals(VideoListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.my_videos).performClick();
        assertEquals(MyVideoActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksFirstWithTheAppsNoStaysAndYesCloses() throws Exception {
        Activity main = StartApp.launch();

        main.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Lets work posted to the main looper run before the prompt's texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StartApp.screen(prompt.getWindow().getDecorView()).containsAll(APPS));
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertFalse(main.isFinishing());

        // A second back press builds a new prompt, so the latest dialog is fetched again instead
        // of reusing the dismissed one.
        main.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
