/*
 * Holds the server's app settings as Gson parses them. Each field maps one JSON key, and three of
 * them also accept an alternate spelling; whole-number settings are Integer and all others are
 * String. The public no-argument constructor runs first, and Gson then sets only the keys the JSON
 * carries, so a present key, even an explicit null, overrides what the constructor left. Many
 * getters do not read the field of the same name: several getters share one backing field, so a
 * single key such as player_mode or favoriteonline answers a whole group of them. A few setters
 * and public fields let later code change values on this instance only.
 */
package com.alnelix.data.model.settings;

import com.alnelix.data.model.ZeroDefaults;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


/**
 * The app settings that the server sends (settings/{code}): feature switches, ad unit ids and keys.
 * apiKey is the code that every other call passes in its path.
 */
public class SettingsConfig {

    @Expose
    @SerializedName("about_url")
    private String aboutUrl;

    /**
     * Gson's Integer reading accepts 1 and "1" alike and turns 1.0 into 1. A value of 1.5, true or
     * text such as "on" throws JsonSyntaxException, which fails the whole settings parse, not just
     * this field.
     */
    @Expose
    @SerializedName("ad_banner")
    private Integer adBanner;

    /**
     * Backs both getAdFaceAudienceBanner and getFacebookBannerEnabled, so this one key sets both.
     */
    @Expose
    @SerializedName("ad_face_audience_banner")
    private Integer adFaceAudienceBanner;

    @Expose
    @SerializedName("ad_face_audience_interstitial")
    private Integer adFaceAudienceInterstitial;

    @Expose
    @SerializedName("ad_face_audience_native")
    private Integer adFaceAudienceNative;

    /**
     * Backs getAdInterstitial and getPrimaryInterstitialEnabled; a JSON ad_interstitial of 1 makes
     * both return 1.
     */
    @Expose
    @SerializedName("ad_interstitial")
    private Integer adInterstitial;

    @Expose
    @SerializedName("ad_interstitial_network")
    private String adInterstitialNetwork;

    @Expose
    @SerializedName("ad_network")
    private String adNetwork;

    @Expose
    @SerializedName("ad_policy")
    private Integer adPolicy;

    @Expose
    @SerializedName("ad_show_interstitial")
    private Integer adShowInterstitial;

    @Expose
    @SerializedName("ad_unit_id_appodeal_banner_audience")
    private String adUnitIdAppodealBannerAudience;

    @Expose
    @SerializedName("ad_unit_id_appodeal_rewarded")
    private String adUnitIdAppodealRewarded;

    /**
     * A separate key from ad_unit_id_appodeal_rewarded. Its getter returns only this value and
     * does not fall back to the main id when the key is absent.
     */
    @Expose
    @SerializedName("ad_unit_id_appodeal_rewarded_alt")
    private String adUnitIdAppodealRewardedAlt;

    @Expose
    @SerializedName("ad_unit_id_banner")
    private String adUnitIdBanner;

    @Expose
    @SerializedName("ad_unit_id_facebook_banner")
    private String adUnitIdFacebookBanner;

    @Expose
    @SerializedName("ad_unit_id_facebook_banner_audience")
    private String adUnitIdFacebookBannerAudience;

    @Expose
    @SerializedName("ad_unit_id_facebook_interstitial_audience")
    private String adUnitIdFacebookInterstitialAudience;

    @Expose
    @SerializedName("ad_unit_id_facebook_native_audience")
    private String adUnitIdFacebookNativeAudience;

    @Expose
    @SerializedName("ad_unit_id_facebook_rewarded")
    private String adUnitIdFacebookRewarded;

    @Expose
    @SerializedName("ad_unit_id_interstitial")
    private String adUnitIdInterstitial;

    /**
     * Parsed as a whole number, unlike the text unit ids around it, so the server must send digits
     * here; a value such as "abc" fails the whole parse.
     */
    @Expose
    @SerializedName("ad_unit_id_native")
    private Integer adUnitIdNative;

    /**
     * Backs getAdUnitIdNativeEnable and getAdmobNativeEnabled.
     */
    @Expose
    @SerializedName("ad_unit_id_native_enable")
    private Integer adUnitIdNativeEnable;

    @Expose
    @SerializedName("ad_unit_id_rewarded")
    private String adUnitIdRewarded;

    /**
     * One of four separately keyed web view ad fields: ad_webview_url, web_view_ad_url,
     * webview_ad_url and webview_ad_link. Each getter returns only its own field, so the server
     * must fill the key that the calling code reads.
     */
    @Expose
    @SerializedName("ad_webview_url")
    private String adWebviewUrl;

    @Expose
    @SerializedName("admob_interstitial_id")
    private String admobInterstitialId;

    /**
     * admob_interstitial_id and admob_interstitial_unit_id are separate keys with their own
     * getters; neither falls back to the other.
     */
    @Expose
    @SerializedName("admob_interstitial_unit_id")
    private String admobInterstitialUnitId;

    @Expose
    @SerializedName("admob_native")
    private Integer admobNative;

    @Expose
    @SerializedName("admob_native_ads")
    private String admobNativeAds;

    @Expose
    @SerializedName("admob_native_enabled")
    private Integer admobNativeEnabled;

    @Expose
    @SerializedName("admob_native_unit_id")
    private String admobNativeUnitId;

    @Expose
    @SerializedName("ads")
    private Integer ads;

    /**
     * A boxed Integer. A check such as getAdsEnabled() == 1 unboxes it, so it throws
     * NullPointerException only when the JSON carried an explicit null here, since the constructor
     * covers a missing key.
     */
    @Expose
    @SerializedName("ads_enabled")
    private Integer adsEnabled;

    @Expose
    @SerializedName("ads_type")
    private Integer adsType;

    @Expose
    @SerializedName("allow_adm")
    private Integer allowAdm;

    @Expose
    @SerializedName("alternative_watch_ads_to_unlock")
    private Integer alternativeWatchAdsToUnlock;

    /**
     * Backs getAnime and getLibraryMode, so one anime value in the JSON answers both.
     */
    @Expose
    @SerializedName("anime")
    private Integer anime;

    @Expose
    @SerializedName("api_token")
    private String apiToken;

    @Expose
    @SerializedName("apk_name_prefix")
    private String apkNamePrefix;

    @Expose
    @SerializedName("apk_name_suffix")
    private String apkNameSuffix;

    @Expose
    @SerializedName("app_name")
    private String appName;

    @Expose
    @SerializedName("app_next_id")
    private String appNextId;

    /**
     * The app_next_ keys here are distinct from the appnext_ keys further down. Gson matches each
     * key exactly, so app_next_placement_id never fills appnextPlacementId.
     */
    @Expose
    @SerializedName("app_next_placement_id")
    private String appNextPlacementId;

    @Expose
    @SerializedName("app_packagename")
    private String appPackagename;

    @Expose
    @SerializedName("app_url")
    private String appUrl;

    /**
     * Backs both getAppUrl and getAppUrlAndroid.
     */
    @Expose
    @SerializedName("app_url_android")
    private String appUrlAndroid;

    @Expose
    @SerializedName("applovin_ad_unit_id")
    private String applovinAdUnitId;

    /**
     * Backs getApplovinBanner and getApplovinBannerEnabled.
     */
    @Expose
    @SerializedName("applovin_banner")
    private Integer applovinBanner;

    @Expose
    @SerializedName("applovin_banner_alt")
    private Integer applovinBannerAlt;

    @Expose
    @SerializedName("applovin_banner_enabled")
    private Integer applovinBannerEnabled;

    @Expose
    @SerializedName("applovin_banner_unit_id")
    private String applovinBannerUnitId;

    /**
     * A key of its own, apart from applovin_banner_unit_id. Each fills only its own field, and
     * neither getter falls back to the other when one key is missing.
     */
    @Expose
    @SerializedName("applovin_banner_unitid")
    private String applovinBannerUnitid;

    @Expose
    @SerializedName("applovin_interstitial")
    private Integer applovinInterstitial;

    /**
     * Text, not a number, although it reads like a switch. Gson stores a JSON 1 as "1" and a JSON
     * 1.0 as "1.0", so a text comparison against "1" matches only the first.
     */
    @Expose
    @SerializedName("applovin_interstitial_enabled")
    private String applovinInterstitialEnabled;

    @Expose
    @SerializedName("applovin_interstitial_show")
    private Integer applovinInterstitialShow;

    @Expose
    @SerializedName("applovin_interstitial_unit_id")
    private String applovinInterstitialUnitId;

    /**
     * The same split as the banner ids: applovin_interstitial_unit_id and
     * applovin_interstitial_unitid fill two fields, which two getters read separately.
     */
    @Expose
    @SerializedName("applovin_interstitial_unitid")
    private String applovinInterstitialUnitid;

