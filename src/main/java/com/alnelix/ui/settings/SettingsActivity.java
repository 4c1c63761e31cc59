/*
 * Builds the settings screen: account rows whose visibility follows whether a session is open,
 * plan and about dialogs, option switches and pickers kept in the shared preferences, and clearing
 * of lists and the cache. onCreate does all the wiring once, and each switch starts from its
 * stored value with its own default, for example push notifications on and extensions off. logout
 * and checkSubscriptionEnd both call the account API through accountRepository.authApi, and logout
 * ends by restarting from SplashActivity. deleteContents and sizeOf walk the cache directory
 * recursively, one to empty it and one to total the bytes shown.
 */
package com.alnelix.ui.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.repository.AccountRepository;
import com.alnelix.databinding.ActivitySettingsBinding;
import com.alnelix.ui.animes.ClickDispatcher;
import com.alnelix.ui.casts.CastDataObserver;
import com.alnelix.ui.downloadmanager.ui.adddownload.ClickHandler;
import com.alnelix.ui.login.LoginActivity;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.AppManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.player.activities.MultiDialogClickListener;
import com.alnelix.ui.splash.SplashActivity;
import com.alnelix.ui.viewmodels.LoginViewModel;
import com.alnelix.ui.viewmodels.SettingsViewModel;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The settings screen: the account (signed-in user, plan, expiry, edit, log in and out, plans and
 * cancelling a subscription) and the app options, each kept in the shared preferences under the
 * key that the player and the downloads read. The listeners beside this class do the work of each
 * row; the signed-in user's profile is shown by CastDataObserver kind 7.
 */
