/*
 * Opens SCOTT_Play for the tapped list item, passing the item's file path as the string extra that
 * screen reads.
 */
package com.norreren.a15augustvideostatus.Activity;

import android.content.Intent;
import android.view.View;

/**
 * Implementation of View.OnClickListener that handles playing
 * for list items in the RecyclerView.
 */
final class PlayClickListener implements View.OnClickListener {

    private final VideoItem item;
    private final VideoAdapter adapter;

    PlayClickListener(VideoAdapter adapter, VideoItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        Intent intent=new Intent(adapter.context,SCOTT_Play.class);
        // The key videopath must match the one SCOTT_Play.onCreate reads, or the player gets a
        // null path.
        intent.putExtra("videopath",item.path.toString());
        adapter.context.startActivity(intent);
    }
}