    /**
     * Backs getApplovinNative and getApplovinNativeEnabled.
     */
    @Expose
    @SerializedName("applovin_native")
    private Integer applovinNative;

    @Expose
    @SerializedName("applovin_native_enabled")
    private Integer applovinNativeEnabled;

    @Expose
    @SerializedName("applovin_native_unit_id")
    private String applovinNativeUnitId;

    @Expose
    @SerializedName("applovin_native_unitid")
    private String applovinNativeUnitid;

    /**
     * Three keys, applovin_reward_unit_id, applovin_reward_unitid and applovin_rewarded_unit_id,
     * fill three separate fields, each with its own getter. A value sent under one key is not
     * visible through the other two.
     */
    @Expose
    @SerializedName("applovin_reward_unit_id")
    private String applovinRewardUnitId;

    @Expose
    @SerializedName("applovin_reward_unitid")
    private String applovinRewardUnitid;

    @Expose
    @SerializedName("applovin_rewarded_unit_id")
    private String applovinRewardedUnitId;

    @Expose
    @SerializedName("appnext_banner")
    private Integer appnextBanner;

    /**
     * Backs getAppnextInterstitial and getAppnextInterstitialEnabled.
     */
    @Expose
    @SerializedName("appnext_interstitial")
    private Integer appnextInterstitial;

    @Expose
    @SerializedName("appnext_interstitial_enabled")
    private Integer appnextInterstitialEnabled;

    @Expose
    @SerializedName("appnext_interstitial_show")
    private Integer appnextInterstitialShow;

    @Expose
    @SerializedName("appnext_placement")
    private String appnextPlacement;

    @Expose
    @SerializedName("appnext_placement_id")
    private String appnextPlacementId;

    @Expose
    @SerializedName("appnext_placementid")
    private String appnextPlacementid;

    /**
     * alt1 to alt3 are further independent keys. Nothing in this class chooses among them or falls
     * back from one to the next.
     */
    @Expose
    @SerializedName("appnext_placementid_alt1")
    private String appnextPlacementidAlt1;

    @Expose
    @SerializedName("appnext_placementid_alt2")
    private String appnextPlacementidAlt2;

    @Expose
    @SerializedName("appnext_placementid_alt3")
    private String appnextPlacementidAlt3;

    @Expose
    @SerializedName("appodeal_app_key")
    private String appodealAppKey;

    /**
     * Backs three getters: getAppodealBanner, getAppodealBannerEnabled and getSuggestionsVisible.
     * A 0 here therefore also makes getSuggestionsVisible return 0.
     */
    @Expose
    @SerializedName("appodeal_banner")
    private Integer appodealBanner;

    @Expose
    @SerializedName("appodeal_banner_enabled")
    private Integer appodealBannerEnabled;

    /**
     * Text, whereas the matching switch, getAppodealInterstitialEnabled, comes from the
     * whole-number appodeal_show_interstitial.
     */
    @Expose
    @SerializedName("appodeal_interstitial")
    private String appodealInterstitial;

    @Expose
    @SerializedName("appodeal_interstitial_enabled")
    private Integer appodealInterstitialEnabled;

    /**
     * appodeal_app_key and appodeal_key are two separate keys with separate getters.
     */
    @Expose
    @SerializedName("appodeal_key")
    private String appodealKey;

    /**
     * Backs getAppodealShowInterstitial and getAppodealInterstitialEnabled.
     */
    @Expose
    @SerializedName("appodeal_show_interstitial")
    private Integer appodealShowInterstitial;

    @Expose
    @SerializedName("auth_enabled")
    private Integer authEnabled;

    @Expose
    @SerializedName("author_link")
    private String authorLink;

    @Expose
    @SerializedName("auto_play")
    private Integer autoPlay;

    @Expose
    @SerializedName("auto_substitles")
    private Integer autoSubstitles;

    @Expose
    @SerializedName("banner_enabled")
    private Integer bannerEnabled;

    @Expose
    @SerializedName("banner_unit_id")
    private String bannerUnitId;

    @Expose
    @SerializedName("cast_source")
    private String castSource;

    /**
     * On read, Gson fills this field from either client_id or clientid; if one JSON object holds
     * both, the key that appears later wins. On write it uses only client_id. Gson also requires
     * that no other field in the class uses either name, or building the adapter throws
     * IllegalArgumentException. Backs getClientId and getPaypalClientId.
     */
    @Expose
    @SerializedName(value = "client_id", alternate = "clientid")
    private String clientId;

    @Expose
    @SerializedName("custom_banner_image")
    private String customBannerImage;

    @Expose
    @SerializedName("custom_banner_image_link")
    private String customBannerImageLink;

    @Expose
    @SerializedName("custom_message")
    private String customMessage;

    @Expose
    @SerializedName("data1")
    private String data1;

    @Expose
    @SerializedName("default_ad_network")
    private String defaultAdNetwork;

    /**
     * Backs getDefaultCastOption and getCastSource.
     */
    @Expose
    @SerializedName("default_cast_option")
    private String defaultCastOption;

    /**
     * Backs getDefaultDownloadsOptions, getDownloadPremium and getDownloadType, which therefore
     * always return the same text.
     */
    @Expose
    @SerializedName("default_downloads_options")
    private String defaultDownloadsOptions;

    @Expose
    @SerializedName("default_episode_image")
    private String defaultEpisodeImage;

    @Expose
    @SerializedName("default_layout_networks")
    private String defaultLayoutNetworks;

    @Expose
    @SerializedName("default_media_placeholder_path")
    private String defaultMediaPlaceholderPath;

    @Expose
    @SerializedName("default_network")
    private String defaultNetwork;

    @Expose
    @SerializedName("default_network_player")
    private String defaultNetworkPlayer;

    @Expose
    @SerializedName("default_payment")
    private String defaultPayment;

    @Expose
    @SerializedName("default_player")
    private String defaultPlayer;

    @Expose
    @SerializedName("default_rewarded_network")
    private String defaultRewardedNetwork;

    @Expose
    @SerializedName("default_rewarded_network_ads")
    private String defaultRewardedNetworkAds;

    @Expose
    @SerializedName("default_substitle_option")
    private String defaultSubstitleOption;

    /**
     * Backs getDefaultTrailerDefault and getTrailerSource.
     */
    @Expose
    @SerializedName("default_trailer_default")
    private String defaultTrailerDefault;

    @Expose
    @SerializedName("default_youtube_quality")
    private String defaultYoutubeQuality;

    @Expose
    @SerializedName("download_access")
    private String downloadAccess;

    @Expose
    @SerializedName("download_options")
    private Integer downloadOptions;

    @Expose
    @SerializedName("download_premium")
    private String downloadPremium;

    @Expose
    @SerializedName("download_premuim_only")
    private Integer downloadPremuimOnly;

    @Expose
    @SerializedName("download_type")
    private String downloadType;

    @Expose
    @SerializedName("email_verify")
    private Integer emailVerify;

    @Expose
    @SerializedName("email_verify_enabled")
    private Integer emailVerifyEnabled;

    @Expose
    @SerializedName("email_verify_type")
    private Integer emailVerifyType;

    @Expose
    @SerializedName("enable_banner_bottom")
    private Integer enableBannerBottom;

    /**
     * Backs getEnableComment and getEnableComments.
     */
    @Expose
    @SerializedName("enable_comment")
    private Integer enableComment;

    @Expose
    @SerializedName("enable_comments")
    private Integer enableComments;

    /**
     * Backs getEnableCustomBanner and getBannerEnabled.
     */
    @Expose
    @SerializedName("enable_custom_banner")
    private Integer enableCustomBanner;

    @Expose
    @SerializedName("enable_custom_message")
    private Integer enableCustomMessage;

    @Expose
    @SerializedName("enable_download")
    private Integer enableDownload;

    @Expose
    @SerializedName("enable_external_players")
    private Integer enableExternalPlayers;

    @Expose
    @SerializedName("enable_favorites")
    private Integer enableFavorites;

    @Expose
    @SerializedName("enable_networks")
    private Integer enableNetworks;

    @Expose
    @SerializedName("enable_pinned")
    private Integer enablePinned;

    @Expose
    @SerializedName("enable_player_choice")
    private Integer enablePlayerChoice;

    @Expose
    @SerializedName("enable_player_chooser")
    private Integer enablePlayerChooser;

    @Expose
    @SerializedName("enable_player_inter")
    private Integer enablePlayerInter;

    @Expose
    @SerializedName("enable_previews")
    private Integer enablePreviews;

    @Expose
    @SerializedName("enable_quality_selection")
    private Integer enableQualitySelection;

    @Expose
    @SerializedName("enable_streaming_videos")
    private Integer enableStreamingVideos;

    @Expose
    @SerializedName("enable_upcoming")
    private Integer enableUpcoming;

    @Expose
    @SerializedName("enable_webview")
    private Integer enableWebview;

    @Expose
    @SerializedName("external_link")
    private String externalLink;

