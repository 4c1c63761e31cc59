/*
 * Wraps one source object, either a List or Android Resources, for two separate uses. toMedia
 * reads the first list element as a MediaFactory, while transcode passes Glide's decoded resource
 * to LazyBitmapDrawableResource together with the Resources. Which constructor was used decides
 * which of the two methods can succeed.
 */
package com.alnelix.data.model.ads;

import android.content.res.Resources;

import com.alnelix.data.model.media.MediaFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.List;

public class DrawableTranscoder implements ResourceTranscoder {

    /**
     * Set once by a constructor and public. Its runtime type is checked only by toMedia.
     */
    public final Object source;


    public DrawableTranscoder(List s){
        source = s;
    }

    public DrawableTranscoder(Resources r){
        source = r;
    }

    /**
     * The ad to play: the first of the ad list, or null when there is none.
     */
    public MediaFactory toMedia(){
        return source instanceof List && !((List) source).isEmpty() ? (MediaFactory) ((List) source).get(0) : null;
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        // The cast requires the Resources constructor; with a List source it throws
        // ClassCastException.
        return LazyBitmapDrawableResource.obtain((Resources) source, resource);
    }
}
