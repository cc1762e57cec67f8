/*
 * Asks the user to confirm, then deletes the video file behind one list item and rebuilds the
 * screen so the list no longer shows it. Deletion and its toast happen only on YES; NO just closes
 * the dialog.
 */
package com.norreren.a15augustvideostatus.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.norreren.a15augustvideostatus.R;

import java.io.File;

/**
 * Implementation of View.OnClickListener that handles delete
 * for list items in the RecyclerView.
 */
final class DeleteClickListener implements View.OnClickListener {

    private final VideoItem item;
    /**
     * Supplies the context for the dialog, the toasts and recreate; that context must be a
     * MyVideoActivity, or the cast after a successful delete throws ClassCastException.
     */
    private final VideoAdapter adapter;

    DeleteClickListener(VideoAdapter adapter, VideoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("Confirm Delete...");
        builder.setMessage("Are you sure you want delete this?");
        builder.setIcon(R.drawable.dlt);
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                File fdelete = new File(item.path);
                // A path whose file is already gone gets no toast; the dialog just closes.
                if (fdelete.exists()) {
                    if (fdelete.delete()) {
                        // recreate reruns MyVideoActivity.onCreate, which rescans the folder and
                        // builds a fresh list without the deleted file.
                        Toast.makeText(adapter.context,"Deleted",Toast.LENGTH_SHORT).show();
                        ((MyVideoActivity)adapter.context).recreate();
                    } else {
                        Toast.makeText(adapter.context,"Not Deleted",Toast.LENGTH_SHORT).show();
                    }
                }
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }
}
