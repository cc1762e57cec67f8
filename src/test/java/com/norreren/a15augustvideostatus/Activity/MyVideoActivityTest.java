/*
 * Fills the "15 August Video Status" folder of external storage with two .mp4 files and a text
 * file, then opens MyVideoActivity. The tests check its list, each row's play, share and delete
 * buttons, and the case where the folder path is a plain file. The share test relies on
 * ScannerThatAnswers, installed for the whole class, to catch the scan callback so the test can
 * fire it by hand.
 */
package com.norreren.a15augustvideostatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norreren.a15augustvideostatus.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyVideoActivityTest.ScannerThatAnswers.class)
public class MyVideoActivityTest {

    private File folder, first, second;

    @Before
    public void saveTwoClipsAndANote() throws Exception {
        folder = new File(Environment.getExternalStorageDirectory(), "15 August Video Status");
        folder.mkdirs();
        first = new File(folder, "Ae Watan.mp4");
        second = new File(folder, "Desh Bhakti.mp4");
        // The text file is there so the listing has a non-video file it must leave out.
        for (File file : new File[]{first, second, new File(folder, "notes.txt")}) {
            assertTrue(file.createNewFile());
        }
    }

    private static MyVideoActivity open() {
        MyVideoActivity activity = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        // Idles the main looper so rows posted during setup exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> rows(MyVideoActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvImages);
        List<String> names = new ArrayList<>();
        // Only laid-out children are counted; both rows fit on screen, so both are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtVideoName)).getText().toString());
        }
        return names;
    }

    private static View row(MyVideoActivity activity, String name, int button) {
        RecyclerView list = activity.findViewById(R.id.rvImages);
        // The index comes from row order in the RecyclerView. A name that is not shown gives -1,
        // getChildAt returns null, and findViewById then throws.
        return list.getChildAt(rows(activity).indexOf(name)).findViewById(button);
    }

    @Test
    public void listsTheSavedClipsOnly() {
        MyVideoActivity activity = open();

        assertEquals(2, rows(activity).size());
        assertTrue(rows(activity).contains("Ae Watan.mp4"));
        assertTrue(rows(activity).contains("Desh Bhakti.mp4"));

        activity.findViewById(R.id.ivBackIcon).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playOpensThePlayerOnTheFile() {
        MyVideoActivity activity = open();

        row(activity, "Ae Watan.mp4", R.id.ivPlay).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(SCOTT_Play.class.getName(), play.getComponent().getClassName());
        // The player gets the file's absolute path through the "videopath" extra.
        assertEquals(first.getAbsolutePath(), play.getStringExtra("videopath"));

        // Launching SCOTT_Play with that same intent checks that the receiving side reads the
        // extra into its video view.
        SCOTT_Play player = Robolectric.buildActivity(SCOTT_Play.class, play).setup().get();
        assertEquals(first.getAbsolutePath(), shadowOf(player.videoView).getVideoPath());
    }

    @Test
    public void shareScansTheFileThenOffersItsUri() {
        MyVideoActivity activity = open();

        row(activity, "Desh Bhakti.mp4", R.id.ivShare).performClick();
        // The share click only starts a scan, and the scanned path must be the file's absolute
        // path.
        assertEquals(second.getAbsolutePath(), ScannerThatAnswers.path);
        // Any content URI serves here; the check is that the URI given to the callback is the one
        // offered.
        Uri scanned = Uri.parse("content://media/external/video/media/7");
        // Fires the callback a real scanner would fire once the file is indexed; only then is the
        // chooser started.
        ScannerThatAnswers.listener.onScanCompleted(ScannerThatAnswers.path, scanned);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Video", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(scanned, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteYesRemovesTheFileAndRebuildsTheList() {
        // The controller keeps the activity, so the same list can be read after it is rebuilt.
        ActivityController<MyVideoActivity> controller = Robolectric.buildActivity(MyVideoActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        row(controller.get(), "Ae Watan.mp4", R.id.ivDelete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Confirm Delete...", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the toast and the rebuilt list appear before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(first.exists());
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        // Only the remaining clip stays in the list.
        assertEquals(List.of("Desh Bhakti.mp4"), rows(controller.get()));
    }

    @Test
    public void deleteNoKeepsTheFile() {
        MyVideoActivity activity = open();

        row(activity, "Ae Watan.mp4", R.id.ivDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(first.exists());
        assertEquals(2, rows(activity).size());
    }

    @Test
    public void aFileWhereTheFolderShouldBeShowsNoVideos() throws Exception {
        // The folder is emptied and removed so that a one-byte file can take its path.
        for (File file : folder.listFiles()) {
            assertTrue(file.delete());
        }
        assertTrue(folder.delete());
        // File.listFiles returns null for a path that is not a directory, and the activity must
        // show that as no videos.
        Files.write(folder.toPath(), new byte[]{1});

        MyVideoActivity activity = open();

        assertEquals("Data Not Found!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(activity).size());
    }

    /** Robolectric's scanner never calls back: this one keeps the listener, so the test can. */
    @Implements(MediaScannerConnection.class)
    public static class ScannerThatAnswers {
        /**
         * These fields are static, so a value outlasts its test; the share test sets both through
         * scanFile before reading them.
         */
        static String path;
        static MediaScannerConnection.OnScanCompletedListener listener;

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            // Only the first path is kept.
            path = paths[0];
            listener = callback;
        }
    }
}
