package com.alnelix.ui.manager;

import android.content.SharedPreferences;

import com.alnelix.data.model.auth.AuthToken;
import com.alnelix.data.model.auth.UserAuth;
import com.google.gson.Gson;

/**
 * The session with the sign-in tokens ("access_token", "refresh_token"), kept in the same
 * "Preferences" store as SessionManager.
 */
public class SessionManager2 extends SessionManager {

    public SessionManager2(SharedPreferences preferences) {
        super(preferences);
    }

    public AuthToken getLogin() {
        AuthToken token = new AuthToken();
        token.setAccessToken(preferences.getString("access_token", null));
        token.setRefreshToken(preferences.getString("refresh_token", null));
        return token;
    }

    /**
     * Whether someone is signed in.
     */
    public boolean checkSession() {
        return getLogin().getAccessToken() != null;
    }

    /**
     * Keeps the tokens of a sign-in; the signed-in user carries the access token until the
     * account is loaded.
     */
    public void saveToken(AuthToken token) {
        UserAuth user = getUser();
        user.token = token.getAccessToken();
        editor.putString("access_token", token.getAccessToken()).putString("refresh_token", token.getRefreshToken())
                .putString("user", new Gson().toJson(user)).commit();
    }

    /**
     * Signs out: forgets the tokens and the user.
     */
    @Override
    public void clear() {
        editor.remove("access_token").remove("refresh_token").remove("user").commit();
    }
}
