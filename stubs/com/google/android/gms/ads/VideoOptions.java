/*
 * Stand-in for Google Mobile Ads' VideoOptions (the ad service is not rebuilt): carries no setting.
 */
package com.google.android.gms.ads;

public final class VideoOptions {

    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
