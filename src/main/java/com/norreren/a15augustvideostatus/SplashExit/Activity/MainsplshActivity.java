/*
 * Builds one AppItem per entry of two string arrays and shows them in a Gallery. Start and My
 * Videos open the video list and the saved-clips screens. On Back, a dialog lists the same apps
 * again and closes the activity only on YES. The exit dialog's adapter reads the appItems list
 * filled in onCreate, so Back relies on onCreate having run.
 */
package com.norreren.a15augustvideostatus.SplashExit.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Gallery;

import app.gallery.AppListAdapter;
import app.gallery.AppListBackAdapter;

import com.norreren.a15augustvideostatus.Activity.MyVideoActivity;
import com.norreren.a15augustvideostatus.Activity.VideoListActivity;
import com.norreren.a15augustvideostatus.R;

import java.util.ArrayList;

import store.AppItem;

/**
 * The main screen: Start opens the video list, My Videos the saved clips, and the bundled apps run
 * below them. Back asks before the app closes.
 */
public class MainsplshActivity extends AppCompatActivity {

    /**
     * Shared by both gallery adapters; it only grows in onCreate.
     */
    private ArrayList<AppItem> appItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainsplsh);

        // Full screen is set after the content view and applies to this activity's window only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The two arrays run in step: entry i of each describes the same app.
        String[] names = getResources().getStringArray(R.array.app_names);
        String[] icons = getResources().getStringArray(R.array.app_icons);
        // The loop runs over names, so icons needs at least as many entries. A shorter icons array
        // throws ArrayIndexOutOfBoundsException at the first missing index, and extra icons are
        // ignored.
        for (int i = 0; i < names.length; i++) {
            AppItem item = new AppItem();
            item.name = names[i];
            item.iconUrl = icons[i];
            appItems.add(item);
        }
        ((Gallery) findViewById(R.id.app_list)).setAdapter(new AppListAdapter(this, appItems));

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                startActivity(new Intent(MainsplshActivity.this, VideoListActivity.class));
            }
        });
        findViewById(R.id.my_videos).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                startActivity(new Intent(MainsplshActivity.this, MyVideoActivity.class));
            }
        });
    }

    /**
     * The default back handling is not called, so Back never leaves on its own. Each press builds
     * a new dialog, view and adapter.
     */
    @Override
    public void onBackPressed() {
        // No parent is given, so the view takes no layout params from a root; the dialog places it
        // as its custom view.
        View appList = getLayoutInflater().inflate(R.layout.exit_dialog, null);
        ((Gallery) appList.findViewById(R.id.exit_app_list)).setAdapter(new AppListBackAdapter(this, appItems));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Do you want to exit?");
        builder.setView(appList);
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                // finish closes this activity only.
                finish();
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
