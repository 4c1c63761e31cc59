/*
 * Carries an access token and a refresh token, mapped by Gson from access_token and refresh_token.
 * The setters let code fill or replace either one, and each stays null until set.
 */
package com.alnelix.data.model.auth;

import com.google.gson.annotations.SerializedName;

public final class AuthToken {
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
