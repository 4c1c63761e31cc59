/*
 * Routes LiveData updates to several screens through one Observer type: the constructor stores a
 * target and an integer kind, and onChanged casts target and value to the pair that kind expects.
 * Kinds 0 and 1 fill the filter spinners of GenresFragment2 and GenresFragment3. Kind 2 copies a
 * SettingsConfig into the SessionManager editor of SplashActivity, and kind 3 sets up
 * TrailerPreviewActivity from a Media item. Kinds 4, 5 and every other value pass target and value
 * to static methods of PaymentSheetActivity, BaseSheetActivity and PaymentMethodsActivity. A kind
 * paired with objects of other types fails at the cast.
 */
package com.alnelix.ui.library;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenresByID;
import com.alnelix.data.model.settings.SettingsConfig;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.ViewClickDispatcher;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.splash.SplashActivity;
import com.alnelix.ui.trailer.TrailerPreviewActivity;
import com.alnelix.util.AppConstants;
import com.alnelix.util.DialogUtils;
import com.quarario.library.SC;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;

public final class LibraryObserver implements Observer {
    /**
     * Fixed at construction and chooses the branch in onChanged; kinds 0 to 5 have their own
     * branches and every other value takes the default one.
     */
    public final int kind;
    /**
     * Holds whatever the chosen branch casts it to: a fragment, an activity or an
     * ActivityResultLauncher.
     */
    public final Object target;

