/*
 * Stand-in for Google Mobile Ads' MediaView (the ad service is not rebuilt): an empty view that
 * layouts can inflate.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
