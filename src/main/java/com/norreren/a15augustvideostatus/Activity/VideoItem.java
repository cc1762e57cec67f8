/*
 * Holds the absolute path of one video file shown in the saved-video list.
 */
package com.norreren.a15augustvideostatus.Activity;

import java.io.Serializable;

public final class VideoItem implements Serializable {
    String path;
}
