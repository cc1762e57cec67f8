/*
 * Starts DownloadService with an action intent carrying url, name and type extras, then checks
 * through Robolectric's DownloadManager what it enqueues. The test sends ACTION_DOWNLOAD_COMPLETE
 * itself to see what the service does when a download finishes. A type of "wa" makes a completed
 * download get shared to a fixed package, and the STOP action must unregister the completion
 * receiver.
 */
package com.norreren.a15augustvideostatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of the application's DownloadManager records each enqueued request for the
     * assertions.
     */
    private final ShadowDownloadManager downloads =
            shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));

    private static ServiceController<DownloadService> start(String name, String type) {
        Intent start = new Intent("com.prince.viavi.saveimage.action.START")
                .putExtra("url", "https://clips.example/ae%20watan.mp4")
                .putExtra("name", name)
                .putExtra("type", type);
        // create followed by one startCommand delivers the intent with flags 0 and start id 1, as
        // the system would.
        return Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
    }

    @Test
    public void startEnqueuesTheClipIntoTheAppFolder() {
        start("Ae Watan", "download");

        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(Uri.parse("https://clips.example/ae%20watan.mp4"), request.getUri());
        // The destination is the app folder plus the name plus ".mp4", so "Ae Watan" gives ".../15
        // August Video Status/Ae Watan.mp4".
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                "15 August Video Status/Ae Watan.mp4")), request.getDestination());
    }

    @Test
    public void aNameThatEscapesTheFolderIsRefused() {
        // "../Ae Watan" would place the file in the folder's parent, so no request may be enqueued
        // at all.
        start("../Ae Watan", "download");

        assertEquals(0, downloads.getRequestCount());
    }

    @Test
    public void aCompletedDownloadIsToldAndAWhatsappOneShared() {
        start("Ae Watan", "wa");

        // The system would normally send this broadcast; the test sends it with download id 0L.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        // The receiver runs on the main looper, so nothing is toasted or started until the looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Download completed", ShadowToast.getTextOfLatestToast());
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                "15 August Video Status/Ae Watan.mp4")), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void eachCompletedDownloadSharesItsOwnClip() {
        ServiceController<DownloadService> service = start("Ae Watan", "wa");
        // withIntent reuses the running service for a second start with start id 2, so two
        // downloads are queued before either completes.
        service.withIntent(new Intent("com.prince.viavi.saveimage.action.START")
                .putExtra("url", "https://clips.example/desh%20bhakti.mp4")
                .putExtra("name", "Desh Bhakti")
                .putExtra("type", "wa")).startCommand(0, 2);

        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        shadowOf(Looper.getMainLooper()).idle();

        // Id 0L has to map to the first request, so the share carries the first clip even though a
        // later start set another name.
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                "15 August Video Status/Ae Watan.mp4")),
                shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void stopUnregistersTheReceiver() {
        ServiceController<DownloadService> service = start("Ae Watan", "download");

        // STOP reaches the same service instance before any download completes.
        service.withIntent(new Intent(app, DownloadService.class).setAction("com.prince.viavi.saveimage.action.STOP")).startCommand(0, 2);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();

        // No toast at all means no receiver ran on the broadcast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
