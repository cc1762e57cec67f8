/*
 * Queues video downloads with the system DownloadManager and reacts when they finish. A START
 * intent from DetailActivity supplies url, name and type. onStartCommand creates the app-name
 * folder on external storage, checks that the name keeps the file inside it, enqueues the request
 * and records the name and type in downloads under the returned id. The receiver registered in
 * onCreate takes that entry out on ACTION_DOWNLOAD_COMPLETE, shows a toast and, for type "wa",
 * sends the file to a fixed package. A STOP intent unregisters the receiver, and onDestroy
 * unregisters it only when the last action was not STOP.
 */
package com.norreren.a15augustvideostatus.Activity;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.norreren.a15augustvideostatus.R;
import com.norreren.a15augustvideostatus.SplashExit.Activity.MainsplshActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DownloadService extends IntentService {



    String downloadUrl;

    /**
     * Built in onCreate with an intent for notification taps and a Stop action.
     */
    NotificationCompat.Builder notificationBuilder;
    /**
     * One receiver exists per service instance. It reads the name and type that the START intent
     * of the completed download gave, from downloads.
     */
    BroadcastReceiver downloadReceiver = new DownloadCompleteReceiver();

    // Name and type of each enqueued download, by its DownloadManager id.
    final Map<Long, String[]> downloads = new HashMap<>();

    /**
     * Extras of the most recent START intent; each later START overwrites them, so the receiver
     * reads per-download values from downloads instead. onDestroy reads action to decide whether
     * to unregister.
     */
    String videoName, downloadType, action;

    public DownloadService() {
        super(null);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onCreate() {
        super.onCreate();

        // A tap on the notification opens MainsplshActivity in a cleared task; setFlags replaces
        // the flags added just before, so only NEW_TASK and CLEAR_TASK remain.
        Intent notificationIntent = new Intent(this, MainsplshActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.putExtra("from", "service");
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        // Sends STOP back to this service, and onStartCommand handles it by unregistering the
        // receiver.
        Intent stopIntent = new Intent(this, DownloadService.class);
        stopIntent.setAction("com.prince.viavi.saveimage.action.STOP");


        notificationBuilder = new NotificationCompat.Builder(this).setContentTitle("Insta Downloader")
                .setTicker("Insta Save")
                .setContentText("Just Copy Url From Instagram");
        notificationBuilder.setSmallIcon(R.drawable.icon);

        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        notificationBuilder.setContentIntent(pendingIntent);
        Notification notification = notificationBuilder.build();
        notification.flags = notification.flags
                | Notification.FLAG_ONGOING_EVENT;

        PendingIntent stopService = PendingIntent.getService(this, 0,
                stopIntent, 0);
        notificationBuilder.addAction(new
                NotificationCompat.Action(0, "Stop", stopService));

        // Registered once per instance here, before any onStartCommand can enqueue, so no
        // completion broadcast for this service's downloads arrives before the receiver exists.
        registerReceiver(downloadReceiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        // STOP has already unregistered the receiver.
        if (!"com.prince.viavi.saveimage.action.STOP".equals(action)) {
            unregisterReceiver(downloadReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        action = intent.getAction();
        // Only START and STOP are acted on; any other action just returns START_NOT_STICKY.
        if (action.equals("com.prince.viavi.saveimage.action.START")) {
            videoName = intent.getStringExtra("name");
            downloadUrl = intent.getStringExtra("url");
            downloadType = intent.getStringExtra("type");


            String savePath = "/" + getString(R.string.app_name) + "/";


            File file = new File(Environment.getExternalStorageDirectory() + savePath);
            if (!file.exists()) {
                file.mkdirs();
            }

            // Drops names that resolve outside the folder. For example, the name "../x" gives
            // folder/../x.mp4, whose canonical path lacks the folder prefix. Such a request is
            // ignored without any message.
            if (!isInsideFolder(file, new File(file, videoName + ".mp4"))) {
                return START_NOT_STICKY;
            }

            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Uri Download_Uri = Uri.parse(downloadUrl);
            DownloadManager.Request request = new DownloadManager.Request(Download_Uri);

//Restrict the types of networks over which this download may proceed.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
//Set whether this download may proceed over a roaming connection.
            request.setAllowedOverRoaming(false);
//Set the title of this download, to be displayed in notifications (if enabled).
            request.setTitle(getString(R.string.app_name));
//Set a description of this download, to be displayed in notifications (if enabled)
            request.setDescription("Downloading:" + videoName + ".mp4");

//Set the local destination for the downloaded file to the app folder on external storage; "" is no standard
//directory, which setDestinationInExternalPublicDir refuses from Android 10 on
            request.setDestinationUri(Uri.fromFile(new File(file, videoName + ".mp4")));

            // The returned id keys this download's name and type for the receiver.
            downloads.put(manager.enqueue(request), new String[]{videoName, downloadType});
        } else if (action.equals("com.prince.viavi.saveimage.action.STOP")) {
            // The STOP intent names this service's own class, so stopService ends this service;
            // action stays STOP for onDestroy to check.
            stopService(intent);
            stopForeground(true);
            unregisterReceiver(downloadReceiver);
        }

        // START_NOT_STICKY keeps the system from restarting the service with a null intent after
        // killing it, which matters because intent.getAction() above is called without a null
        // check.
        return START_NOT_STICKY;
    }

    /**
     * Appending the separator stops a sibling folder with the same prefix from passing: base
     * /s/App becomes /s/App/, so /s/App2/x.mp4 fails. Canonical paths resolve "..", and an
     * IOException counts as outside.
     */
    private static boolean isInsideFolder(File base, File target) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs for every DOWNLOAD_COMPLETE broadcast the system sends, so the toast appears for any
     * finished download; only ids found in downloads go further.
     */
    final class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String text = "Download completed";

            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.show();
            Log.e("--", "In Broadcast called");
            // remove both fetches and forgets the entry, so a repeated broadcast for the same id
            // finds null; -1 is the default when the id extra is missing.
            String[] download = downloads.remove(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1));
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE) && download != null) {
                // Only the "wa" type leads to sharing, and the START intent must have given a type.
                if (download[1].equals("wa")) {
                    Log.e("--", "In Broadcast receiver condition");
                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                    share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.setType("video/mp4");
                    share.setPackage("com.whatsapp");
                    // Rebuilds the path from the stored name, matching the destination set in
                    // onStartCommand.
                    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/" + download[0] + ".mp4")));
                    try {

                        startActivity(share);
                    } catch (ActivityNotFoundException e) {
                        Context context1 = getApplicationContext();
                        String text1 = "Whatsapp have not been installed.";
                        Toast toast1 = Toast.makeText(context1, text1, Toast.LENGTH_SHORT);
                        toast1.show();
                    }
                }
            }
        }
    }
}
