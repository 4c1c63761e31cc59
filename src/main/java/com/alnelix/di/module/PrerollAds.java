package com.alnelix.di.module;

import com.alnelix.data.model.ads.DrawableTranscoder;
import com.alnelix.data.model.media.MediaFactory;

import java.util.List;

/**
 * Pre-roll ad configuration backed by a list of media items.
 */
public final class PrerollAds extends DrawableTranscoder {

    // The media items to play as pre-roll.
    public final List<MediaFactory> mediaList;

    /**
     * The ads go to the superclass and mediaList is kept here. Callers may pass the same list for
     * both.
     */
    public PrerollAds(List<MediaFactory> ads, List<MediaFactory> mediaList) {
        super(ads);
        this.mediaList = mediaList;
    }

    @Override
    public final MediaFactory toMedia() {
        // Returns the first item of the mediaList, or null when it is empty.
        if (!mediaList.isEmpty()) {
            return mediaList.get(0);
        }
        return null;
    }
}
