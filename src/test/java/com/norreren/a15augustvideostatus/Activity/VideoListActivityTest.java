/*
 * Drives VideoListActivity under Robolectric and checks its list against the JSON held in
 * VideoCatalog.catalogJson, which each test parses again. Every test opens the activity through
 * open(), which also drains the main looper so that results posted there have already run. Ad
 * outcomes are steered through AdLoader.deliverNext before the ad slot row is built, and network
 * or catalog failures are set up before open(). The catalog is a shared static field, so a test
 * that overwrites it relies on restoreCatalog putting the saved value back after every test.
 */
package com.norreren.a15augustvideostatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bradabex.util.VideoCatalog;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.norreren.a15augustvideostatus.R;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    /**
     * Captured when the test instance is created, before any test body runs, because JUnit makes a
     * new instance for each test.
     */
    private final String catalog = VideoCatalog.catalogJson;

    @After
    public void restoreCatalog() {
        // Puts back the catalog that anEmptyCatalogSaysSo replaces, so later tests do not start
        // from an empty catalog.
        VideoCatalog.catalogJson = catalog;
    }

    private static VideoListActivity open() {
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        // Runs the tasks already posted to the main looper, such as the ad load results that
        // loadAd posts, so the returned activity has handled them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Every network the system knows of is disconnected. */
    static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces each known network type with a disconnected record of the same type, so
        // whichever type the activity asks about reports no connection.
        for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
            shadowOf(connectivity).setNetworkInfo(network.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, network.getType(), 0, false, NetworkInfo.State.DISCONNECTED));
        }
    }

    /**
     * Throws if the row has no view with this id or that view is not a TextView, so a layout
     * change fails the test loudly.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEveryClipOfTheCatalogButTheFifthWhichIsTheAdSlot() throws Exception {
        VideoListActivity activity = open();
        ListView list = activity.findViewById(R.id.lsv_latest);
        ListAdapter adapter = list.getAdapter();
        JSONArray clips = new JSONObject(VideoCatalog.catalogJson).getJSONArray("HD_VIDEO");

        // Pins the catalog size, so a changed catalog fails here instead of quietly changing how
        // many rows are checked.
        assertEquals(19, clips.length());
        assertEquals(clips.length(), adapter.getCount());
        for (int i = 0; i < clips.length(); i++) {
            View row = adapter.getView(i, null, list);
            // Position 4, the fifth row, holds the ad placeholder in place of clip data. The
            // adapter count still equals the clip count, so the fifth clip's fields are never
            // compared.
            if (i == 4) {
                assertTrue(row.findViewById(R.id.fl_adplaceholder) instanceof FrameLayout);
                continue;
            }
            JSONObject clip = clips.getJSONObject(i);
            assertEquals(clip.getString("video_title"), text(row, R.id.text_title));
            assertEquals(clip.getString("video_duration"), text(row, R.id.text_time));
            assertEquals(clip.getString("category_name"), text(row, R.id.text_cat));
            assertEquals(clip.getString("total_views"), text(row, R.id.text_view));
            // Checks only that the thumbnail URL has no surrounding whitespace; the image itself
            // is not inspected.
            assertEquals(clip.getString("video_thumbnail_b").trim(), clip.getString("video_thumbnail_b"));
        }
        // The native ad load posts its failure to the main looper. With no ad delivered it reports
        // code 3, no fill, and the activity shows that code in a toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Failed to load native ad: 3", ShadowToast.getTextOfLatestToast());

        // The Facebook stand-in's error hides the ad overlay 2 s later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_Ad_Progress).getVisibility());
    }

    @Test
    public void tappingARowOpensItsDetailWhichStreamsItsUrl() throws Exception {
        VideoListActivity activity = open();
        ListView list = activity.findViewById(R.id.lsv_latest);
        JSONObject clip = new JSONObject(VideoCatalog.catalogJson).getJSONArray("HD_VIDEO").getJSONObject(2);

        // Passes the row view, position 2 and id 2, as a real tap would, which reaches the list's
        // item click listener.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());

        // Holds back choreographer frame callbacks while the detail activity is set up and
        // clicked.
        ShadowChoreographer.setPaused(true);
        // Built from the captured intent, so the detail screen gets exactly the extras the list
        // put in for clip 2.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, next).setup().get();
        assertEquals(clip.getString("video_title"), ((TextView) detail.findViewById(R.id.text_title)).getText().toString());
        // The assertions below fix what this click must do: set the clip's URL as the video path,
        // show the video view and hide the backdrop.
        detail.findViewById(R.id.imageView3).performClick();
        assertEquals(clip.getString("video_url"), shadowOf(detail.videoView).getVideoPath());
        assertEquals(View.VISIBLE, detail.videoView.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.backdrop).getVisibility());
    }

    @Test
    public void aDeliveredNativeAdFillsTheAdSlot() {
        VideoListActivity activity = open();
        ListView list = activity.findViewById(R.id.lsv_latest);
        // Queued before the slot row is built. The next loadAd takes this ad and clears it, and
        // the looper idle below delivers it.
        AdLoader.deliverNext(new TestAd());

        FrameLayout slot = list.getAdapter().getView(4, null, list).findViewById(R.id.fl_adplaceholder);
        shadowOf(Looper.getMainLooper()).idle();

        UnifiedNativeAdView adView = (UnifiedNativeAdView) slot.getChildAt(0);
        assertEquals("Headline", ((TextView) adView.getHeadlineView()).getText().toString());
        // TestAd returns null for the icon and the star rating. The icon is hidden with GONE, but
        // the rating with INVISIBLE, which keeps its space.
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getStarRatingView().getVisibility());
    }

    @Test
    public void aNativeAdWithoutImagesStillFillsTheAdSlot() {
        VideoListActivity activity = open();
        ListView list = activity.findViewById(R.id.lsv_latest);
        // Overrides only getImages to return an empty list, so the slot must still be filled when
        // the ad has no image to show.
        AdLoader.deliverNext(new TestAd() {
            public List<Image> getImages() {
                return Collections.emptyList();
            }
        });

        FrameLayout slot = list.getAdapter().getView(4, null, list).findViewById(R.id.fl_adplaceholder);
        shadowOf(Looper.getMainLooper()).idle();

        UnifiedNativeAdView adView = (UnifiedNativeAdView) slot.getChildAt(0);
        assertEquals("Headline", ((TextView) adView.getHeadlineView()).getText().toString());
    }

    @Test
    public void offlineTheListStaysEmptyWithAToast() {
        // Must run before open(), so that the activity already sees no connection when it starts.
        goOffline();

        VideoListActivity activity = open();

        assertEquals("No Network Connection!!!", ShadowToast.getTextOfLatestToast());
        // No adapter is set at all, not even an empty one.
        assertNull(((ListView) activity.findViewById(R.id.lsv_latest)).getAdapter());
    }

    @Test
    public void anEmptyCatalogSaysSo() {
        // restoreCatalog puts the real catalog back after this test.
        VideoCatalog.catalogJson = "";

        VideoListActivity activity = open();

        assertEquals("No data found from web!!!", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) activity.findViewById(R.id.lsv_latest)).getAdapter());
    }

    /** A native ad with a headline, one image and no optional assets. */
    static class TestAd extends UnifiedNativeAd {
        public VideoController getVideoController() {
            return new VideoController();
        }

        public List<Image> getImages() {
            // A single image whose drawable is one solid colour, enough for an image view to
            // display.
            return Collections.<Image>singletonList(new Image() {
                public Drawable getDrawable() {
                    return new ColorDrawable(0xFF2E7D32);
                }
            });
        }

        public String getHeadline() {
            return "Headline";
        }

        public String getBody() {
            return "Body";
        }

        public String getCallToAction() {
            return "Install";
        }

        /**
         * The null icon, price, store, rating and advertiser drive the activity down the path that
         * hides each optional asset.
         */
        public Image getIcon() {
            return null;
        }

        public String getPrice() {
            return null;
        }

        public String getStore() {
            return null;
        }

        public Double getStarRating() {
            return null;
        }

        public String getAdvertiser() {
            return null;
        }
    }
}
