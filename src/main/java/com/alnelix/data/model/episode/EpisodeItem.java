/*
 * Reads only an episode object's id key, as a String; Gson skips every other key.
 */
package com.alnelix.data.model.episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpisodeItem {

    @Expose
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
