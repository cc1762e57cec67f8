/*
 * Lists the mp4 videos saved in a folder named after the app on external storage, in reverse of
 * the order listFiles returns, and shows a Facebook interstitial ad while opening. onCreate does
 * all the work: it covers the screen with a progress overlay, starts the ad load, makes sure the
 * folder exists, scans it into VideoItem entries and hands them to VideoAdapter. Deleting an item
 * recreates the activity, so the scan runs again.
 */
package com.norreren.a15augustvideostatus.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norreren.a15augustvideostatus.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MyVideoActivity extends AppCompatActivity {

    private File folder;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private VideoAdapter adapter;
    private VideoItem videoItem;

    /**
     * Filled only by the folder scan in onCreate; the adapter is built over this same list.
     */
    private ArrayList<VideoItem> videoItems=new ArrayList<>();
    RelativeLayout adProgress;
    InterstitialAd interstitialAd;

    private ImageView backButton;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_video);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton=findViewById(R.id.ivBackIcon);
        backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                finish();
            }
        });

        // The overlay is hidden by this one-second timer or earlier when the ad loads; whichever
        // happens first, the other just sets GONE again.
        adProgress = findViewById(R.id.ll_Ad_Progress);
        adProgress.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                adProgress.setVisibility(View.GONE);
            }
        }, 1000);

        interstitialAd = new InterstitialAd(this, getString(R.string.fb_inter));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.i("hr", "onError:n "+adError.getErrorCode()+" "+adError.getErrorMessage());
                // Hides the overlay two seconds after an ad error, independent of the one-second
                // timer started above.
                new Handler().postDelayed(new Runnable() {
                    public final void run() {
                        adProgress.setVisibility(View.GONE);
                    }
                }, 2000);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                    return;
                }
                // Only reached when the ad is ready; the overlay is removed before the ad is
                // shown, so it is gone when the ad is dismissed.
                adProgress.setVisibility(View.GONE);
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // load the ad
        interstitialAd.loadAd();

        recyclerView=findViewById(R.id.rvImages);

        layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The folder path is the external storage root plus the app_name string, e.g. root
        // /storage/emulated/0 and name X give /storage/emulated/0/X.
        String path = Environment.getExternalStorageDirectory().getPath();
        folder = new File(path+"/"+getString(R.string.app_name));
        Log.e("PATH",folder.getPath());
        if(!folder.exists())
        {
            // If mkdirs fails only a toast is shown; listFiles below then yields null and the Data
            // Not Found toast follows too.
            if(!folder.mkdirs())
                Toast.makeText(this,"Folder is not created,,Please try again!!!",Toast.LENGTH_SHORT).show();
        }
        // listFiles is null when the folder can't be read, and empty when it holds nothing.
        File[] files = folder.listFiles();
        if(files != null && files.length>0)
        {
            videoItems.clear();
            for(File file : files)
            {
                String path1=file.getAbsolutePath();
                // Splits on literal dots and tests the last piece, e.g. /a/clip.mp4 gives mp4 and
                // is kept, /a/clip.mp4.tmp gives tmp and is skipped; because contains is used, a
                // suffix such as mp4x is kept as well.
                String sp[]=path1.split("\\.");
                if(sp[sp.length-1].contains("mp4"))
                {
                    videoItem =new VideoItem();
                    videoItem.path=path1;
                    videoItems.add(videoItem);
                }
            }
            // Reverses whatever order listFiles returned, which java.io.File does not fix to any
            // sort.
            Collections.reverse(videoItems);
            // When the folder holds files but none match, the adapter is still set over an empty
            // list and no toast appears.
            adapter=new VideoAdapter(videoItems,this);
            recyclerView.setAdapter(adapter);
        }
        else
        {
            Toast.makeText(this,"Data Not Found!!!",Toast.LENGTH_SHORT).show();
        }


    }
}
