package com.alnelix.ui.manager;

import android.content.SharedPreferences;

import com.alnelix.data.model.auth.UserAuth;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.settings.SettingsConfig;
import com.alnelix.util.AppUtils;
import com.alnelix.util.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The session and the app settings, kept in the app's "Preferences" SharedPreferences. The
 * settings are saved through editor under their JSON keys (ad_banner, app_name, ...) and read
 * back as one SettingsConfig; the signed-in user is kept as JSON under "user".
 */
public class SessionManager implements SettingsManager, UserManager, DeviceManager {

    private static final Gson GSON = new Gson();

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public SessionManager(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    /**
     * The saved settings. apiKey, the code that every call passes in its path, is the
     * "ixvaria.code" setting unless one was saved under "api_key"; the report and resume requests
     * read the same code as token, which nothing saves.
     */
    @Override
    public SettingsConfig getSettings() {
        SettingsConfig settings = GSON.fromJson(GSON.toJsonTree(preferences.getAll()), SettingsConfig.class);
        if (settings.apiKey == null) {
            settings.apiKey = Constants.API_CODE;
        }
        settings.token = settings.apiKey;
        return settings;
    }

    public SettingsConfig get() {
        return getSettings();
    }

    /**
     * The signed-in user; with no one signed in, a user with no id and no token.
     */
    @Override
    public UserAuth getUser() {
        UserAuth user = GSON.fromJson(preferences.getString("user", null), UserAuth.class);
        return user != null ? user : new UserAuth();
    }

    public UserAuth getSession() {
        return getUser();
    }

    /**
     * Keeps the account as the server sent it as the signed-in user (with the session's token)
     * and its premium status ("premuim") in step with it.
     */
    public void saveProfile(UserProfile profile) {
        JsonObject user = GSON.toJsonTree(profile).getAsJsonObject();
        user.addProperty("token", preferences.getString("access_token", getUser().getToken()));
        Integer premium = profile.getPremuim();
        editor.putString("user", user.toString()).putInt("premuim", premium == null ? 0 : premium).commit();
    }

    /**
     * Forgets the saved settings (each key that getSettings reads), so that the next start loads
     * them from the server again.
     */
    public void clear() {
        for (String key : GSON.toJsonTree(getSettings()).getAsJsonObject().keySet()) {
            editor.remove(key);
        }
        editor.commit();
    }

    /**
     * Before a premium user's play: no interstitial is due, the count of plays towards the next
     * one starts again from 0.
     */
    public void prepare() {
        AppUtils.adCounter = 0;
    }
}
