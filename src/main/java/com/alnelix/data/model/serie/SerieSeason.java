/*
 * Adds a season's descriptive fields, all as text, to the episode list inherited from Season. Gson
 * fills both in one pass because it also reads superclass fields. name, title and season_name are
 * three separate keys, and toString returns only name, so when only title or season_name is sent
 * the spinner text comes from a null name.
 */
package com.alnelix.data.model.serie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SerieSeason extends Season {

    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Season numbers are text, so order them after Integer.parseInt; compared as strings, "10"
     * sorts before "2".
     */
    @Expose
    @SerializedName("number")
    private String number;

    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("season_id")
    private String seasonId;

    @Expose
    @SerializedName("season_number")
    private String seasonNumber;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("season_name")
    private String seasonName;

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public String getSeasonName() {
        return seasonName;
    }

    /** The season's name, which the season spinners show. */
    @Override
    public String toString() {
        return name;
    }
}