    @Expose
    @SerializedName("external_player")
    private Integer externalPlayer;

    @Expose
    @SerializedName("external_player_choice")
    private Integer externalPlayerChoice;

    @Expose
    @SerializedName("external_player_chooser")
    private Integer externalPlayerChooser;

    @Expose
    @SerializedName("external_players")
    private Integer externalPlayers;

    @Expose
    @SerializedName("facebook")
    private String facebook;

    @Expose
    @SerializedName("facebook_ad_unit_id")
    private String facebookAdUnitId;

    @Expose
    @SerializedName("facebook_banner_enabled")
    private Integer facebookBannerEnabled;

    @Expose
    @SerializedName("facebook_banner_unit_id")
    private String facebookBannerUnitId;

    @Expose
    @SerializedName("facebook_interstitial_id")
    private String facebookInterstitialId;

    @Expose
    @SerializedName("facebook_interstitial_placement")
    private String facebookInterstitialPlacement;

    @Expose
    @SerializedName("facebook_interstitial_placement_id")
    private String facebookInterstitialPlacementId;

    @Expose
    @SerializedName("facebook_interstitial_unit_id")
    private String facebookInterstitialUnitId;

    @Expose
    @SerializedName("facebook_placement_id")
    private String facebookPlacementId;

    @Expose
    @SerializedName("facebook_show_interstitial")
    private Integer facebookShowInterstitial;

    @Expose
    @SerializedName("favorite_online")
    private Integer favoriteOnline;

    /**
     * Backs eight getters: getFavoriteonline, getFavoriteOnline, getAuthEnabled, getLoginMode,
     * getLoginState, getOnlineFavorites, getSyncHistory and getWatchlistMode. One favoriteonline
     * value of 1 makes all of them return 1, and changing this field's key or type changes every
     * one of them.
     */
    @Expose
    @SerializedName("favoriteonline")
    private Integer favoriteonline;

    @Expose
    @SerializedName("favourite_mode")
    private Integer favouriteMode;

    @Expose
    @SerializedName("featured_home_numbers")
    private Integer featuredHomeNumbers;

    @Expose
    @SerializedName("force_inappupdate")
    private Integer forceInappupdate;

    @Expose
    @SerializedName("force_login")
    private Integer forceLogin;

    @Expose
    @SerializedName("force_password_access")
    private Integer forcePasswordAccess;

    /**
     * force_update and force_inappupdate are separate switches with their own getters, and this
     * class does not combine them.
     */
    @Expose
    @SerializedName("force_update")
    private Integer forceUpdate;

    @Expose
    @SerializedName("host_api_key")
    private String hostApiKey;

    @Expose
    @SerializedName("hosts_api_key")
    private String hostsApiKey;

    @Expose
    @SerializedName("hosts_config")
    private String hostsConfig;

    @Expose
    @SerializedName("hosts_key")
    private String hostsKey;

    @Expose
    @SerializedName("hosts_token")
    private String hostsToken;

    /**
     * Backs seven getters: getHxfileApiKey, getDefaultPlayer, getHostApiKey, getHostsApiKey,
     * getHostsConfig, getHostsKey and getHostsToken, which all return this one text.
     */
    @Expose
    @SerializedName("hxfile_api_key")
    private String hxfileApiKey;

    @Expose
    @SerializedName("image_base_url")
    private String imageBaseUrl;

    /**
     * Backs getImdbCoverPath and getImageBaseUrl.
     */
    @Expose
    @SerializedName("imdb_cover_path")
    private String imdbCoverPath;

    @Expose
    @SerializedName("instagram")
    private String instagram;

    @Expose
    @SerializedName("interstitial_network")
    private String interstitialNetwork;

    @Expose
    @SerializedName("iron_source_app_key")
    private String ironSourceAppKey;

    @Expose
    @SerializedName("iron_source_id")
    private String ironSourceId;

    @Expose
    @SerializedName("iron_source_interstitial_placement")
    private String ironSourceInterstitialPlacement;

    @Expose
    @SerializedName("iron_source_placement")
    private String ironSourcePlacement;

    @Expose
    @SerializedName("iron_source_placement_id")
    private String ironSourcePlacementId;

    @Expose
    @SerializedName("iron_source_placement_name")
    private String ironSourcePlacementName;

    /**
     * iron_source_app_key, ironsource_app_key and iron_source_key are three separate keys, each
     * with its own getter; none of them fills another's field.
     */
    @Expose
    @SerializedName("ironsource_app_key")
    private String ironsourceAppKey;

    /**
     * Backs getIronsourceBanner and getIronsourceBannerEnabled.
     */
    @Expose
    @SerializedName("ironsource_banner")
    private Integer ironsourceBanner;

    @Expose
    @SerializedName("ironsource_banner_enabled")
    private Integer ironsourceBannerEnabled;

    @Expose
    @SerializedName("ironsource_banner_placement")
    private String ironsourceBannerPlacement;

    @Expose
    @SerializedName("ironsource_banner_placement_name")
    private String ironsourceBannerPlacementName;

    @Expose
    @SerializedName("ironsource_interstitial")
    private Integer ironsourceInterstitial;

    /**
     * Another switch held as text, like applovin_interstitial_enabled, so a JSON 1 reads back as
     * "1" and a JSON 1.0 as "1.0".
     */
    @Expose
    @SerializedName("ironsource_interstitial_enabled")
    private String ironsourceInterstitialEnabled;

    @Expose
    @SerializedName("ironsource_interstitial_placement")
    private String ironsourceInterstitialPlacement;

    @Expose
    @SerializedName("ironsource_interstitial_placement_name")
    private String ironsourceInterstitialPlacementName;

    @Expose
    @SerializedName("ironsource_interstitial_show")
    private Integer ironsourceInterstitialShow;

    @Expose
    @SerializedName("ironsource_placement")
    private String ironsourcePlacement;

    @Expose
    @SerializedName("ironsource_reward_placement")
    private String ironsourceRewardPlacement;

    @Expose
    @SerializedName("ironsource_reward_placement_name")
    private String ironsourceRewardPlacementName;

    /**
     * Read from latest_version or latestVersion, with the later key winning if both appear;
     * written as latest_version. Because it is text, compare versions part by part as numbers: as
     * strings, "1.10" sorts before "1.9".
     */
    @Expose
    @SerializedName(value = "latest_version", alternate = "latestVersion")
    private String latestVersion;

    @Expose
    @SerializedName("leftnavbar")
    private Integer leftnavbar;

    @Expose
    @SerializedName("library_genres_enabled")
    private Integer libraryGenresEnabled;

    @Expose
    @SerializedName("library_mode")
    private Integer libraryMode;

    @Expose
    @SerializedName("livetv_multi_servers")
    private Integer livetvMultiServers;

    @Expose
    @SerializedName("login_mode")
    private Integer loginMode;

    @Expose
    @SerializedName("login_state")
    private Integer loginState;

    @Expose
    @SerializedName("mantenance_mode")
    private Integer mantenanceMode;

    @Expose
    @SerializedName("mantenance_mode_message")
    private String mantenanceModeMessage;

    /**
     * networks, networks_enabled and enable_networks are three keys read by three getters; none is
     * derived from another.
     */
    @Expose
    @SerializedName("networks")
    private Integer networks;

    @Expose
    @SerializedName("networks_enabled")
    private Integer networksEnabled;

    @Expose
    @SerializedName("networks_layout")
    private String networksLayout;

    @Expose
    @SerializedName("next_episode_delay")
    private String nextEpisodeDelay;

    /**
     * Backs getNextEpisodeTimer and, converted to text, getNextEpisodeDelay.
     */
    @Expose
    @SerializedName("next_episode_timer")
    private Integer nextEpisodeTimer;

    @Expose
    @SerializedName("notification_separated")
    private Integer notificationSeparated;

    @Expose
    @SerializedName("notification_style")
    private Integer notificationStyle;

    @Expose
    @SerializedName("online_favorites")
    private Integer onlineFavorites;

    /**
     * Text, so the caller must parse the amount. Gson stores a JSON number as its literal text:
     * 4.99 becomes "4.99", and 5.0 becomes "5.0", not "5".
     */
    @Expose
    @SerializedName("paypal_amount")
    private String paypalAmount;

    @Expose
    @SerializedName("paypal_client_id")
    private String paypalClientId;

    @Expose
    @SerializedName("paypal_currency")
    private String paypalCurrency;

    @Expose
    @SerializedName("play_with_host")
    private Integer playWithHost;

    @Expose
    @SerializedName("referer")
    private String referer;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("playback_mode")
    private Integer playbackMode;

    @Expose
    @SerializedName("player_ad_network")
    private String playerAdNetwork;

    @Expose
    @SerializedName("player_choice")
    private Integer playerChoice;

    @Expose
    @SerializedName("player_chooser_option")
    private Integer playerChooserOption;

