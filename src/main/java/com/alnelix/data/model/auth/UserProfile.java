/*
 * Gson model for one user account: identity and role, pack, transaction and expiry strings, two
 * premium flags, four favorite-media lists, and a nested list of further profiles of the same
 * type. Numeric values are boxed Integers, so an absent key leaves null rather than zero. Dates
 * arrive as plain strings and are not parsed here. Six fields (id, name, email, premuim,
 * manualPremuim, expiredIn) also have setters, so callers can overwrite them after parsing.
 */
package com.alnelix.data.model.auth;

import com.alnelix.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfile {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("role")
    private String role;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("provider_name")
    private String providerName;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("pack_name")
    private String packName;
    @Expose
    @SerializedName("pack_id")
    private String packId;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("transaction_id")
    private String transactionId;
    @Expose
    @SerializedName("start_at")
    private String startAt;
    @Expose
    @SerializedName("expired_in")
    private String expiredIn;
    /**
     * The key is spelled premuim in the JSON and in the accessors, and the string must match the
     * key exactly. As an Integer, a missing value reads as null, so use equals or unbox only after
     * a null check.
     */
    @Expose
    @SerializedName("premuim")
    private Integer premuim;
    @Expose
    @SerializedName("manual_premuim")
    private Integer manualPremuim;
    @Expose
    @SerializedName("email_verified_at")
    private String emailVerifiedAt;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Favorites come as four separate Media lists, one per key, and each is null when its key is
     * missing.
     */
    @Expose
    @SerializedName("favoritesAnimes")
    private List<Media> favoritesAnimes = null;
    @Expose
    @SerializedName("favoritesSeries")
    private List<Media> favoritesSeries = null;
    @Expose
    @SerializedName("favoritesStreaming")
    private List<Media> favoritesStreaming = null;
    @Expose
    @SerializedName("favoritesMovies")
    private List<Media> favoritesMovies = null;
    /**
     * Recursive: each element is itself a UserProfile and may carry its own profiles list, which
     * Gson fills to whatever depth the JSON nests.
     */
    @Expose
    @SerializedName("profiles")
    private List<UserProfile> profiles = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getType() {
        return type;
    }

    public String getPackName() {
        return packName;
    }

    public void setPremuim(Integer premuim) {
        this.premuim = premuim;
    }

    public Integer getPremuim() {
        return premuim;
    }

    public Integer getManualPremuim() {
        return manualPremuim;
    }

    public void setManualPremuim(Integer manualPremuim) {
        this.manualPremuim = manualPremuim;
    }

    public void setExpiredIn(String expiredIn) {
        this.expiredIn = expiredIn;
    }

    public String getExpiredIn() {
        return expiredIn;
    }

    /**
     * Declared as Object although the field is a String, so callers need a cast or toString to use
     * it as text. It is null when the key is absent or JSON null.
     */
    public Object getEmailVerifiedAt() {
        return emailVerifiedAt;
    }

    public String getMessage() {
        return message;
    }

    public List<Media> getFavoritesAnimes() {
        return favoritesAnimes;
    }

    public List<Media> getFavoritesSeries() {
        return favoritesSeries;
    }

    public List<Media> getFavoritesStreaming() {
        return favoritesStreaming;
    }

    public List<Media> getFavoritesMovies() {
        return favoritesMovies;
    }
}
