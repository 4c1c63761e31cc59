/*
 * Declares the settings screen's view references: account texts and buttons, subscription buttons,
 * preference switches, subtitle and player option rows, cache and history rows, and the plans
 * panel. It also holds mainToolbar, the binding of the included toolbar layout.
 * ActivitySettingsBinding fills every field from its mapped view array in a single constructor
 * call. The fields are public and final, so they can be read from anywhere but are never
 * reassigned.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseSettingsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ClearMyList;

    @NonNull
    public final LinearLayout aboutus;

    /**
     * Slot 1 in ActivitySettingsBinding; this is the view that contains the included toolbar
     * layout.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView authEmail;

    @NonNull
    public final Button authFree;

    @NonNull
    public final TextView authName;

    @NonNull
    public final SwitchCompat autoplaySwitch;

    @NonNull
    public final Button btnEditProfile;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final Button btnPremuim;

    @NonNull
    public final TextView cacehSize;

    @NonNull
    public final Button cancelSubcriptionButton;

    @NonNull
    public final LinearLayout clearMyWatchHistory;

    /**
     * The ConstraintLayout from slot 0 of the mapped array in ActivitySettingsBinding.
     */
    @NonNull
    public final ConstraintLayout containerWrapper;

    @NonNull
    public final TextView currentBackgroundColor;

    @NonNull
    public final TextView currentPlayerAspectRatio;

    @NonNull
    public final TextView currentSize;

    @NonNull
    public final TextView currentSubsDefaultLang;

    @NonNull
    public final LinearLayout currentSubsDefaultLinear;

    @NonNull
    public final LinearLayout linearLayoutCleaCache;

    @NonNull
    public final ImageButton logout;

    @NonNull
    public final TextView membershipExpireIn;

    @NonNull
    public final LinearLayout playerAspectRatio;

    @NonNull
    public final LinearLayout privacyPolicy;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Button subcribeButton;

    @NonNull
    public final LinearLayout substitleSize;

    @NonNull
    public final LinearLayout substitlesBackground;

    @NonNull
    public final SwitchCompat switchCodecSoftware;

    @NonNull
    public final SwitchCompat switchPushExtentions;

    @NonNull
    public final SwitchCompat switchPushNotification;

    /**
     * A binding rather than a view: the included toolbar layout's binding from slot 2, whose
     * pending work and invalidation ActivitySettingsBinding folds into its own.
     */
    @NonNull
    public final HomeViewModel2 mainToolbar;

    @NonNull
    public final FrameLayout viewPlans;

    @NonNull
    public final SwitchCompat wifiSwitch;

    /**
     * Takes 34 view references in the order below; several share a type, such as the five
     * SwitchCompat switches, so a misordered call still compiles and wires the wrong switch.
     */
    public BaseSettingsBinding(Object _bindingComponent, View _root,
                                  LinearLayout ClearMyList, LinearLayout aboutus, AppBarLayout appBar, TextView authEmail, Button authFree,
                                  TextView authName, SwitchCompat autoplaySwitch, Button btnEditProfile, Button btnLogin, Button btnPremuim,
                                  TextView cacehSize, Button cancelSubcriptionButton, LinearLayout clearMyWatchHistory,
                                  ConstraintLayout containerWrapper, TextView currentBackgroundColor, TextView currentPlayerAspectRatio,
                                  TextView currentSize, TextView currentSubsDefaultLang, LinearLayout currentSubsDefaultLinear,
                                  LinearLayout linearLayoutCleaCache, ImageButton logout, TextView membershipExpireIn,
                                  LinearLayout playerAspectRatio, LinearLayout privacyPolicy, NestedScrollView scrollView,
                                  Button subcribeButton, LinearLayout substitleSize, LinearLayout substitlesBackground,
                                  SwitchCompat switchCodecSoftware, SwitchCompat switchPushExtentions,
                                  SwitchCompat switchPushNotification, HomeViewModel2 mainToolbar,
                                  FrameLayout viewPlans, SwitchCompat wifiSwitch) {
        // The 1 reserves one observable local field; ActivitySettingsBinding handles it as local
        // field 0, the toolbar, in onFieldChange.
        super(_bindingComponent, _root, 1);
        this.ClearMyList = ClearMyList;
        this.aboutus = aboutus;
        this.appBar = appBar;
        this.authEmail = authEmail;
        this.authFree = authFree;
        this.authName = authName;
        this.autoplaySwitch = autoplaySwitch;
        this.btnEditProfile = btnEditProfile;
        this.btnLogin = btnLogin;
        this.btnPremuim = btnPremuim;
        this.cacehSize = cacehSize;
        this.cancelSubcriptionButton = cancelSubcriptionButton;
        this.clearMyWatchHistory = clearMyWatchHistory;
        this.containerWrapper = containerWrapper;
        this.currentBackgroundColor = currentBackgroundColor;
        this.currentPlayerAspectRatio = currentPlayerAspectRatio;
        this.currentSize = currentSize;
        this.currentSubsDefaultLang = currentSubsDefaultLang;
        this.currentSubsDefaultLinear = currentSubsDefaultLinear;
        this.linearLayoutCleaCache = linearLayoutCleaCache;
        this.logout = logout;
        this.membershipExpireIn = membershipExpireIn;
        this.playerAspectRatio = playerAspectRatio;
        this.privacyPolicy = privacyPolicy;
        this.scrollView = scrollView;
        this.subcribeButton = subcribeButton;
        this.substitleSize = substitleSize;
        this.substitlesBackground = substitlesBackground;
        this.switchCodecSoftware = switchCodecSoftware;
        this.switchPushExtentions = switchPushExtentions;
        this.switchPushNotification = switchPushNotification;
        this.mainToolbar = mainToolbar;
        this.viewPlans = viewPlans;
        this.wifiSwitch = wifiSwitch;
    }
}