    /**
     * Backs getPlayerMode and the fourteen player getters that return it, among them
     * getPlayerChooser, getPlayerType, getExternalPlayer and getEnableExternalPlayers. One
     * player_mode value answers them all, and changing this field's key or type changes every one.
     */
    @Expose
    @SerializedName("player_mode")
    private Integer playerMode;

    @Expose
    @SerializedName("player_picker_mode")
    private Integer playerPickerMode;

    @Expose
    @SerializedName("player_selection")
    private Integer playerSelection;

    @Expose
    @SerializedName("player_type")
    private Integer playerType;

    @Expose
    @SerializedName("primary_interstitial_enabled")
    private Integer primaryInterstitialEnabled;

    /**
     * Text, while the matching switch, getPrimaryInterstitialEnabled, reads the whole-number
     * ad_interstitial.
     */
    @Expose
    @SerializedName("primary_interstitial_show")
    private String primaryInterstitialShow;

    @Expose
    @SerializedName("primary_interstitial_unit_id")
    private String primaryInterstitialUnitId;

    @Expose
    @SerializedName("privacy_policy")
    private String privacyPolicy;

    @Expose
    @SerializedName("privacy_policy_url")
    private String privacyPolicyUrl;

    @Expose
    @SerializedName("quality_selection")
    private Integer qualitySelection;

    /**
     * Read from release_notes or releaseNotes, with the later key winning if a JSON object holds
     * both; Gson writes only release_notes.
     */
    @Expose
    @SerializedName(value = "release_notes", alternate = "releaseNotes")
    private String releaseNotes;

    @Expose
    @SerializedName("resolver_enabled")
    private Integer resolverEnabled;

    /**
     * Backs getResumeOffline, getUseLocalEpisode and getResumeMode.
     */
    @Expose
    @SerializedName("resume_offline")
    private Integer resumeOffline;

    @Expose
    @SerializedName("rewarded_ad_network")
    private String rewardedAdNetwork;

    @Expose
    @SerializedName("rewarded_ad_unit_id")
    private String rewardedAdUnitId;

    @Expose
    @SerializedName("rewarded_network")
    private String rewardedNetwork;

    @Expose
    @SerializedName("root_detection")
    private Integer rootDetection;

    @Expose
    @SerializedName("season_style")
    private Integer seasonStyle;

    /**
     * Text, unlike primary_interstitial_enabled, which is a whole number; a JSON 1 here reads back
     * as "1".
     */
    @Expose
    @SerializedName("secondary_interstitial_enabled")
    private String secondaryInterstitialEnabled;

    @Expose
    @SerializedName("secondary_interstitial_show")
    private String secondaryInterstitialShow;

    @Expose
    @SerializedName("secondary_interstitial_unit_id")
    private String secondaryInterstitialUnitId;

    @Expose
    @SerializedName("secure_flag")
    private String secureFlag;

    @Expose
    @SerializedName("separate_download")
    private Integer separateDownload;

    @Expose
    @SerializedName("server_dialog_selection")
    private Integer serverDialogSelection;

    @Expose
    @SerializedName("show_player_chooser")
    private Integer showPlayerChooser;

    @Expose
    @SerializedName("splash_image")
    private String splashImage;

    @Expose
    @SerializedName("start_app_app_id")
    private String startAppAppId;

    @Expose
    @SerializedName("start_app_id")
    private String startAppId;

    /**
     * Backs getStartappBanner and getStartappBannerEnabled.
     */
    @Expose
    @SerializedName("startapp_banner")
    private Integer startappBanner;

    @Expose
    @SerializedName("startapp_banner_enabled")
    private Integer startappBannerEnabled;

    /**
     * start_app_app_id, start_app_id and startapp_id are three independent keys with three
     * getters.
     */
    @Expose
    @SerializedName("startapp_id")
    private String startappId;

    /**
     * Backs getStartappInterstitial and getStartappInterstitialEnabled.
     */
    @Expose
    @SerializedName("startapp_interstitial")
    private Integer startappInterstitial;

    @Expose
    @SerializedName("startapp_interstitial_enabled")
    private Integer startappInterstitialEnabled;

    /**
     * Backs getStreamMode and getDownloadOptions.
     */
    @Expose
    @SerializedName("stream_mode")
    private Integer streamMode;

    /**
     * Backs getStreaming and getFavouriteMode.
     */
    @Expose
    @SerializedName("streaming")
    private Integer streaming;

    @Expose
    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;

    @Expose
    @SerializedName("stripe_secret_key")
    private String stripeSecretKey;

    @Expose
    @SerializedName("subscribe_enabled")
    private Integer subscribeEnabled;

    @Expose
    @SerializedName("subscription_mode")
    private Integer subscriptionMode;

    @Expose
    @SerializedName("suggest_auth")
    private Integer suggestAuth;

    @Expose
    @SerializedName("supported_hosts_key")
    private String supportedHostsKey;

    @Expose
    @SerializedName("sync_history")
    private Integer syncHistory;

    @Expose
    @SerializedName("terms_url")
    private String termsUrl;

    /**
     * Backs getTmdbApiKey and getTmdbKey.
     */
    @Expose
    @SerializedName("tmdb_api_key")
    private String tmdbApiKey;

    @Expose
    @SerializedName("tmdb_key")
    private String tmdbKey;

    @Expose
    @SerializedName("trailer_source")
    private String trailerSource;

    @Expose
    @SerializedName("twitter")
    private String twitter;

    @Expose
    @SerializedName("unity_banner")
    private Integer unityBanner;

    @Expose
    @SerializedName("unity_banner_enabled")
    private Integer unityBannerEnabled;

    @Expose
    @SerializedName("unity_banner_placement_id")
    private String unityBannerPlacementId;

    @Expose
    @SerializedName("unity_game_id")
    private String unityGameId;

    @Expose
    @SerializedName("unity_interstitial")
    private String unityInterstitial;

    /**
     * Like unity_interstitial_show and unity_interstitial, this is text, so a switch value sent as
     * a JSON number arrives as its digits in a string.
     */
    @Expose
    @SerializedName("unity_interstitial_enabled")
    private String unityInterstitialEnabled;

    @Expose
    @SerializedName("unity_interstitial_id")
    private String unityInterstitialId;

    @Expose
    @SerializedName("unity_interstitial_placement")
    private String unityInterstitialPlacement;

    @Expose
    @SerializedName("unity_interstitial_placement_id")
    private String unityInterstitialPlacementId;

    @Expose
    @SerializedName("unity_interstitial_show")
    private String unityInterstitialShow;

    @Expose
    @SerializedName("unity_placement_id")
    private String unityPlacementId;

    @Expose
    @SerializedName("unity_reward_placement")
    private String unityRewardPlacement;

    @Expose
    @SerializedName("unity_reward_placement_id")
    private String unityRewardPlacementId;

    @Expose
    @SerializedName("unity_show")
    private Integer unityShow;

    /**
     * Backs getUnityadsBanner, getUnityBanner and getUnityBannerEnabled.
     */
    @Expose
    @SerializedName("unityads_banner")
    private Integer unityadsBanner;

    @Expose
    @SerializedName("unityads_interstitial")
    private Integer unityadsInterstitial;

    @Expose
    @SerializedName("update_mode")
    private Integer updateMode;

    @Expose
    @SerializedName("update_title")
    private String updateTitle;

    @Expose
    @SerializedName("update_url")
    private String updateUrl;

    @Expose
    @SerializedName("use_alternative_videos")
    private Integer useAlternativeVideos;

    @Expose
    @SerializedName("use_local_episode")
    private Integer useLocalEpisode;

    @Expose
    @SerializedName("use_stream_links")
    private Integer useStreamLinks;

    @Expose
    @SerializedName("user_agent")
    private String userAgent;

    @Expose
    @SerializedName("vlc")
    private Integer vlc;

    /**
     * Backs getVpn and getVpnCheck.
     */
    @Expose
    @SerializedName("vpn")
    private Integer vpn;

    @Expose
    @SerializedName("vpn_check")
    private Integer vpnCheck;

    @Expose
    @SerializedName("vungle_app_id")
    private String vungleAppId;

    /**
     * vungle_appid and vungle_app_id are separate keys with separate getters.
     */
    @Expose
    @SerializedName("vungle_appid")
    private String vungleAppid;

    @Expose
    @SerializedName("vungle_banner")
    private Integer vungleBanner;

    // The server sends no Vungle banner setting (the splash saves none): the banner stays off.
    @Expose
    @SerializedName("vungle_banner_enabled")
    private Integer vungleBannerEnabled = 0;

    @Expose
    @SerializedName("vungle_banner_placement")
    private String vungleBannerPlacement;

    @Expose
    @SerializedName("vungle_banner_placement_name")
    private String vungleBannerPlacementName;

