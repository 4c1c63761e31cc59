package com.alnelix.data.model.substitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubtitleLanguage {

    @Expose
    @SerializedName("language")
    private String language;

    public String getLanguage() {
        return language;
    }
}