public class SettingsActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int REQUEST_CODE = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AccountRepository accountRepository;
    @Inject
    public SharedPreferences.Editor sharedPreferencesEditor;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public SessionManager2 sessionManager2;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public AppManager appManager;
    @Inject
    public AppConfigManager appConfigManager;

    public ActivitySettingsBinding binding;
    public SettingsViewModel viewModel;
    public LoginViewModel loginViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything below reads the injected fields.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        // Both view models come from this activity's store with the same factory, so they last as
        // long as the activity, across configuration changes too.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(SettingsViewModel.class);
        loginViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(LoginViewModel.class);

        // The account.
        if (sessionManager2.checkSession()) {
            // With a session the login button hides and the logout and edit rows show; the name
            // and email rows are left as they are here.
            binding.btnLogin.setVisibility(View.GONE);
            binding.logout.setVisibility(View.VISIBLE);
            binding.btnEditProfile.setVisibility(View.VISIBLE);
            // The account is requested before its LiveData is observed; CastDataObserver kind 7
            // still gets the latest value once it is registered.
            loginViewModel.loadAccount();
            loginViewModel.authLiveData.observe(this, new CastDataObserver(this, 7));
        } else {
            binding.btnLogin.setVisibility(View.VISIBLE);
            binding.logout.setVisibility(View.GONE);
            binding.btnEditProfile.setVisibility(View.GONE);
            // Without a session the name and email rows hide as well, since there is no profile to
            // show.
            binding.authName.setVisibility(View.GONE);
            binding.authEmail.setVisibility(View.GONE);
        }
        // The login button and ClearMyList share LogoutOrClearListClickListener and are told apart
        // by kind 0 and kind 1.
        binding.btnLogin.setOnClickListener(new LogoutOrClearListClickListener(this, 0));
        binding.logout.setOnClickListener(v -> logout());
        binding.btnEditProfile.setOnClickListener(new ClickDispatcher(this, 2));

        // The plans: loaded once, shown in a dialog by each press.
        viewModel.loadItems();
        // All three controls open the same plans dialog through the same listener kind.
        binding.subcribeButton.setOnClickListener(new AboutOrObserveClickListener(this, 0));
        binding.btnPremuim.setOnClickListener(new AboutOrObserveClickListener(this, 0));
        binding.authFree.setOnClickListener(new AboutOrObserveClickListener(this, 0));

        // The options.
        binding.switchPushNotification.setChecked(sharedPreferences.getBoolean("switch_push_notification", true));
        // Kinds 0 and 1 of the same listener class handle the push notification switch and the
        // extensions switch.
        binding.switchPushNotification.setOnCheckedChangeListener(new PushOrExtensionsSwitchListener(this, 0));
        // The keys are spelled exactly as stored, for example "enable_extentions"; renaming a key
        // here would leave a stored value unread.
        binding.switchPushExtentions.setChecked(sharedPreferences.getBoolean("enable_extentions", false));
        binding.switchPushExtentions.setOnCheckedChangeListener(new PushOrExtensionsSwitchListener(this, 1));
        binding.switchCodecSoftware.setChecked(sharedPreferences.getBoolean("enable_software_extentions", false));
        binding.switchCodecSoftware.setOnCheckedChangeListener(new SoftwareExtensionsSwitchListener(this));
        binding.wifiSwitch.setChecked(sharedPreferences.getBoolean("wifi_check", false));
        binding.wifiSwitch.setOnCheckedChangeListener(new WifiCheckSwitchListener(this));
        binding.autoplaySwitch.setChecked(sharedPreferences.getBoolean("autoplay_check", true));
        binding.autoplaySwitch.setOnCheckedChangeListener(new AutoplayOrCardSwitchListener(this, 0));

        // The stored aspect ratio, or "default" when none is stored, is filled into the
        // R.string.current_aspect_ratio pattern.
        binding.currentPlayerAspectRatio.setText(String.format(getString(R.string.current_aspect_ratio), sharedPreferences.getString("player_aspect_ratio", "default")));
        binding.playerAspectRatio.setOnClickListener(new PermissionOrAspectRatioClickListener(this, 1));
        binding.currentSubsDefaultLang.setText(String.format(getString(R.string.current_default_lang2), sharedPreferences.getString("subs_default_lang", "English")));
        // The subtitle languages: loaded once, listed in a dialog by each press.
        viewModel.loadSubtitleLanguages();
        binding.currentSubsDefaultLinear.setOnClickListener(new ObserveOrStoreLinkClickListener(this, 0));
        binding.currentBackgroundColor.setText(String.format(getString(R.string.current_color), sharedPreferences.getString("subs_background", "Transparent")));
        binding.substitlesBackground.setOnClickListener(v -> showSubsBackgroundDialog());
        // Sizes are stored as strings with an f suffix, "16f" by default, in the same form as the
        // entries of showSubsSizeDialog.
        binding.currentSize.setText(String.format(getString(R.string.current_subtitle), sharedPreferences.getString("subs_size", "16f")));
        binding.substitleSize.setOnClickListener(v -> showSubsSizeDialog());

        binding.ClearMyList.setOnClickListener(new LogoutOrClearListClickListener(this, 1));
        binding.clearMyWatchHistory.setOnClickListener(new ClearListOrUrlClickListener(this, 0));
        // The size shown is the recursive byte total from sizeOf, in the short form of Formatter.
        binding.cacehSize.setText(Formatter.formatShortFileSize(this, sizeOf(getCacheDir())));
        binding.linearLayoutCleaCache.setOnClickListener(new ClickHandler(this, 9));
        binding.privacyPolicy.setOnClickListener(new PermissionOrGdprClickListener(this, 1));
        binding.aboutus.setOnClickListener(new AboutOrObserveClickListener(this, 1));
    }

    /**
     * Offers seven colour names; SubsBackgroundDialogListener gets the same list, so the index of
     * the picked row maps back to its name.
     */
    public void showSubsBackgroundDialog() {
        ArrayList<String> colors = new ArrayList<>(Arrays.asList("Transparent", "Black", "Grey", "Red", "Yellow", "Green", "Blue"));
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle("Subtitles Background")
                .setCancelable(true)
                .setItems(colors.toArray(new String[0]), new SubsBackgroundDialogListener(this, colors))
                .show();
    }

    /**
     * Offers sizes from 12f to 24f in steps of 2; MultiDialogClickListener kind 2 gets the list
     * with its rows in the same order.
     */
    public void showSubsSizeDialog() {
        ArrayList<String> sizes = new ArrayList<>(Arrays.asList("12f", "14f", "16f", "18f", "20f", "22f", "24f"));
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle("Subtitles Size")
                .setCancelable(true)
                .setItems(sizes.toArray(new String[0]), new MultiDialogClickListener(this, sizes, 2))
                .show();
    }

    /**
     * Signs out of Google, Facebook and the server (none of them awaited), forgets the tokens, the
     * user and the premium mark, and starts again from the splash screen.
     */
    public void logout() {
        GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
        LoginManager.getInstance().logOut();
        accountRepository.authApi.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> { }, e -> { });
        // The access token, refresh token and user are removed in one edit, straight away, without
        // waiting for the server call above.
        sessionManager2.editor.remove("access_token").remove("refresh_token").remove("user").apply();
        sharedPreferencesEditor.putInt("premuim", 0).apply();
        // Calling finish after starting the splash screen keeps this screen off the back stack.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    /**
     * A premium user whose expiry date (yyyy-MM-dd) has passed: the server is told, and
     * SubscriptionEndedAlertObserver restarts the app as a free user.
     */
    public void checkSubscriptionEnd(UserProfile profile) throws ParseException {
        String expiredIn = profile.getExpiredIn();
        // A null, empty or blank expiry leaves nothing to check.
        if (expiredIn == null || expiredIn.trim().isEmpty()) {
            return;
        }
        // A string that does not fit yyyy-MM-dd throws ParseException to the caller.
        Date expiry = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(expiredIn);
        // The parsed date is midnight at the start of that day in the device's time zone, so an
        // expiry equal to today already counts as passed.
        if (expiry != null && expiry.before(new Date())) {
            accountRepository.authApi.isExpired()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriptionEndedAlertObserver(this));
        }
    }

    /**
     * Deletes the app's cache files and shows the size left.
     */
    public static void clearAppCache(SettingsActivity activity) {
        deleteContents(activity.getCacheDir());
        // The size is measured again after deleting, so anything that could not be deleted is
        // still counted.
        activity.binding.cacehSize.setText(Formatter.formatShortFileSize(activity, sizeOf(activity.getCacheDir())));
    }

    private static void deleteContents(File dir) {
        // A null directory, or one whose listFiles returns null, ends that branch of the walk.
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subdirectories are emptied first, because File.delete removes a directory only when
            // it is empty.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            // A failed delete is ignored, and the walk goes on with the next file.
            file.delete();
        }
    }

    private static long sizeOf(File file) {
        // A null file counts as 0 bytes.
        if (file == null) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // A directory adds up every file below it. For example, files of 100 and 250 bytes plus a
        // subfolder holding 50 bytes give 400; an unreadable directory adds 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
