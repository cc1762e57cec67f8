package com.norreren.a15augustvideostatus.Activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

/**
 * Implementation of View.OnClickListener that handles share
 * for list items in the RecyclerView.
 */
final class ShareClickListener implements View.OnClickListener {

    private final VideoItem item;
    private final VideoAdapter adapter;

    ShareClickListener(VideoAdapter adapter, VideoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Stores the path on the adapter before the scan; the callback below uses the uri it
        // receives, not this field.
        adapter.sharePath = new String(item.path);
        MediaScannerConnection.scanFile(adapter.context, new String[]{adapter.sharePath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Intent videoshare = new Intent(Intent.ACTION_SEND);
                        videoshare.setType("video/*");
                        videoshare.putExtra(Intent.EXTRA_SUBJECT, "Share");
                        videoshare.putExtra(Intent.EXTRA_TITLE, "Share");
                        videoshare.putExtra(Intent.EXTRA_STREAM, uri);
                        // Marks the chosen share activity to be cleared from the task when the
                        // task is reset, as when the app is relaunched from the home screen.
                        videoshare.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        adapter.context.startActivity(Intent.createChooser(videoshare, "Share Video"));
                    }
                });
    }
}
