/*
 * Carries one upcoming title between Gson, which fills the private fields from the JSON keys named
 * in @SerializedName, and an Android Parcel, so the object can travel inside an Intent or Bundle.
 * The Parcel constructor and writeToParcel must read and write the same values in the same order,
 * and CREATOR is what Android uses to rebuild instances from a parcel. The getters expose a subset
 * of the fields, read-only.
 */
package com.alnelix.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An upcoming title as returned by the API.
 */
public class Upcoming implements Parcelable {


    @SerializedName("id")
    @Expose
    private Integer upcomingId;

    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @SerializedName("genre")
    @Expose
    private String genre;

    @SerializedName("trailer_id")
    @Expose
    private String trailerId;

    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    @SerializedName("views")
    @Expose
    private Integer views;

    @SerializedName("link")
    @Expose
    private Object link;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;


    public Upcoming(Parcel in) {
        // A nullable Integer is read as a presence byte and then, only if that byte is nonzero, an
        // int; a written null is the single byte 0, so the next read is already tmdbId.
        if (in.readByte() == 0) {
            upcomingId = null;
        } else {
            upcomingId = in.readInt();
        }

        // These reads must follow exactly the order writeToParcel uses; swapping two lines would
        // quietly put each value into the other's field.
        tmdbId = in.readString();
        title = in.readString();
        overview = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        genre = in.readString();
        trailerId = in.readString();
        releaseDate = in.readString();

        if (in.readByte() == 0) {
            views = null;
        } else {
            views = in.readInt();
        }

        createdAt = in.readString();
        updatedAt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor: byte 0 for null, or byte 1 followed by the value, so 42 is
        // written as 1 then 42 and null stays distinct from zero.
        if (upcomingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(upcomingId);
        }

        dest.writeString(tmdbId);
        dest.writeString(title);
        dest.writeString(overview);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(genre);
        dest.writeString(trailerId);
        dest.writeString(releaseDate);

        if (views == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(views);
        }

        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android looks this static field up by name to recreate Upcoming objects; newArray sizes
     * arrays of them.
     */
    public static final Creator<Upcoming> CREATOR = new Creator<>() {
        @Override
        public Upcoming createFromParcel(Parcel in) {
            return new Upcoming(in);
        }

        @Override
        public Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };

    public Integer getUpcomingId() {
        return upcomingId;
    }
    public String getTrailerId() {
        return trailerId;
    }
    public String getPosterPath() {
        return posterPath;
    }
    public String getBackdropPath() {
        return backdropPath;
    }
    public String getOverview() {
        return overview;
    }
    public String getReleaseDate() {
        return releaseDate;
    }
    public String getTitle() {
        return title;
    }
}