    @Expose
    @SerializedName("vungle_id")
    private String vungleId;

    @Expose
    @SerializedName("vungle_interstitial")
    private Integer vungleInterstitial;

    /**
     * Text rather than a whole number, so a JSON 1 here reads back as "1".
     */
    @Expose
    @SerializedName("vungle_interstitial_enabled")
    private String vungleInterstitialEnabled;

    @Expose
    @SerializedName("vungle_interstitial_id")
    private String vungleInterstitialId;

    @Expose
    @SerializedName("vungle_interstitial_placement")
    private String vungleInterstitialPlacement;

    @Expose
    @SerializedName("vungle_interstitial_placement_name")
    private String vungleInterstitialPlacementName;

    @Expose
    @SerializedName("vungle_interstitial_show")
    private Integer vungleInterstitialShow;

    @Expose
    @SerializedName("vungle_placement")
    private String vunglePlacement;

    @Expose
    @SerializedName("vungle_placement_id")
    private String vunglePlacementId;

    @Expose
    @SerializedName("vungle_reward_placement")
    private String vungleRewardPlacement;

    @Expose
    @SerializedName("vungle_reward_placement_id")
    private String vungleRewardPlacementId;

    @Expose
    @SerializedName("vungle_reward_placement_name")
    private String vungleRewardPlacementName;

    /**
     * Backs seven getters: getWachAdsToUnlock, getWatchAdsToUnlock, getAutoPlay,
     * getResolverEnabled, getSubscribeEnabled, getSubscriptionMode and getUnlockMode. A server
     * value of 1 here makes every one of them return 1.
     */
    @Expose
    @SerializedName("wach_ads_to_unlock")
    private Integer wachAdsToUnlock;

    /**
     * A separate key. getWachAdsToUnlockPlayer reads only this value, not the shared
     * wach_ads_to_unlock.
     */
    @Expose
    @SerializedName("wach_ads_to_unlock_player")
    private Integer wachAdsToUnlockPlayer;

    @Expose
    @SerializedName("watchlist_mode")
    private Integer watchlistMode;

    @Expose
    @SerializedName("web_view_ad_url")
    private String webViewAdUrl;

    @Expose
    @SerializedName("web_view_url")
    private String webViewUrl;

    @Expose
    @SerializedName("webview_ad_link")
    private String webviewAdLink;

    @Expose
    @SerializedName("webview_ad_url")
    private String webviewAdUrl;

    @Expose
    @SerializedName("webview_ads_enabled")
    private Integer webviewAdsEnabled;

    @Expose
    @SerializedName("webview_link")
    private String webviewLink;

    @Expose
    @SerializedName("youtube")
    private String youtube;

    /**
     * Public and mutable, so other code can assign it directly without a setter. The new value is
     * seen through both getApiKey and getApiToken on this instance.
     */
    @Expose
    @SerializedName("api_key")
    public String apiKey;

    /**
     * Public like apiKey: code may read or assign it directly, and Gson writes whatever it holds
     * under token.
     */
    @Expose
    @SerializedName("token")
    public String token;

    @Expose
    @SerializedName("ad_provider")
    private String adProvider;

    /**
     * app_lovin_unit_id differs from applovin_ad_unit_id only by an underscore, and Gson treats
     * them as unrelated keys.
     */
    @Expose
    @SerializedName("app_lovin_unit_id")
    private String appLovinUnitId;

    @Expose
    @SerializedName("host_override")
    private String hostOverride;

    @Expose
    @SerializedName("iron_source_key")
    private String ironSourceKey;

    @Expose
    @SerializedName("quality_picker_mode")
    private Integer qualityPickerMode;

    @Expose
    @SerializedName("resume_mode")
    private Integer resumeMode;

    @Expose
    @SerializedName("unlock_mode")
    private Integer unlockMode;

    @Expose
    @SerializedName("banner_placement")
    private String bannerPlacement;

    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("interstitial_placement")
    private String interstitialPlacement;

    @Expose
    @SerializedName("reward_placement")
    private String rewardPlacement;

    /**
     * Public and filled from raw_value like any other key; direct assignment changes only this
     * instance.
     */
    @Expose
    @SerializedName("raw_value")
    public String rawValue;

    /**
     * A whole-number setting that the server does not send (or the splash did not save) reads as
     * 0, off: Gson keeps what this constructor sets for each key that its JSON lacks. Text
     * settings stay null, which is what the code compares them against.
     */
    public SettingsConfig() {
        // Gson builds the instance through this public no-argument constructor and then sets each
        // field whose key the JSON holds, so present keys replace what this line set. Field
        // initializers, such as the 0 for vungleBannerEnabled, run before this line. A JSON null
        // for a boxed field also replaces the value with null.
        ZeroDefaults.setWholeNumbers(this);
    }

    public String getAboutUrl() {
        return aboutUrl;
    }

    public Integer getAdBanner() {
        return adBanner;
    }

    public Integer getAdFaceAudienceBanner() {
        return adFaceAudienceBanner;
    }

    public Integer getAdFaceAudienceInterstitial() {
        return adFaceAudienceInterstitial;
    }

    public Integer getAdFaceAudienceNative() {
        return adFaceAudienceNative;
    }

    public Integer getAdInterstitial() {
        return adInterstitial;
    }

