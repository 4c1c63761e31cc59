/*
 * Gson model for a credits payload: a numeric id, cast and crew lists of Cast entries, and
 * social-network ids as strings. Cast and crew both use the Cast type, so the same accessors serve
 * both lists.
 */
package com.alnelix.data.model.credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Credits {

    @SerializedName("id")
    private Integer id;

    @SerializedName("cast")
    private List<Cast> cast;

    @SerializedName("crew")
    private List<Cast> crew;
    @Expose
    @SerializedName("facebook_id")
    private String facebookId;
    @Expose
    @SerializedName("instagram_id")
    private String instagramId;
    @Expose
    @SerializedName("twitter_id")
    private String twitterId;

    public List<Cast> getCast() {
        return cast;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getInstagramId() {
        return instagramId;
    }

    public String getTwitterId() {
        return twitterId;
    }
}
