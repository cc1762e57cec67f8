package model;

import java.io.Serializable;

/**
 * One clip of the catalog, filled by VideoListActivity from its JSON entry. mediaDate, mediaOwner
 * and mediaSize are read by DetailActivity but no entry carries them, so they stay null.
 */
public final class StatusItem implements Serializable {
    public String id, categoryId, categoryName, url, videoId, title, duration, description,
            thumbnail, type, totalViews;
    public String mediaDate, mediaOwner, mediaSize;
}
