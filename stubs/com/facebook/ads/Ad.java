/*
 * Stand-in for Facebook Audience Network's Ad (the ad service is not rebuilt): what an ad
 * listener is told about.
 */
package com.facebook.ads;

public interface Ad {
}
