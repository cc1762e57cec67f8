/*
 * Shows the online video catalog held as JSON text in VideoCatalog.catalogJson and shows two
 * interstitial ads. onCreate sets up a Facebook interstitial that appears as soon as it loads and
 * a Google interstitial that appears after an item tap, creates the item list and the nine
 * parallel lists and arrays, and only then calls loadVideos if a network is connected. loadVideos
 * parses the HD_VIDEO array into StatusItem objects and fills the parallel lists from them. A tap
 * stores the chosen StatusItem in VideoCatalog.selectedVideo and opens DetailActivity.
 */
package com.norreren.a15augustvideostatus.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ads.NativeAdAdapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.bradabex.util.VideoCatalog;
import com.norreren.a15augustvideostatus.R;
import model.StatusItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListActivity extends Activity {

    /**
     * Google interstitial shown after an item tap when loaded; reloaded each time it is closed so
     * the next tap has a fresh ad.
     */
    private com.google.android.gms.ads.InterstitialAd fullScreenAd;
    /**
     * Loop variable of loadVideos, holding the item whose fields are being copied into the
     * parallel lists.
     */
    private StatusItem currentItem;

    ListView listView;
    ProgressBar progressBar;
    List<StatusItem> videoInfos;
    /**
     * Parallel lists filled in loadVideos: index i of each holds one field of videoInfos entry i.
     */
    ArrayList<String> videoIdList, categoryNameList, idList, categoryIdList, urlList, titleList, durationList, descriptionList, thumbnailList;
    /**
     * Array copies of the lists above, rebuilt after every append; they start at length 0 in
     * onCreate.
     */
    String videoIdArray[], categoryNameArray[], idArray[], categoryIdArray[], urlArray[], titleArray[], durationArray[], descriptionArray[], thumbnailArray[];
    NativeAdAdapter nativeAdAdapter;

    InterstitialAd interstitialAd;
    RelativeLayout adProgress;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void showToast(String msg)
    {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns true as soon as any network reports CONNECTED; a missing ConnectivityManager or a
     * null network array gives false.
     */
    private static boolean isNetworkConnected(Activity activity) {
        boolean connected = false;
        ConnectivityManager conMgr = (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
        if (conMgr == null) {
            return connected;
        }
        NetworkInfo[] info = conMgr.getAllNetworkInfo();
        if (info == null)
            return connected;
        for (NetworkInfo netInfo : info) {
            if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                connected = true;
                break;
            }
        }
        return connected;
    }

    private void loadVideos() {
        // The progress bar is hidden and the list shown before parsing, so an empty catalog leaves
        // the list shown without an adapter next to the toast.
        progressBar.setVisibility(View.INVISIBLE);
        listView.setVisibility(View.VISIBLE);
        // Both null and empty-string catalog text count as no data; no parsing is tried.
        if (VideoCatalog.catalogJson == null || VideoCatalog.catalogJson.length() == 0) {
            showToast("No data found from web!!!");
        } else {
            JSONArray extractedArray = null;
            try {
                JSONObject originalJson = new JSONObject(VideoCatalog.catalogJson);
                // getJSONArray throws when HD_VIDEO is missing or not an array, which leaves
                // videoInfos empty.
                extractedArray = originalJson.getJSONArray("HD_VIDEO");
                for (int i = 0; i < extractedArray.length(); i++) {
                    JSONObject obj = extractedArray.getJSONObject(i);
                    StatusItem info = new StatusItem();
                    info.id = obj.getString("id");
                    info.categoryId = obj.getString("cat_id");
                    info.categoryName = obj.getString("category_name");
                    info.url = obj.getString("video_url");
                    info.videoId = obj.getString("video_id");
                    info.title = obj.getString("video_title");
                    info.duration = obj.getString("video_duration");
                    info.description = obj.getString("video_description");
                    info.thumbnail = obj.getString("video_thumbnail_b");
                    info.type = obj.getString("video_type");
                    info.totalViews = obj.getString("total_views");
                    // An item is added only after all eleven getString calls succeed, so a missing
                    // key in, say, entry 3 throws JSONException, ends the loop and keeps entries 0
                    // to 2.
                    videoInfos.add(info);
                }
            } catch (JSONException e) {
                // Parse errors are only printed; the code below still runs on whatever items were
                // collected.
                e.printStackTrace();
            }
            for (int i = 0; i < videoInfos.size(); i++) {
                currentItem = videoInfos.get(i);

                videoIdList.add(currentItem.videoId);
                // toArray allocates a new array whenever the one passed in is shorter than the
                // list, as it is after every add; e.g. a list of 3 with a length-2 array yields a
                // new length-3 array.
                videoIdArray = videoIdList.toArray(videoIdArray);
                categoryNameList.add(currentItem.categoryName);
                categoryNameArray = categoryNameList.toArray(categoryNameArray);
                // String.valueOf turns a null field into the text null; videoId, categoryName,
                // description and thumbnail are added without it, so nulls there stay null.
                idList.add(String.valueOf(currentItem.id));
                idArray = idList.toArray(idArray);
                categoryIdList.add(String.valueOf(currentItem.categoryId));
                categoryIdArray = categoryIdList.toArray(categoryIdArray);
                urlList.add(String.valueOf(currentItem.url));
                urlArray = urlList.toArray(urlArray);
                titleList.add(String.valueOf(currentItem.title));
                titleArray = titleList.toArray(titleArray);
                durationList.add(String.valueOf(currentItem.duration));
                durationArray = durationList.toArray(durationArray);
                descriptionList.add(currentItem.description);
                descriptionArray = descriptionList.toArray(descriptionArray);
                thumbnailList.add(currentItem.thumbnail);
                thumbnailArray = thumbnailList.toArray(thumbnailArray);
            }
            // The adapter is built over videoInfos itself, even when no entries were parsed.
            nativeAdAdapter = new NativeAdAdapter(this, videoInfos);
            listView.setAdapter(nativeAdAdapter);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_latest);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onBackPressed();
            }
        });
        fullScreenAd = new com.google.android.gms.ads.InterstitialAd(this);

        fullScreenAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        fullScreenAd.setAdListener(new AdListener() {
            public final void onAdLoaded() {
            }

            public final void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            public final void onAdOpened() {
            }

            // Loads the next ad as soon as one is closed, since a Google interstitial can be shown
            // only once.
            public final void onAdClosed() {
                loadFullScreenAd();
            }
        });

        loadFullScreenAd();

        // The overlay is removed after five seconds, when the Facebook ad loads, or two seconds
        // after it fails, whichever comes first.
        adProgress = findViewById(R.id.ll_Ad_Progress);
        adProgress.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                adProgress.setVisibility(View.GONE);
            }
        }, 5000);

        // Instantiate an InterstitialAd object.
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
                // The overlay is hidden right before the ad is shown, ahead of the five-second
                // timer.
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

        // listView and progressBar must be found before loadVideos runs below, since it changes
        // their visibility.
        listView = (ListView) findViewById(R.id.lsv_latest);
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);

        // The item list, the parallel lists and their arrays are all created before loadVideos,
        // which appends to them.
        videoInfos = new ArrayList<StatusItem>();

        videoIdList = new ArrayList<String>();
        categoryNameList = new ArrayList<String>();
        categoryIdList = new ArrayList<String>();
        idList = new ArrayList<String>();
        titleList = new ArrayList<String>();
        urlList = new ArrayList<String>();
        durationList = new ArrayList<String>();
        descriptionList = new ArrayList<String>();
        thumbnailList = new ArrayList<String>();

        // Each array starts at length 0 because its list is still empty; toArray in loadVideos
        // replaces them with longer ones.
        videoIdArray = new String[videoIdList.size()];
        categoryNameArray = new String[categoryNameList.size()];
        idArray = new String[idList.size()];
        categoryIdArray = new String[categoryIdList.size()];
        urlArray = new String[urlList.size()];
        titleArray = new String[titleList.size()];
        durationArray = new String[durationList.size()];
        descriptionArray = new String[descriptionList.size()];
        thumbnailArray = new String[thumbnailList.size()];

        // Without a connection loadVideos is skipped, so the list gets no adapter and the progress
        // bar keeps its layout visibility.
        if (isNetworkConnected(VideoListActivity.this)) {
            loadVideos();
        } else {
            showToast("No Network Connection!!!");
        }

        listView.setOnItemClickListener(new ItemClickListener());
    }

    /**
     * Requests a new Google ad; called once in onCreate and again after each close.
     */
    final void loadFullScreenAd() {
        fullScreenAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Hands the tapped entry to DetailActivity through the static VideoCatalog.selectedVideo, not
     * the intent. It must therefore be set before startActivity.
     */
    final class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
            VideoCatalog.selectedVideo = videoInfos.get(i);
            startActivity(new Intent(VideoListActivity.this, DetailActivity.class));
            // The ad is shown only if a load has finished; otherwise the tap just opens
            // DetailActivity. Position i is used directly as the videoInfos index.
            if (fullScreenAd != null && fullScreenAd.isLoaded()) {
                fullScreenAd.show();
            }
        }
    }
}
