/*
 * Drives DetailActivity, which reads its clip from the static VideoCatalog.selectedVideo, through
 * playback, animation cleanup, navigation, the offline case, downloading and sharing. A clip
 * counts as downloaded when a file named after its title exists in the "15 August Video Status"
 * folder of external storage. The tests create that file to switch between the unsaved and saved
 * paths.
 */
package com.norreren.a15augustvideostatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.AnimationHandler;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bradabex.util.VideoCatalog;
import com.norreren.a15augustvideostatus.R;
import com.norreren.a15augustvideostatus.SplashExit.Activity.MainsplshActivity;

import java.io.File;

import model.StatusItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private File saved;

    @Before
    public void shareAClip() {
        // The screen's shake animations repeat for hours: frames wait for the clock.
        ShadowChoreographer.setPaused(true);
        // selectedVideo is static and is read while the activity is created, so it has to be set
        // before each launch.
        StatusItem clip = new StatusItem();
        clip.title = "Ae Watan";
        clip.url = "https://clips.example/ae%20watan.mp4";
        clip.thumbnail = "https://clips.example/9.png";
        clip.type = "server_url";
        VideoCatalog.selectedVideo = clip;
        // The name is the title plus ".mp4" inside the folder, the same destination
        // DownloadServiceTest expects a download to get.
        saved = new File(Environment.getExternalStorageDirectory(), "15 August Video Status/Ae Watan.mp4");
    }

    private static DetailActivity open() {
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).setup().get();
        // Runs whatever setup posted to the main looper before the test inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void save(File file) throws Exception {
        file.getParentFile().mkdirs();
        // createNewFile returns false if the file already exists, and that fails the test here.
        assertTrue(file.createNewFile());
    }

    @Test
    public void playAndPauseButtonsAndATapOnTheVideoTogglePlayback() {
        DetailActivity activity = open();
        // Playback is only checked after imageView3 has been clicked.
        activity.findViewById(R.id.imageView3).performClick();
        View play = activity.findViewById(R.id.play);

        play.performClick();
        assertTrue(activity.videoView.isPlaying());
        assertEquals(View.GONE, play.getVisibility());

        activity.findViewById(R.id.pause).performClick();
        assertFalse(activity.videoView.isPlaying());
        assertEquals(View.VISIBLE, play.getVisibility());

        // Pausing again while already paused and then tapping the video leaves playback stopped,
        // with the play button still visible.
        activity.findViewById(R.id.pause).performClick();
        activity.videoView.performClick();
        assertFalse(activity.videoView.isPlaying());
        assertEquals(View.VISIBLE, play.getVisibility());
    }

    @Test
    public void leavingTheScreenStopsItsShakes() {
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class).setup();
        // Setup starts at least one animation. None may remain after destroy, so the screen has to
        // cancel its shakes when it goes away.
        assertTrue(AnimationHandler.getAnimationCount() > 0);

        controller.pause().stop().destroy();

        assertEquals(0, AnimationHandler.getAnimationCount());
    }

    @Test
    public void homeOpensTheMainScreenAndBackCloses() {
        DetailActivity activity = open();

        activity.findViewById(R.id.home).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainsplshActivity.class.getName(), home.getComponent().getClassName());
        // The home intent must carry the int extra "from" set to 200; 0 here is only the default
        // for a missing extra.
        assertEquals(200, home.getIntExtra("from", 0));

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineTheClipIsNotShownAndAToastSaysWhy() {
        // The connection is cut before open, so the screen is created already offline.
        VideoListActivityTest.goOffline();

        DetailActivity activity = open();

        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // An empty title shows the clip's data never reached the screen.
        assertEquals("", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void downloadWithoutTheStoragePermissionAsksForIt() {
        DetailActivity activity = open();

        activity.findViewById(R.id.download1).performClick();

        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // No service may start while the permission is missing.
        assertNull(shadowOf(activity).getNextStartedService());
    }

    @Test
    public void downloadStartsTheServiceOnceAndNotForASavedClip() throws Exception {
        // The permission is granted before open, so the download click goes straight to the
        // service.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DetailActivity activity = open();

        activity.findViewById(R.id.download1).performClick();
        assertEquals("Downloading...", ShadowToast.getTextOfLatestToast());
        Intent start = shadowOf(activity).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        assertEquals("com.prince.viavi.saveimage.action.START", start.getAction());
        // The URL is passed unchanged, with its %20 still encoded.
        assertEquals("https://clips.example/ae%20watan.mp4", start.getStringExtra("url"));
        assertEquals("Ae Watan", start.getStringExtra("name"));
        assertEquals("download", start.getStringExtra("type"));

        // Once the file exists, the same button only toasts. getNextStartedService already took
        // the first start above, so null afterwards means no second start.
        save(saved);
        activity.findViewById(R.id.download1).performClick();
        assertEquals("Video Already downloaded", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedService());
    }

    @Test
    public void whatsappSendsTheSavedClip() throws Exception {
        // The file exists before the screen opens.
        save(saved);
        DetailActivity activity = open();

        activity.findViewById(R.id.whatsapp).performClick();

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("video/mp4", share.getType());
        // The clip is sent as a file: URI of the saved file.
        assertEquals(Uri.fromFile(saved), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void sharingBeforeTheDownloadAsksForItFirst() {
        DetailActivity activity = open();

        // With no saved file, each of the three share buttons gives the same toast and starts
        // nothing.
        for (int button : new int[]{R.id.whatsapp, R.id.fb, R.id.share1}) {
            activity.findViewById(button).performClick();
            assertEquals("First Download the Video", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void facebookMissingSaysSo() throws Exception {
        save(saved);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves, so the screen has to catch it and show the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        DetailActivity activity = open();

        activity.findViewById(R.id.fb).performClick();

        assertEquals("Facebook have not been installed.", ShadowToast.getTextOfLatestToast());
    }
}
