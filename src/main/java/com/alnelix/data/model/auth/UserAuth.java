package com.alnelix.data.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the session keeps it: the account (id, name, email, ...), the API token and
 * the two links that the account offers. The account's GET user is read as one, so its links stay.
 */
public class UserAuth extends UserProfile {

    @Expose
    @SerializedName("token")
    public String token;

    @Expose
    @SerializedName("primary_url")
    private String primaryUrl;

    @Expose
    @SerializedName("secondary_url")
    private String secondaryUrl;

    @Expose
    @SerializedName("streaming_mode")
    private Integer streamingMode;

    public String getToken() {
        return token;
    }

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    /**
     * 1 when the account plays live streams through the server's stream request; 0 when unset.
     */
    public int getStreamingMode() {
        return streamingMode != null ? streamingMode : 0;
    }
}
