/*
 * Binds a list of VideoItem to rows of the video_item layout. Each row shows the last segment of
 * its item's path, and its three image buttons get click listeners built from this adapter and
 * that row's item. The list is the caller's own, not a copy, so its current size is the row count.
 */
package com.norreren.a15augustvideostatus.Activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norreren.a15augustvideostatus.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Rows of My Videos: the file name of each saved clip with its Play, Share and Delete buttons.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private final ArrayList<VideoItem> videoItems;
    Context context;
    String sharePath;

    public VideoAdapter(ArrayList<VideoItem> videoItems, Context context) {
        this.videoItems = videoItems;
        this.context = context;
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final ImageView playView, shareView, deleteView;

        ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txtVideoName);
            playView = itemView.findViewById(R.id.ivPlay);
            shareView = itemView.findViewById(R.id.ivShare);
            deleteView = itemView.findViewById(R.id.ivDelete);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params without attaching
        // it, because RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoItem item = videoItems.get(position);
        // Only the file name shows: a path ending in "15 August Video Status/Ae Watan.mp4" gives
        // "Ae Watan.mp4".
        holder.nameView.setText(new File(item.path).getName());
        // Listeners are replaced on every bind because holders are reused; a listener kept from an
        // earlier bind would act on the item that row showed before.
        holder.playView.setOnClickListener(new PlayClickListener(this, item));
        holder.shareView.setOnClickListener(new ShareClickListener(this, item));
        holder.deleteView.setOnClickListener(new DeleteClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return videoItems.size();
    }
}
