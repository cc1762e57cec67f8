/*
 * Shows a list of status items in which the fifth row (position 4) is replaced by an AdMob unified
 * native ad and every other row shows an item. Each getView call inflates a fresh view, stores it
 * in the convertView field and returns it, so the recycled view passed in is not reused. For the
 * ad row it creates an empty frame and starts an ad load. When the ad arrives, the listener fills
 * whichever frame the adContainer field holds at that moment. Item rows bind the item at the same
 * index as the position and load its thumbnail with Glide.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.norreren.a15augustvideostatus.R;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdAdapter extends ArrayAdapter<model.StatusItem> {

    /**
     * Used to inflate item rows, as the Glide context, and by the ad listener to inflate the ad
     * layout.
     */
    Activity activity;
    private List<model.StatusItem> items;
    /**
     * Overwritten with the item bound by the latest item-row call.
     */
    private model.StatusItem currentItem;

    /**
     * Holds the row built by the latest getView call; both branches replace it before it is
     * returned.
     */
    private View convertView;
    /**
     * Placeholder frame from the latest ad-row call. The ad listener reads this field only when an
     * ad arrives, so if a newer ad row was built in the meantime, its frame receives the ad.
     */
    FrameLayout adContainer;

    private int layoutRes;

    /**
     * Filled once in the constructor with the items present at that time; later changes to the
     * list are not copied here.
     */
    private ArrayList <model.StatusItem> itemsCopy = new ArrayList<model.StatusItem>();

    public NativeAdAdapter(Activity activity, List<model.StatusItem> items) {
        super(activity, R.layout.latest_lsv_item, items);
        this.activity = activity;
        this.layoutRes = R.layout.latest_lsv_item;
        this.items = items;
        itemsCopy.addAll(this.items);
    }

    /**
     * Child views of one item row, attached to the row as its tag after binding.
     */
    public final class ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public TextView timeView;
        public TextView categoryView;
        public ImageView favoriteView;
        public TextView viewsView;
    }

    @SuppressLint("WrongConstant")
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        this.convertView = convertView;

        // Position 4 always becomes the ad row, so the item at index 4 is never displayed. This
        // branch runs only when the list has at least five items, since the count comes from the
        // item list.
        if (position == 4) {
            // With a null parent, the layout attributes on the root of the inflated layout are not
            // applied.
            this.convertView = LayoutInflater.from(getContext()).inflate(R.layout.native_ad_adapter, null);
            adContainer = (FrameLayout) this.convertView.findViewById(R.id.fl_adplaceholder);

// Builds the loader for a unified native ad in the fifth row.
            AdLoader.Builder builder =
                    new AdLoader.Builder(getContext(), getContext().getString(R.string.ADMOB_AD_UNIT_ID));

// OnUnifiedNativeAdLoadedListener implementation.
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                    //Check the network connection.
                    ConnectivityManager conMgr = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
                    // A connection that is still being set up counts as connected here.
                    boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

                    // Without a network, the loaded ad is dropped and the frame stays empty, even
                    // though the load itself has already succeeded.
                    if (!isConnected) {
                        return;
                    }

                    UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.ad_content12, null);

                    VideoController videoController = unifiedNativeAd.getVideoController();
                    // The end-of-video callback only calls the default implementation, so video
                    // events change nothing in this adapter.
                    videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                        @Override
                        public void onVideoEnd() {
                            super.onVideoEnd();
                        }
                    });
                    MediaView mediaView = adView.findViewById(R.id.ad_media);
                    ImageView mainImageView = adView.findViewById(R.id.ad_image);
                    // Video ads use the media view, others show their first image.
                    if (videoController.hasVideoContent()) {
                        adView.setMediaView(mediaView);
                        mainImageView.setVisibility(View.GONE);
                    } else {
                        adView.setImageView(mainImageView);
                        mediaView.setVisibility(View.GONE);
                        // A non-video ad without images leaves the image view empty.
                        if (!unifiedNativeAd.getImages().isEmpty()) {
                            mainImageView.setImageDrawable(unifiedNativeAd.getImages().get(0).getDrawable());
                        }
                    }

                    // Set other ad assets.
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    adView.setPriceView(adView.findViewById(R.id.ad_price));
                    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                    adView.setStoreView(adView.findViewById(R.id.ad_store));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                    ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                    ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
                    ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

                    // Optional assets are hidden when they are missing.
                    if (unifiedNativeAd.getIcon() == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable(
                                unifiedNativeAd.getIcon().getDrawable());
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }

                    // Price and store use GONE, so their space collapses when the value is
                    // missing.
                    if (unifiedNativeAd.getPrice() == null) {
                        adView.getPriceView().setVisibility(View.GONE);
                    } else {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
                    }

                    if (unifiedNativeAd.getStore() == null) {
                        adView.getStoreView().setVisibility(View.GONE);
                    } else {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
                    }

                    if (unifiedNativeAd.getStarRating() == null) {
                        // Rating and advertiser use INVISIBLE instead, which keeps their space in
                        // the layout when the value is missing.
                        adView.getStarRatingView().setVisibility(View.INVISIBLE);
                    } else {
                        ((RatingBar) adView.getStarRatingView())
                                .setRating(unifiedNativeAd.getStarRating().floatValue());
                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                    }

                    if (unifiedNativeAd.getAdvertiser() == null) {
                        adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }

                    // Bind the populated view to the ad.
                    adView.setNativeAd(unifiedNativeAd);

                    // Remove the existing ad, if present.
                    adContainer.removeAllViews();

                    // Add the ad to the ad container.
                    adContainer.addView(adView);
                }
            });

            // Video options are left at the builder's defaults.
            VideoOptions videoOptions =
                    new VideoOptions.Builder()
                            .build();

            NativeAdOptions adOptions =
                    new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build();

            builder.withNativeAdOptions(adOptions);

            // On failure, a short toast shows "Failed to load native ad: " followed by the numeric
            // error code, and the frame stays empty.
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    Toast.makeText(getContext(), "Failed to load native ad: "+i, Toast.LENGTH_SHORT).show();
                }
            }).build();
            // A new request is sent every time the ad row is built, for example each time it
            // scrolls back into view, and each request gets a new frame.
            adLoader.loadAd(new AdRequest.Builder().build());

        } else {
            // Item rows are also inflated fresh on every call, with no parent.
            this.convertView = ((LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(layoutRes, null);

            ViewHolder viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) this.convertView
                    .findViewById(R.id.image);
            viewHolder.titleView = (TextView) this.convertView
                    .findViewById(R.id.text_title);
            viewHolder.timeView = (TextView) this.convertView
                    .findViewById(R.id.text_time);
            viewHolder.categoryView = (TextView) this.convertView
                    .findViewById(R.id.text_cat);

            viewHolder.viewsView = (TextView) this.convertView
                    .findViewById(R.id.text_view);
            viewHolder.favoriteView = (ImageView) this.convertView
                    .findViewById(R.id.image_fav);

            // The index equals the position, so items after index 4 are read directly and no
            // offset is applied for the ad row.
            currentItem = items.get(position);

            com.bumptech.glide.Glide.with(activity).load(currentItem.thumbnail)
                    .into(viewHolder.imageView);

            // Each of these fields must be non-null because toString is called on it. The favorite
            // view is looked up but not set here.
            viewHolder.titleView.setText(currentItem.title.toString());
            viewHolder.timeView.setText(currentItem.duration.toString());
            viewHolder.categoryView.setText(currentItem.categoryName.toString());

            viewHolder.viewsView.setText(currentItem.totalViews.toString());
            // The holder is stored as the tag, but it is not read back here because rows are never
            // recycled.
            this.convertView.setTag(viewHolder);
        }
        return this.convertView;
    }
}