    public String getAdInterstitialNetwork() {
        return adInterstitialNetwork;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    /**
     * Replaces the parsed ad_network on this instance only. A later Gson write sends the new value
     * under ad_network, while a fresh parse of server JSON brings back the server's value.
     */
    public void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    public Integer getAdPolicy() {
        return adPolicy;
    }

    public Integer getAdShowInterstitial() {
        return adShowInterstitial;
    }

    public String getAdUnitIdAppodealBannerAudience() {
        return adUnitIdAppodealBannerAudience;
    }

    public String getAdUnitIdAppodealRewarded() {
        return adUnitIdAppodealRewarded;
    }

    public String getAdUnitIdAppodealRewardedAlt() {
        return adUnitIdAppodealRewardedAlt;
    }

    public String getAdUnitIdBanner() {
        return adUnitIdBanner;
    }

    public String getAdUnitIdFacebookBanner() {
        return adUnitIdFacebookBanner;
    }

    public String getAdUnitIdFacebookBannerAudience() {
        return adUnitIdFacebookBannerAudience;
    }

    public String getAdUnitIdFacebookInterstitialAudience() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public String getAdUnitIdFacebookNativeAudience() {
        return adUnitIdFacebookNativeAudience;
    }

    public String getAdUnitIdFacebookRewarded() {
        return adUnitIdFacebookRewarded;
    }

    public String getAdUnitIdInterstitial() {
        return adUnitIdInterstitial;
    }

    public Integer getAdUnitIdNative() {
        return adUnitIdNative;
    }

    public Integer getAdUnitIdNativeEnable() {
        return adUnitIdNativeEnable;
    }

    public String getAdUnitIdRewarded() {
        return adUnitIdRewarded;
    }

    public String getAdWebviewUrl() {
        return adWebviewUrl;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public String getAdmobInterstitialUnitId() {
        return admobInterstitialUnitId;
    }

    public Integer getAdmobNative() {
        return admobNative;
    }

    public String getAdmobNativeAds() {
        return admobNativeAds;
    }

    /** The "ad_unit_id_native_enable" setting, as the splash saves it. */
    public Integer getAdmobNativeEnabled() {
        return adUnitIdNativeEnable;
    }

    public String getAdmobNativeUnitId() {
        return admobNativeUnitId;
    }

    public Integer getAds() {
        return ads;
    }

    public Integer getAdsEnabled() {
        return adsEnabled;
    }

    public Integer getAdsType() {
        return adsType;
    }

    public Integer getAllowAdm() {
        return allowAdm;
    }

    public Integer getAlternativeWatchAdsToUnlock() {
        return alternativeWatchAdsToUnlock;
    }

    public Integer getAnime() {
        return anime;
    }

    /** The API path code, which the settings hold as apiKey (SessionManager defaults it). */
    public String getApiToken() {
        return apiKey;
    }

    public String getApkNamePrefix() {
        return apkNamePrefix;
    }

    public String getApkNameSuffix() {
        return apkNameSuffix;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppNextId() {
        return appNextId;
    }

    public String getAppNextPlacementId() {
        return appNextPlacementId;
    }

    public String getAppPackagename() {
        return appPackagename;
    }

    /** The "app_url_android" setting, as the splash saves it. */
    public String getAppUrl() {
        return appUrlAndroid;
    }

    public String getAppUrlAndroid() {
        return appUrlAndroid;
    }

    public String getApplovinAdUnitId() {
        return applovinAdUnitId;
    }

    public Integer getApplovinBanner() {
        return applovinBanner;
    }

    public Integer getApplovinBannerAlt() {
        return applovinBannerAlt;
    }

    /** The "applovin_banner" setting, as the splash saves it. */
    public Integer getApplovinBannerEnabled() {
        return applovinBanner;
    }

    public String getApplovinBannerUnitId() {
        return applovinBannerUnitId;
    }

    public String getApplovinBannerUnitid() {
        return applovinBannerUnitid;
    }

    public Integer getApplovinInterstitial() {
        return applovinInterstitial;
    }

    public String getApplovinInterstitialEnabled() {
        return applovinInterstitialEnabled;
    }

    public Integer getApplovinInterstitialShow() {
        return applovinInterstitialShow;
    }

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitId;
    }

    public String getApplovinInterstitialUnitid() {
        return applovinInterstitialUnitid;
    }

    public Integer getApplovinNative() {
        return applovinNative;
    }

    /** The "applovin_native" setting, as the splash saves it. */
    public Integer getApplovinNativeEnabled() {
        return applovinNative;
    }

    public String getApplovinNativeUnitId() {
        return applovinNativeUnitId;
    }

    public String getApplovinNativeUnitid() {
        return applovinNativeUnitid;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    public String getApplovinRewardUnitid() {
        return applovinRewardUnitid;
    }

    public String getApplovinRewardedUnitId() {
        return applovinRewardedUnitId;
    }

    public Integer getAppnextBanner() {
        return appnextBanner;
    }

    public Integer getAppnextInterstitial() {
        return appnextInterstitial;
    }

    /** The "appnext_interstitial" setting, as the splash saves it. */
    public Integer getAppnextInterstitialEnabled() {
        return appnextInterstitial;
    }

    public Integer getAppnextInterstitialShow() {
        return appnextInterstitialShow;
    }

    public String getAppnextPlacement() {
        return appnextPlacement;
    }

    public String getAppnextPlacementId() {
        return appnextPlacementId;
    }

    public String getAppnextPlacementid() {
        return appnextPlacementid;
    }

    public String getAppnextPlacementidAlt1() {
        return appnextPlacementidAlt1;
    }

    public String getAppnextPlacementidAlt2() {
        return appnextPlacementidAlt2;
    }

    public String getAppnextPlacementidAlt3() {
        return appnextPlacementidAlt3;
    }

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    public Integer getAppodealBanner() {
        return appodealBanner;
    }

    /** The "appodeal_banner" setting, as the splash saves it. */
    public Integer getAppodealBannerEnabled() {
        return appodealBanner;
    }

    public String getAppodealInterstitial() {
        return appodealInterstitial;
    }

    /** The "appodeal_show_interstitial" setting, as the splash saves it. */
    public Integer getAppodealInterstitialEnabled() {
        return appodealShowInterstitial;
    }

    public String getAppodealKey() {
        return appodealKey;
    }

    public Integer getAppodealShowInterstitial() {
        return appodealShowInterstitial;
    }

    /** The "favoriteonline" setting, as the splash saves it. */
    public Integer getAuthEnabled() {
        return favoriteonline;
    }

    public String getAuthorLink() {
        return authorLink;
    }

    /** The "wach_ads_to_unlock" setting, as the splash saves it. */
    public Integer getAutoPlay() {
        return wachAdsToUnlock;
    }

    public Integer getAutoSubstitles() {
        return autoSubstitles;
    }

    /** The "enable_custom_banner" setting, as the splash saves it. */
    public Integer getBannerEnabled() {
        return enableCustomBanner;
    }

    public String getBannerUnitId() {
        return bannerUnitId;
    }

    /** The "default_cast_option" setting, as the splash saves it. */
    public String getCastSource() {
        return defaultCastOption;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCustomBannerImage() {
        return customBannerImage;
    }

    public String getCustomBannerImageLink() {
        return customBannerImageLink;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public String getData1() {
        return data1;
    }

    public String getDefaultAdNetwork() {
        return defaultAdNetwork;
    }

    public String getDefaultCastOption() {
        return defaultCastOption;
    }

    public String getDefaultDownloadsOptions() {
        return defaultDownloadsOptions;
    }

    public String getDefaultEpisodeImage() {
        return defaultEpisodeImage;
    }

    public String getDefaultLayoutNetworks() {
        return defaultLayoutNetworks;
    }

    public String getDefaultMediaPlaceholderPath() {
        return defaultMediaPlaceholderPath;
    }

    public String getDefaultNetwork() {
        return defaultNetwork;
    }

    public String getDefaultNetworkPlayer() {
        return defaultNetworkPlayer;
    }

    public String getDefaultPayment() {
        return defaultPayment;
    }

    /** The "hxfile_api_key" setting, as the splash saves it. */
    public String getDefaultPlayer() {
        return hxfileApiKey;
    }

    public String getDefaultRewardedNetwork() {
        return defaultRewardedNetwork;
    }

    public String getDefaultRewardedNetworkAds() {
        return defaultRewardedNetworkAds;
    }

    public String getDefaultSubstitleOption() {
        return defaultSubstitleOption;
    }

    public String getDefaultTrailerDefault() {
        return defaultTrailerDefault;
    }

    public String getDefaultYoutubeQuality() {
        return defaultYoutubeQuality;
    }

    public String getDownloadAccess() {
        return downloadAccess;
    }

    /** The "stream_mode" setting, as the splash saves it. */
    public Integer getDownloadOptions() {
        return streamMode;
    }

    /** The "default_downloads_options" setting, as the splash saves it. */
    public String getDownloadPremium() {
        return defaultDownloadsOptions;
    }

    public Integer getDownloadPremuimOnly() {
        return downloadPremuimOnly;
    }

    /** The "default_downloads_options" setting, as the splash saves it. */
    public String getDownloadType() {
        return defaultDownloadsOptions;
    }

    public Integer getEmailVerify() {
        return emailVerify;
    }

    public Integer getEmailVerifyEnabled() {
        return emailVerifyEnabled;
    }

    public Integer getEmailVerifyType() {
        return emailVerifyType;
    }

    public Integer getEnableBannerBottom() {
        return enableBannerBottom;
    }

    public Integer getEnableComment() {
        return enableComment;
    }

    /** The "enable_comment" setting, as the splash saves it. */
    public Integer getEnableComments() {
        return enableComment;
    }

    public Integer getEnableCustomBanner() {
        return enableCustomBanner;
    }

    public Integer getEnableCustomMessage() {
        return enableCustomMessage;
    }

    public Integer getEnableDownload() {
        return enableDownload;
    }

    /** The "player_mode" setting, as the splash saves it. */
    public Integer getEnableExternalPlayers() {
        return playerMode;
    }

    public Integer getEnableFavorites() {
        return enableFavorites;
    }

    public Integer getEnableNetworks() {
        return enableNetworks;
    }

    public Integer getEnablePinned() {
        return enablePinned;
    }

    /** The "player_mode" setting, as the splash saves it. */
    public Integer getEnablePlayerChoice() {
        return playerMode;
    }

    /** The "player_mode" setting, as the splash saves it. */
    public Integer getEnablePlayerChooser() {
        return playerMode;
    }

    public Integer getEnablePlayerInter() {
        return enablePlayerInter;
    }

    public Integer getEnablePreviews() {
        return enablePreviews;
    }

    public Integer getEnableQualitySelection() {
        return enableQualitySelection;
    }

    public Integer getEnableStreamingVideos() {
        return enableStreamingVideos;
    }

    public Integer getEnableUpcoming() {
        return enableUpcoming;
    }

    public Integer getEnableWebview() {
        return enableWebview;
    }

    public String getExternalLink() {
        return externalLink;
    }

    /** The "player_mode" setting, as the splash saves it. */
    public Integer getExternalPlayer() {
        return playerMode;
    }

    /** The "player_mode" setting, as the splash saves it. */
    public Integer getExternalPlayerChoice() {
        return playerMode;
    }

    /** The "player_mode" setting, as the splash saves it. */
    public Integer getExternalPlayerChooser() {
        return playerMode;
    }

    /** The "player_mode" setting, as the splash saves it. */
    public Integer getExternalPlayers() {
        return playerMode;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getFacebookAdUnitId() {
        return facebookAdUnitId;
    }

    /** The "ad_face_audience_banner" setting, as the splash saves it. */
    public Integer getFacebookBannerEnabled() {
        return adFaceAudienceBanner;
    }

    public String getFacebookBannerUnitId() {
        return facebookBannerUnitId;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public String getFacebookInterstitialPlacement() {
        return facebookInterstitialPlacement;
    }

    public String getFacebookInterstitialPlacementId() {
        return facebookInterstitialPlacementId;
    }

    public String getFacebookInterstitialUnitId() {
        return facebookInterstitialUnitId;
    }

    public String getFacebookPlacementId() {
        return facebookPlacementId;
    }

    public Integer getFacebookShowInterstitial() {
        return facebookShowInterstitial;
    }

    /** The "favoriteonline" setting, as the splash saves it. */
    public Integer getFavoriteOnline() {
        return favoriteonline;
    }

    public Integer getFavoriteonline() {
        return favoriteonline;
    }

    /** The "streaming" setting, as the splash saves it. */
    public Integer getFavouriteMode() {
        return streaming;
    }

    public Integer getFeaturedHomeNumbers() {
        return featuredHomeNumbers;
    }

    public Integer getForceInappupdate() {
        return forceInappupdate;
    }

    public Integer getForceLogin() {
        return forceLogin;
    }

    public Integer getForcePasswordAccess() {
        return forcePasswordAccess;
    }

    public Integer getForceUpdate() {
        return forceUpdate;
    }

    /** The "hxfile_api_key" setting, as the splash saves it. */
    public String getHostApiKey() {
        return hxfileApiKey;
    }

    /** The "hxfile_api_key" setting, as the splash saves it. */
    public String getHostsApiKey() {
        return hxfileApiKey;
    }

    /** The "hxfile_api_key" setting, as the splash saves it. */
    public String getHostsConfig() {
        return hxfileApiKey;
    }

    /** The "hxfile_api_key" setting, as the splash saves it. */
    public String getHostsKey() {
        return hxfileApiKey;
    }

    /** The "hxfile_api_key" setting, as the splash saves it. */
    public String getHostsToken() {
        return hxfileApiKey;
    }

    public String getHxfileApiKey() {
        return hxfileApiKey;
    }

    /** The "imdb_cover_path" setting, as the splash saves it. */
    public String getImageBaseUrl() {
        return imdbCoverPath;
    }

    public String getImdbCoverPath() {
        return imdbCoverPath;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getInterstitialNetwork() {
        return interstitialNetwork;
    }

    public String getIronSourceAppKey() {
        return ironSourceAppKey;
    }

    public String getIronSourceId() {
        return ironSourceId;
    }

    public String getIronSourceInterstitialPlacement() {
        return ironSourceInterstitialPlacement;
    }

    public String getIronSourcePlacement() {
        return ironSourcePlacement;
    }

    public String getIronSourcePlacementId() {
        return ironSourcePlacementId;
    }

    public String getIronSourcePlacementName() {
        return ironSourcePlacementName;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public Integer getIronsourceBanner() {
        return ironsourceBanner;
    }

    /** The "ironsource_banner" setting, as the splash saves it. */
    public Integer getIronsourceBannerEnabled() {
        return ironsourceBanner;
    }

    public String getIronsourceBannerPlacement() {
        return ironsourceBannerPlacement;
    }

    public String getIronsourceBannerPlacementName() {
        return ironsourceBannerPlacementName;
    }

    public Integer getIronsourceInterstitial() {
        return ironsourceInterstitial;
    }

    public String getIronsourceInterstitialEnabled() {
        return ironsourceInterstitialEnabled;
    }

    public String getIronsourceInterstitialPlacement() {
        return ironsourceInterstitialPlacement;
    }

    public String getIronsourceInterstitialPlacementName() {
        return ironsourceInterstitialPlacementName;
    }

    public Integer getIronsourceInterstitialShow() {
        return ironsourceInterstitialShow;
    }

    public String getIronsourcePlacement() {
        return ironsourcePlacement;
    }

    public String getIronsourceRewardPlacement() {
        return ironsourceRewardPlacement;
    }

    public String getIronsourceRewardPlacementName() {
        return ironsourceRewardPlacementName;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public Integer getLeftnavbar() {
        return leftnavbar;
    }

    public Integer getLibraryGenresEnabled() {
        return libraryGenresEnabled;
    }

    /** The "anime" setting, as the splash saves it. */
    public Integer getLibraryMode() {
        return anime;
    }

    public Integer getLivetvMultiServers() {
        return livetvMultiServers;
    }

    /** The "favoriteonline" setting, as the splash saves it. */
    public Integer getLoginMode() {
        return favoriteonline;
    }

    /** The "favoriteonline" setting, as the splash saves it. */
    public Integer getLoginState() {
        return favoriteonline;
    }

    public Integer getMantenanceMode() {
        return mantenanceMode;
    }

    public String getMantenanceModeMessage() {
        return mantenanceModeMessage;
    }

    public Integer getNetworks() {
        return networks;
    }

    public Integer getNetworksEnabled() {
        return networksEnabled;
    }

    public String getNetworksLayout() {
        return networksLayout;
    }

    /** The "next_episode_timer" setting (seconds), as the splash saves it. */
    public String getNextEpisodeDelay() {
        // String.valueOf(Object) is the overload chosen for an Integer. A timer of 10 gives "10",
        // the constructor's 0 gives "0", and an explicit JSON null gives the four letters "null"
        // rather than null.
        return String.valueOf(nextEpisodeTimer);
    }

    public Integer getNextEpisodeTimer() {
        return nextEpisodeTimer;
    }

    public Integer getNotificationSeparated() {
        return notificationSeparated;
    }

    public Integer getNotificationStyle() {
        return notificationStyle;
    }

    /** The "favoriteonline" setting, as the splash saves it. */
    public Integer getOnlineFavorites() {
        return favoriteonline;
    }

    public String getPaypalAmount() {
        return paypalAmount;
    }

    /** The "client_id" setting, which the splash saves as "clientid". */
    public String getPaypalClientId() {
        return clientId;
    }

    public String getPaypalCurrency() {
        return paypalCurrency;
    }

    public Integer getPlayWithHost() {
        return playWithHost;
    }

    public Integer getPlaybackMode() {
        return playbackMode;
    }

    public String getPlayerAdNetwork() {
        return playerAdNetwork;
    }

    /** The "player_mode" setting, as the splash saves it. */
    public Integer getPlayerChoice() {
        return playerMode;
    }

    /** The "player_mode" setting: 1 lets the user choose the player. */
    public Integer getPlayerChooser() {
        return playerMode;
    }

    /** The "player_mode" setting, as the splash saves it. */
    public Integer getPlayerChooserOption() {
        return playerMode;
    }

    public Integer getPlayerMode() {
        // Returns the boxed value, so compare it with equals or by unboxing. == between two
        // Integer objects compares identity and matches reliably only for cached values from -128
        // to 127.
        return playerMode;
    }

    /** The "player_mode" setting, as the splash saves it. */
    public Integer getPlayerPickerMode() {
        return playerMode;
    }

    /** The "player_mode" setting, as the splash saves it. */
    public Integer getPlayerSelection() {
        return playerMode;
    }

    /** The "player_mode" setting, as the splash saves it. */
    public Integer getPlayerType() {
        return playerMode;
    }

    /** The "ad_interstitial" setting, as the splash saves it. */
    public Integer getPrimaryInterstitialEnabled() {
        return adInterstitial;
    }

    public String getPrimaryInterstitialShow() {
        return primaryInterstitialShow;
    }

    public String getPrimaryInterstitialUnitId() {
        return primaryInterstitialUnitId;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public Integer getQualitySelection() {
        return qualitySelection;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    /** The "wach_ads_to_unlock" setting, as the splash saves it. */
    public Integer getResolverEnabled() {
        return wachAdsToUnlock;
    }

    public Integer getResumeOffline() {
        return resumeOffline;
    }

    public String getRewardedAdNetwork() {
        return rewardedAdNetwork;
    }

    public String getRewardedAdUnitId() {
        return rewardedAdUnitId;
    }

    public String getRewardedNetwork() {
        return rewardedNetwork;
    }

    public Integer getRootDetection() {
        return rootDetection;
    }

    public Integer getSeasonStyle() {
        return seasonStyle;
    }

    public String getSecondaryInterstitialEnabled() {
        return secondaryInterstitialEnabled;
    }

    public String getSecondaryInterstitialShow() {
        return secondaryInterstitialShow;
    }

    public String getSecondaryInterstitialUnitId() {
        return secondaryInterstitialUnitId;
    }

    public String getSecureFlag() {
        return secureFlag;
    }

    public Integer getSeparateDownload() {
        return separateDownload;
    }

    public Integer getServerDialogSelection() {
        return serverDialogSelection;
    }

    /** The "player_mode" setting, as the splash saves it. */
    public Integer getShowPlayerChooser() {
        return playerMode;
    }

    public String getSplashImage() {
        return splashImage;
    }

    public String getStartAppAppId() {
        return startAppAppId;
    }

    public String getStartAppId() {
        return startAppId;
    }

    public Integer getStartappBanner() {
        return startappBanner;
    }

    /** The "startapp_banner" setting, as the splash saves it. */
    public Integer getStartappBannerEnabled() {
        return startappBanner;
    }

    public String getStartappId() {
        return startappId;
    }

    public Integer getStartappInterstitial() {
        return startappInterstitial;
    }

    /** The "startapp_interstitial" setting, as the splash saves it. */
    public Integer getStartappInterstitialEnabled() {
        return startappInterstitial;
    }

    public Integer getStreamMode() {
        return streamMode;
    }

    public Integer getStreaming() {
        return streaming;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public String getStripeSecretKey() {
        return stripeSecretKey;
    }

    /** The "wach_ads_to_unlock" setting, as the splash saves it. */
    public Integer getSubscribeEnabled() {
        return wachAdsToUnlock;
    }

    /** The "wach_ads_to_unlock" setting, as the splash saves it. */
    public Integer getSubscriptionMode() {
        return wachAdsToUnlock;
    }

    public Integer getSuggestAuth() {
        return suggestAuth;
    }

    public String getSupportedHostsKey() {
        return supportedHostsKey;
    }

    /** The "favoriteonline" setting, as the splash saves it. */
    public Integer getSyncHistory() {
        return favoriteonline;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    /** The "tmdb_api_key" setting, as the splash saves it. */
    public String getTmdbKey() {
        return tmdbApiKey;
    }

    /** The "default_trailer_default" setting, as the splash saves it. */
    public String getTrailerSource() {
        return defaultTrailerDefault;
    }

    public String getTwitter() {
        return twitter;
    }

    /** The "unityads_banner" setting, as the splash saves it. */
    public Integer getUnityBanner() {
        return unityadsBanner;
    }

    /** The "unityads_banner" setting, as the splash saves it. */
    public Integer getUnityBannerEnabled() {
        return unityadsBanner;
    }

    public String getUnityBannerPlacementId() {
        return unityBannerPlacementId;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    /**
     * Overwrites the parsed unity_game_id on this instance; nothing else in the class reads it, so
     * only getUnityGameId sees the change.
     */
    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public String getUnityInterstitial() {
        return unityInterstitial;
    }

    public String getUnityInterstitialEnabled() {
        return unityInterstitialEnabled;
    }

    public String getUnityInterstitialId() {
        return unityInterstitialId;
    }

    public String getUnityInterstitialPlacement() {
        return unityInterstitialPlacement;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }

    public String getUnityInterstitialShow() {
        return unityInterstitialShow;
    }

    public String getUnityPlacementId() {
        return unityPlacementId;
    }

    public String getUnityRewardPlacement() {
        return unityRewardPlacement;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    public Integer getUnityShow() {
        return unityShow;
    }

    public Integer getUnityadsBanner() {
        return unityadsBanner;
    }

    public Integer getUnityadsInterstitial() {
        return unityadsInterstitial;
    }

    public Integer getUpdateMode() {
        return updateMode;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public Integer getUseAlternativeVideos() {
        return useAlternativeVideos;
    }

    /** The "resume_offline" setting, as the splash saves it. */
    public Integer getUseLocalEpisode() {
        return resumeOffline;
    }

    public Integer getUseStreamLinks() {
        return useStreamLinks;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Replaces the parsed user_agent on this instance; getUserAgent returns the new value from
     * then on.
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Overwrites the parsed referer on this instance; a later Gson write of this object carries
     * the new value.
     */
    public void setReferer(String referer) {
        this.referer = referer;
    }

    public Integer getVlc() {
        return vlc;
    }

    public Integer getVpn() {
        return vpn;
    }

    /** The "vpn" setting, as the splash saves it. */
    public Integer getVpnCheck() {
        return vpn;
    }

    public String getVungleAppId() {
        return vungleAppId;
    }

    public String getVungleAppid() {
        return vungleAppid;
    }

    public Integer getVungleBanner() {
        return vungleBanner;
    }

    public Integer getVungleBannerEnabled() {
        // Returns the initializer's 0 until a JSON vungle_banner_enabled value, which Gson sets
        // after construction, replaces it.
        return vungleBannerEnabled;
    }

    public String getVungleBannerPlacement() {
        return vungleBannerPlacement;
    }

    public String getVungleBannerPlacementName() {
        return vungleBannerPlacementName;
    }

    public String getVungleId() {
        return vungleId;
    }

    public Integer getVungleInterstitial() {
        return vungleInterstitial;
    }

    public String getVungleInterstitialEnabled() {
        return vungleInterstitialEnabled;
    }

    public String getVungleInterstitialId() {
        return vungleInterstitialId;
    }

    public String getVungleInterstitialPlacement() {
        return vungleInterstitialPlacement;
    }

    public String getVungleInterstitialPlacementName() {
        return vungleInterstitialPlacementName;
    }

    public Integer getVungleInterstitialShow() {
        return vungleInterstitialShow;
    }

    public String getVunglePlacement() {
        return vunglePlacement;
    }

    public String getVunglePlacementId() {
        return vunglePlacementId;
    }

    public String getVungleRewardPlacement() {
        return vungleRewardPlacement;
    }

    public String getVungleRewardPlacementId() {
        return vungleRewardPlacementId;
    }

    public String getVungleRewardPlacementName() {
        return vungleRewardPlacementName;
    }

    public Integer getWachAdsToUnlock() {
        return wachAdsToUnlock;
    }

    public Integer getWachAdsToUnlockPlayer() {
        return wachAdsToUnlockPlayer;
    }

    /** The "wach_ads_to_unlock" setting, as the server sends it and the splash saves it. */
    public Integer getWatchAdsToUnlock() {
        return wachAdsToUnlock;
    }

    /** The "favoriteonline" setting, as the splash saves it. */
    public Integer getWatchlistMode() {
        return favoriteonline;
    }

    public String getWebViewAdUrl() {
        return webViewAdUrl;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public String getWebviewAdLink() {
        return webviewAdLink;
    }

    public String getWebviewAdUrl() {
        return webviewAdUrl;
    }

    public Integer getWebviewAdsEnabled() {
        return webviewAdsEnabled;
    }

    public String getWebviewLink() {
        return webviewLink;
    }

    public String getYoutube() {
        return youtube;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getAdProvider() {
        return adProvider;
    }

    public String getAppLovinUnitId() {
        return appLovinUnitId;
    }

    public String getHostOverride() {
        return hostOverride;
    }

    public String getIronSourceKey() {
        return ironSourceKey;
    }

    public Integer getQualityPickerMode() {
        return qualityPickerMode;
    }

    /** The "resume_offline" setting, as the splash saves it. */
    public Integer getResumeMode() {
        return resumeOffline;
    }

    /** The "wach_ads_to_unlock" setting, as the splash saves it. */
    public Integer getUnlockMode() {
        return wachAdsToUnlock;
    }

    public String getBannerPlacement() {
        return bannerPlacement;
    }

    /**
     * This and the header, interstitial and reward placement setters change only this instance. A
     * later Gson write sends the new values under their keys, and a fresh parse of server JSON
     * overwrites them.
     */
    public void setBannerPlacement(String bannerPlacement) {
        this.bannerPlacement = bannerPlacement;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getInterstitialPlacement() {
        return interstitialPlacement;
    }

    public void setInterstitialPlacement(String interstitialPlacement) {
        this.interstitialPlacement = interstitialPlacement;
    }

    public String getRewardPlacement() {
        return rewardPlacement;
    }

    public void setRewardPlacement(String rewardPlacement) {
        this.rewardPlacement = rewardPlacement;
    }

    /**
     * Declared after the methods, which makes no difference to Gson: it binds every field of the
     * class by its key, whatever its position.
     */
    @Expose
    @SerializedName("suggestions_visible")
    private Integer suggestionsVisible;

    @Expose
    @SerializedName("init_key")
    private String initKey;

    @Expose
    @SerializedName("init_secret")
    private String initSecret;

    @Expose
    @SerializedName("iron_source_user_id")
    private String ironSourceUserId;

    @Expose
    @SerializedName("primary_ad_id")
    private String primaryAdId;

    @Expose
    @SerializedName("secondary_ad_id")
    private String secondaryAdId;

    @Expose
    @SerializedName("vungle_interstitial_key")
    private String vungleInterstitialKey;

    /**
     * app_lovin_key and app_lovin_sdk_key are separate keys, also distinct from the applovin_ keys
     * above; each getter returns only its own field.
     */
    @Expose
    @SerializedName("app_lovin_key")
    private String appLovinKey;

    @Expose
    @SerializedName("app_lovin_sdk_key")
    private String appLovinSdkKey;

    /** The "appodeal_banner" setting, as the splash saves it. */
    public Integer getSuggestionsVisible() {
        return appodealBanner;
    }

    public String getInitKey() {
        return initKey;
    }

    public String getInitSecret() {
        return initSecret;
    }

    public String getIronSourceUserId() {
        return ironSourceUserId;
    }

    public String getPrimaryAdId() {
        return primaryAdId;
    }

    public String getSecondaryAdId() {
        return secondaryAdId;
    }

    public String getVungleInterstitialKey() {
        return vungleInterstitialKey;
    }

    public String getAppLovinKey() {
        return appLovinKey;
    }

    public String getAppLovinSdkKey() {
        return appLovinSdkKey;
    }
}