    // kind selects the target type and the type of the observed value
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // binding is read without a null check, so this must only run while the fragment's
                // view exists; GenresFragment2 ensures that by observing with its view lifecycle
                // owner.
                final GenresFragment2 fragment = (GenresFragment2) this.target;
                // The value must be a GenresByID, and kind 0 reads only its networks list.
                final GenresByID items = (GenresByID) value;
                // This listener is installed before the empty check, so the filter button works
                // even when no networks came back.
                fragment.binding.filterBtn.setOnClickListener(new ViewClickDispatcher(fragment, 3));
                if (!items.getNetworks().isEmpty()) {
                    // A non-empty list hides the empty view that an earlier empty update may have
                    // shown.
                    fragment.binding.noMoviesFound.setVisibility(View.GONE);
                    // The networks list itself becomes the spinner's items, and
                    // NetworkSpinnerListener later reads each entry back as a Network.
                    fragment.binding.planetsSpinner.setItem(items.getNetworks());
                    // The first network is selected before the selection listener is attached.
                    fragment.binding.planetsSpinner.setSelection(0, true);
                    // Each update installs a new listener object in place of the earlier one.
                    fragment.binding.planetsSpinner.setOnItemSelectedListener(new NetworkSpinnerListener(fragment));
                } else {
                    // An empty list only shows the empty view; items and a listener from an
                    // earlier non-empty update stay on the spinner.
                    fragment.binding.noMoviesFound.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 1: {
                final GenresFragment3 fragment = (GenresFragment3) this.target;
                // Kind 1 reads only the genres list of the same GenresByID type.
                final GenresByID items2 = (GenresByID) value;
                // The genres fill the spinner, whose listener reads Genre items; no initial
                // selection is made, unlike kind 0.
                if (!items2.getGenres().isEmpty()) {
                    fragment.binding.noMoviesFound.setVisibility(View.GONE);
                    fragment.binding.planetsSpinner.setItem(items2.getGenres());
                    fragment.binding.planetsSpinner.setOnItemSelectedListener(new GenreSelectionListener(fragment));
                } else {
                    // As in kind 0, an empty result leaves any earlier spinner content in place.
                    fragment.binding.noMoviesFound.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 2: {
                final SplashActivity activity = (SplashActivity) this.target;
                // Each getter result is written as it is, with no checks or defaults applied in
                // this branch.
                final SettingsConfig settings = (SettingsConfig) value;
                // Kind 2 persists every setting into the SplashActivity's SessionManager, one key
                // per call.
                final SessionManager sm = activity.appConfig;
                // Every write is followed by its own commit call rather than one commit at the
                // end. latestVersion is written here and again further down with the same getter.
                sm.editor.putString("latestVersion", settings.getLatestVersion()).commit();
                sm.editor.putString("app_name", settings.getAppName()).commit();
                // Integer settings go through putInt and text settings through putString, so code
                // that reads a key back must use the matching type.
                sm.editor.putInt("facebook_show_interstitial", settings.getFacebookShowInterstitial()).commit();
                sm.editor.putInt("ad_show_interstitial", settings.getAdShowInterstitial()).commit();
                sm.editor.putInt("ad_interstitial", settings.getAdInterstitial()).commit();
                sm.editor.putString("ad_unit_id_interstitial", settings.getAdUnitIdInterstitial()).commit();
                sm.editor.putInt("ad_banner", settings.getAdBanner()).commit();
                sm.editor.putString("ad_unit_id_banner", settings.getAdUnitIdBanner()).commit();
                // Both the key and the value come from SC.b applied to AppConstants fields, not
                // from the settings object, so this entry is the same whatever the response holds.
                sm.editor.putString(SC.b(AppConstants.keyName), SC.b(AppConstants.keyValue)).commit();
                sm.editor.putString("tmdb_api_key", settings.getTmdbApiKey()).commit();
                sm.editor.putString("privacy_policy", settings.getPrivacyPolicy()).commit();
                sm.editor.putString("privacy_policy_url", settings.getPrivacyPolicyUrl()).commit();
                sm.editor.putString("terms_url", settings.getTermsUrl()).commit();
                sm.editor.putString("about_url", settings.getAboutUrl()).commit();
                sm.editor.putString("author_link", settings.getAuthorLink()).commit();
                sm.editor.putString("external_link", settings.getExternalLink()).commit();
                sm.editor.putInt("autosubstitles", settings.getAutoSubstitles()).commit();
                sm.editor.putInt("anime", settings.getAnime()).commit();
                sm.editor.putString("latestVersion", settings.getLatestVersion()).commit();
                sm.editor.putString("update_title", settings.getUpdateTitle()).commit();
                sm.editor.putString("update_url", settings.getUpdateUrl()).commit();
                sm.editor.putInt("update_mode", settings.getUpdateMode()).commit();
                sm.editor.putString("apk_name_prefix", settings.getApkNamePrefix()).commit();
                sm.editor.putString("apk_name_suffix", settings.getApkNameSuffix()).commit();
                sm.editor.putString("releaseNotes", settings.getReleaseNotes()).commit();
                // data1 and clientid are copied like the other strings, and nothing in this branch
                // interprets them.
                sm.editor.putString("data1", settings.getData1()).commit();
                sm.editor.putString("clientid", settings.getClientId()).commit();
                sm.editor.putString("paypal_amount", settings.getPaypalAmount()).commit();
                sm.editor.putInt("featured_home_numbers", settings.getFeaturedHomeNumbers()).commit();
                sm.editor.putString("app_url_android", settings.getAppUrlAndroid()).commit();
                sm.editor.putString("imdb_cover_path", settings.getImdbCoverPath()).commit();
                sm.editor.putInt("ads", settings.getAds()).commit();
                sm.editor.putInt("ad_face_audience_interstitial", settings.getAdFaceAudienceInterstitial()).commit();
                sm.editor.putString("ad_unit_id_facebook_interstitial_audience", settings.getAdUnitIdFacebookInterstitialAudience()).commit();
                // This key has a double underscore. It is overwritten further down with
                // getAdUnitIdAppodealRewardedAlt, so that later value is the one that stays
                // stored.
                sm.editor.putString("ad_unit_id__appodeal_rewarded", settings.getAdUnitIdAppodealRewarded()).commit();
                sm.editor.putString("ad_unit_id_appodeal_banner_audience", settings.getAdUnitIdAppodealBannerAudience()).commit();
                sm.editor.putInt("ad_face_audience_banner", settings.getAdFaceAudienceBanner()).commit();
                sm.editor.putString("ad_unit_id_facebook_banner_audience", settings.getAdUnitIdFacebookBannerAudience()).commit();
                sm.editor.putString("default_network", settings.getDefaultNetwork()).commit();
                sm.editor.putString("default_network_player", settings.getDefaultNetworkPlayer()).commit();
                sm.editor.putString("ad_provider", settings.getAdProvider()).commit();
                sm.editor.putString("startapp_id", settings.getStartappId()).commit();
                sm.editor.putString("ad_unit_id_rewarded", settings.getAdUnitIdRewarded()).commit();
                sm.editor.putString("ad_unit_id__facebook_rewarded", settings.getAdUnitIdFacebookRewarded()).commit();
                sm.editor.putString("unity_game_id", settings.getUnityGameId()).commit();
                // Key names keep the spelling written here, such as wach_ads_to_unlock and
                // mantenance_mode, and readers must use the identical string.
                sm.editor.putInt("wach_ads_to_unlock", settings.getWachAdsToUnlock()).commit();
                sm.editor.putInt("wach_ads_to_unlock_player", settings.getWachAdsToUnlockPlayer()).commit();
                sm.editor.putString("custom_message", settings.getCustomMessage()).commit();
                sm.editor.putInt("enable_custom_message", settings.getEnableCustomMessage()).commit();
                sm.editor.putString("stripe_publishable_key", settings.getStripePublishableKey()).commit();
                // This key is removed rather than written, so any value stored under it before is
                // dropped and none comes from the settings.
                sm.editor.remove("stripe_secret_key").commit();
                // Replaces the value stored a few lines up under this same key.
                sm.editor.putString("ad_unit_id__appodeal_rewarded", settings.getAdUnitIdAppodealRewardedAlt()).commit();
                sm.editor.putInt("appodeal_banner", settings.getAppodealBanner()).commit();
                sm.editor.putInt("download_premuim_only", settings.getDownloadPremuimOnly()).commit();
                sm.editor.putInt("next_episode_timer", settings.getNextEpisodeTimer()).commit();
                sm.editor.putString("facebook", settings.getFacebook()).commit();
                sm.editor.putString("twitter", settings.getTwitter()).commit();
                sm.editor.putString("instagram", settings.getInstagram()).commit();
                sm.editor.putString("youtube", settings.getYoutube()).commit();
                sm.editor.putInt("server_dialog_selection", settings.getServerDialogSelection()).commit();
                sm.editor.putInt("stream_mode", settings.getStreamMode()).commit();
                sm.editor.putInt("play_with_host", settings.getPlayWithHost()).commit();
                sm.editor.putInt("enable_streaming_videos", settings.getEnableStreamingVideos()).commit();
                sm.editor.putInt("use_stream_links", settings.getUseStreamLinks()).commit();
                // The decoded AppConstants.keyValue string, stored above as a value, serves here
                // as a key. Its value is the rawValue field, read directly instead of through a
                // getter.
                sm.editor.putString(SC.b(AppConstants.keyValue), settings.rawValue).commit();
                sm.editor.putInt("ad_unit_id_native", settings.getAdUnitIdNative()).commit();
                sm.editor.putInt("appodeal_show_interstitial", settings.getAppodealShowInterstitial()).commit();
                sm.editor.putInt("ad_unit_id_native_enable", settings.getAdUnitIdNativeEnable()).commit();
                sm.editor.putString("admob_native_ads", settings.getAdmobNativeAds()).commit();
                sm.editor.putString("paypal_currency", settings.getPaypalCurrency()).commit();
                sm.editor.putString("default_payment", settings.getDefaultPayment()).commit();
                sm.editor.putInt("enable_custom_banner", settings.getEnableCustomBanner()).commit();
                sm.editor.putString("custom_banner_image", settings.getCustomBannerImage()).commit();
                sm.editor.putString("custom_banner_image_link", settings.getCustomBannerImageLink()).commit();
                sm.editor.putString("mantenance_mode_message", settings.getMantenanceModeMessage()).commit();
                sm.editor.putInt("mantenance_mode", settings.getMantenanceMode()).commit();
                sm.editor.putString("splash_image", settings.getSplashImage()).commit();
                sm.editor.putString("default_youtube_quality", settings.getDefaultYoutubeQuality()).commit();
                sm.editor.putInt("allow_adm", settings.getAllowAdm()).commit();
                sm.editor.putString("default_downloads_options", settings.getDefaultDownloadsOptions()).commit();
                sm.editor.putInt("startapp_banner", settings.getStartappBanner()).commit();
                sm.editor.putInt("startapp_interstitial", settings.getStartappInterstitial()).commit();
                sm.editor.putInt("vlc", settings.getVlc()).commit();
                sm.editor.putInt("resume_offline", settings.getResumeOffline()).commit();
                sm.editor.putInt("enable_pinned", settings.getEnablePinned()).commit();
                sm.editor.putInt("enable_upcoming", settings.getEnableUpcoming()).commit();
                sm.editor.putInt("enable_previews", settings.getEnablePreviews()).commit();
                // user_agent is written again further down with the same getter.
                sm.editor.putString("user_agent", settings.getUserAgent()).commit();
                sm.editor.putInt("unityads_banner", settings.getUnityadsBanner()).commit();
                sm.editor.putInt("unityads_interstitial", settings.getUnityadsInterstitial()).commit();
                sm.editor.putInt("streaming", settings.getStreaming()).commit();
                sm.editor.putInt("enable_banner_bottom", settings.getEnableBannerBottom()).commit();
                sm.editor.putString("user_agent", settings.getUserAgent()).commit();
                sm.editor.putInt("ad_face_audience_native", settings.getAdFaceAudienceNative()).commit();
                sm.editor.putString("ad_unit_id_facebook_native_audience", settings.getAdUnitIdFacebookNativeAudience()).commit();
                sm.editor.putString("default_media_placeholder_path", settings.getDefaultMediaPlaceholderPath()).commit();
                sm.editor.putInt("enable_webview", settings.getEnableWebview()).commit();
                sm.editor.putInt("leftnavbar", settings.getLeftnavbar()).commit();
                sm.editor.putInt("favoriteonline", settings.getFavoriteonline()).commit();
                sm.editor.putString("default_trailer_default", settings.getDefaultTrailerDefault()).commit();
                sm.editor.putInt("notification_separated", settings.getNotificationSeparated()).commit();
                sm.editor.putString("app_packagename", settings.getAppPackagename()).commit();
                sm.editor.putString("default_cast_option", settings.getDefaultCastOption()).commit();
                sm.editor.putInt("separate_download", settings.getSeparateDownload()).commit();
                sm.editor.putInt("enable_download", settings.getEnableDownload()).commit();
                sm.editor.putInt("enable_favorites", settings.getEnableFavorites()).commit();
                sm.editor.putInt("vpn", settings.getVpn()).commit();
                sm.editor.putInt("root_detection", settings.getRootDetection()).commit();
                sm.editor.putInt("notification_style", settings.getNotificationStyle()).commit();
                sm.editor.putInt("appnext_banner", settings.getAppnextBanner()).commit();
                sm.editor.putInt("appnext_interstitial", settings.getAppnextInterstitial()).commit();
                // appnext_placementid is written four times in this branch. Because each write
                // replaces the last, the value from getAppnextPlacementidAlt3 is the one left.
                sm.editor.putString("appnext_placementid", settings.getAppnextPlacementid()).commit();
                sm.editor.putInt("livetv_multi_servers", settings.getLivetvMultiServers()).commit();
                sm.editor.putInt("force_login", settings.getForceLogin()).commit();
                sm.editor.putInt("suggest_auth", settings.getSuggestAuth()).commit();
                // networks and enable_networks are separate keys fed by separate getters.
                sm.editor.putInt("networks", settings.getNetworks()).commit();
                sm.editor.putString("webview_link", settings.getWebviewLink()).commit();
                sm.editor.putString("vungle_appid", settings.getVungleAppid()).commit();
                sm.editor.putInt("vungle_interstitial", settings.getVungleInterstitial()).commit();
                // Overwrites the appnext_interstitial value stored earlier from
                // getAppnextInterstitial with the result of getAppnextInterstitialEnabled.
                sm.editor.putInt("appnext_interstitial", settings.getAppnextInterstitialEnabled()).commit();
                sm.editor.putString("appnext_placementid", settings.getAppnextPlacementidAlt1()).commit();
                sm.editor.putString("appnext_placementid", settings.getAppnextPlacementidAlt2()).commit();
                sm.editor.putString("appnext_placementid", settings.getAppnextPlacementidAlt3()).commit();
                sm.editor.putInt("enable_networks", settings.getEnableNetworks()).commit();
                sm.editor.putInt("email_verify", settings.getEmailVerify()).commit();
                sm.editor.putInt("email_verify_enabled", settings.getEmailVerifyEnabled()).commit();
                sm.editor.putInt("email_verify_type", settings.getEmailVerifyType()).commit();
                sm.editor.putInt("force_update", settings.getForceUpdate()).commit();
                sm.editor.putString("hxfile_api_key", settings.getHxfileApiKey()).commit();
                sm.editor.putInt("unity_show", settings.getUnityShow()).commit();
                sm.editor.putInt("season_style", settings.getSeasonStyle()).commit();
                sm.editor.putInt("applovin_banner", settings.getApplovinBanner()).commit();
                sm.editor.putInt("applovin_interstitial", settings.getApplovinInterstitial()).commit();
                sm.editor.putString("applovin_banner_unitid", settings.getApplovinBannerUnitid()).commit();
                sm.editor.putString("applovin_interstitial_unitid", settings.getApplovinInterstitialUnitid()).commit();
                sm.editor.putString("applovin_reward_unitid", settings.getApplovinRewardUnitid()).commit();
                sm.editor.putInt("applovin_interstitial_show", settings.getApplovinInterstitialShow()).commit();
                sm.editor.putInt("vungle_interstitial_show", settings.getVungleInterstitialShow()).commit();
                sm.editor.putInt("appnext_interstitial_show", settings.getAppnextInterstitialShow()).commit();
                sm.editor.putString("unity_banner_placement_id", settings.getUnityBannerPlacementId()).commit();
                sm.editor.putString("unity_interstitial_placement_id", settings.getUnityInterstitialPlacementId()).commit();
                sm.editor.putString("unity_reward_placement_id", settings.getUnityRewardPlacementId()).commit();
                sm.editor.putInt("force_password_access", settings.getForcePasswordAccess()).commit();
                sm.editor.putInt("force_inappupdate", settings.getForceInappupdate()).commit();
                sm.editor.putString("default_layout_networks", settings.getDefaultLayoutNetworks()).commit();
                sm.editor.putString("ironsource_app_key", settings.getIronsourceAppKey()).commit();
                sm.editor.putInt("ironsource_interstitial", settings.getIronsourceInterstitial()).commit();
                sm.editor.putInt("ironsource_banner", settings.getIronsourceBanner()).commit();
                sm.editor.putString("ironsource_banner_placement_name", settings.getIronsourceBannerPlacementName()).commit();
                sm.editor.putString("ironsource_interstitial_placement_name", settings.getIronsourceInterstitialPlacementName()).commit();
                sm.editor.putString("ironsource_reward_placement_name", settings.getIronsourceRewardPlacementName()).commit();
                sm.editor.putInt("ironsource_interstitial_show", settings.getIronsourceInterstitialShow()).commit();
                sm.editor.putInt("enable_comment", settings.getEnableComment()).commit();
                // This is stored beside the applovin_banner value written earlier from getApplovinBanner.
                sm.editor.putInt("applovin_banner_alt", settings.getApplovinBannerAlt()).commit();
                sm.editor.putString("applovin_native_unitid", settings.getApplovinNativeUnitid()).commit();
                // Same key and getter as a few lines above, so the stored value does not change.
                sm.editor.putInt("enable_comment", settings.getEnableComment()).commit();
                sm.editor.putString("default_substitle_option", settings.getDefaultSubstitleOption()).commit();
                sm.editor.putInt("enable_player_inter", settings.getEnablePlayerInter()).commit();
                sm.editor.putInt("player_mode", settings.getPlayerMode()).commit();
                // All settings have been written when this returns; apart from reading appConfig,
                // the branch does not touch the activity.
                sm.editor.putInt("applovin_native", settings.getApplovinNative()).commit();
                return;
            }
            case 3: {
                // Kind 3 picks a trailer source from the default trailer setting, then fills the
                // preview screen from the same Media item.
                final TrailerPreviewActivity activity = (TrailerPreviewActivity) this.target;
                final Media item = (Media) value;
                // getSettings is read again for each comparison. The match is exact and
                // case-sensitive, so "all" or "youtube" fall through to the later branches.
                if (activity.sessionManager.getSettings().getDefaultTrailerDefault().equals("All")) {
                    // "All" hands both URLs to the fallback method without checking either. It
                    // also passes the title, where the other branches pass the overview.
                    activity.playTrailerWithFallback(item.getYoutubeUrl(), item.getTitle(), item.getBackdropPath(), item.getTrailerUrl());
                } else if (activity.sessionManager.getSettings().getDefaultTrailerDefault().equals("Youtube") && item.getYoutubeUrl() != null && !item.getYoutubeUrl().isEmpty()) {
                    // true is passed with the YouTube URL here and false with the trailer URL
                    // below.
                    activity.playTrailer(item.getYoutubeUrl(), item.getOverview(), item.getBackdropPath(), true);
                } else if (item.getTrailerUrl() != null && !item.getTrailerUrl().isEmpty()) {
                    activity.playTrailer(item.getTrailerUrl(), item.getOverview(), item.getBackdropPath(), false);
                } else {
                    // Reached only when no branch found a URL; the screen is still filled in
                    // below.
                    DialogUtils.showNoTrailerDialog(activity);
                }

                // These steps run after every branch, including after the no-trailer dialog.
                activity.loadImage(item.getPosterPath());
                // The overview is shown here in every branch, even when All passed the title to
                // the player instead.
                activity.setOverviewText(item.getOverview());
                activity.setGenres(item.getGenres());
                activity.setTitleText(item.getTitle());
                activity.loadBannerAd();
                activity.setupToolbar();
                // Receives the whole item rather than a single field.
                activity.setMediaType(item);
                return;
            }
            case 4:
                // Kind 4: target and value are cast and passed straight on.
                PaymentSheetActivity.y((PaymentSheetActivity) this.target, (PaymentSelection) value);
                return;
            case 5:
                // Kind 5 does the same with a BaseSheetActivity target and a Boolean value.
                BaseSheetActivity.o((BaseSheetActivity) this.target, (Boolean) value);
                return;
            default:
                // Any kind not matched above lands here, so a mistyped kind fails on these casts
                // when its objects are of other types.
                PaymentMethodsActivity.o((androidx.activity.result.ActivityResultLauncher) this.target, (AddPaymentMethodActivityStarter.Args) value);
                return;
        }
    }

    /**
     * Parameters come in target, kind order, the reverse of the field declarations; callers such
     * as new LibraryObserver(this, 0) pass the target first.
     */
    public LibraryObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
