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

    /** The language's name: the settings' subtitle language dialog stores the chosen item as its text. */
    @Override
    public String toString() {
        return language;
    }
}
