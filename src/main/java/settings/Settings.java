package settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's settings object: the app's switches, ad network ids, links and keys, as the
 * backend sends them (snake_case JSON) and AppSettings keeps them. A switch is on when it is 1;
 * a missing value leaves it 0 or null, so every feature, ad network and subscription switch stays
 * off unless the server turns it on.
 */
public final class Settings {

    /** The key sent with API requests. */
    @SerializedName("token")
    @Expose
    public String token;

    @SerializedName("ad_fallback_mode")
    @Expose
    private int adFallbackMode;

    @SerializedName("admob_banner_enabled")
    @Expose
    private int admobBannerEnabled;

    @SerializedName("admob_interstitial_enabled")
    @Expose
    private int admobInterstitialEnabled;

    @SerializedName("admob_interstitial_id")
    @Expose
    private String admobInterstitialId;

    @SerializedName("admob_reward_enabled")
    @Expose
    private int admobRewardEnabled;

    @SerializedName("ad_network")
    @Expose
    private String adNetwork;

    @SerializedName("ads_hidden")
    @Expose
    private int adsHidden;

    @SerializedName("ad_unit_id_rewarded")
    @Expose
    private String adUnitIdRewarded;

    @SerializedName("ad_web_view_url")
    @Expose
    private String adWebViewUrl;

    @SerializedName("alternate_id")
    @Expose
    private String alternateId;

    @SerializedName("alternate_streams")
    @Expose
    private int alternateStreams;

    @SerializedName("anime_enabled")
    @Expose
    private Integer animeEnabled;

    @SerializedName("api_mode")
    @Expose
    private int apiMode;

    @SerializedName("app_lovin_banner_enabled")
    @Expose
    private int appLovinBannerEnabled;

    @SerializedName("applovin_interstitial")
    @Expose
    private int applovinInterstitial;

    @SerializedName("applovin_interstitial_unit_id")
    @Expose
    private String applovinInterstitialUnitId;

    @SerializedName("app_lovin_native_enabled")
    @Expose
    private int appLovinNativeEnabled;

    @SerializedName("applovin_reward_unit_id")
    @Expose
    private String applovinRewardUnitId;

    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("appodeal_app_key")
    @Expose
    private String appodealAppKey;

    @SerializedName("app_version")
    @Expose
    private String appVersion;

    @SerializedName("autoplay_option")
    @Expose
    private int autoplayOption;

    @SerializedName("auto_update")
    @Expose
    private int autoUpdate;

    @SerializedName("background_image")
    @Expose
    private String backgroundImage;

    @SerializedName("banner_placement")
    @Expose
    private String bannerPlacement;

    @SerializedName("blur_background")
    @Expose
    private int blurBackground;

    @SerializedName("card_style")
    @Expose
    private int cardStyle;

    @SerializedName("cast_provider")
    @Expose
    private String castProvider;

    @SerializedName("click_disabled")
    @Expose
    private int clickDisabled;

    @SerializedName("collections_enabled")
    @Expose
    private int collectionsEnabled;

    @SerializedName("comments_enabled")
    @Expose
    private int commentsEnabled;

    @SerializedName("community_link")
    @Expose
    private String communityLink;

    @SerializedName("contact_url")
    @Expose
    private String contactUrl;

    @SerializedName("custom_player")
    @Expose
    private int customPlayer;

    @SerializedName("default_episode_image")
    @Expose
    private String defaultEpisodeImage;

    @SerializedName("default_image")
    @Expose
    private String defaultImage;

    @SerializedName("device_check_mode")
    @Expose
    private int deviceCheckMode;

    @SerializedName("direct_playback")
    @Expose
    private int directPlayback;

    @SerializedName("download_options")
    @Expose
    private int downloadOptions;

    @SerializedName("download_premium_type")
    @Expose
    private String downloadPremiumType;

    @SerializedName("downloads_disabled")
    @Expose
    private int downloadsDisabled;

    @SerializedName("email_verification")
    @Expose
    private int emailVerification;

    @SerializedName("email_verify_optional")
    @Expose
    private int emailVerifyOptional;

    @SerializedName("embed_mode")
    @Expose
    private int embedMode;

    @SerializedName("enable_download")
    @Expose
    private int enableDownload;

    @SerializedName("enable_max_native")
    @Expose
    private int enableMaxNative;

    @SerializedName("enable_menu")
    @Expose
    private int enableMenu;

    @SerializedName("enable_streaming")
    @Expose
    private int enableStreaming;

    @SerializedName("episodes_enabled")
    @Expose
    private Integer episodesEnabled;

    @SerializedName("external_launch")
    @Expose
    private int externalLaunch;

    @SerializedName("extractor_config")
    @Expose
    private String extractorConfig;

    @SerializedName("facebook_ads_id")
    @Expose
    private String facebookAdsId;

    @SerializedName("facebook_interstitial_id")
    @Expose
    private String facebookInterstitialId;

    @SerializedName("facebook_reward_unit_id")
    @Expose
    private String facebookRewardUnitId;

    @SerializedName("favorite_online")
    @Expose
    private int favoriteOnline;

    @SerializedName("featured_enabled")
    @Expose
    private int featuredEnabled;

    @SerializedName("filter_mode")
    @Expose
    private int filterMode;

    /** A flag the server sends as text; AppInfoProvider's Boolean binding is whether it is "1". */
    @SerializedName("flag_value")
    @Expose
    private String flagValue;

    @SerializedName("force_update")
    @Expose
    private int forceUpdate;

    @SerializedName("gdpr_text")
    @Expose
    private String gdprText;

    @SerializedName("genre_rows_enabled")
    @Expose
    private int genreRowsEnabled;

    @SerializedName("genres_layout")
    @Expose
    private int genresLayout;

    @SerializedName("hide_actions")
    @Expose
    private int hideActions;

    @SerializedName("hide_toolbar")
    @Expose
    private int hideToolbar;

    @SerializedName("image_base_url")
    @Expose
    private String imageBaseUrl;

    @SerializedName("interstitial_network")
    @Expose
    private String interstitialNetwork;

    @SerializedName("ironsource_app_key")
    @Expose
    private String ironsourceAppKey;

    @SerializedName("iron_source_placement")
    @Expose
    private String ironSourcePlacement;

    @SerializedName("ironsource_reward_placement_name")
    @Expose
    private String ironsourceRewardPlacementName;

    @SerializedName("keep_context")
    @Expose
    private int keepContext;

    @SerializedName("languages_enabled")
    @Expose
    private int languagesEnabled;

    @SerializedName("latest_version")
    @Expose
    private String latestVersion;

    @SerializedName("link_options_mode")
    @Expose
    private int linkOptionsMode;

    @SerializedName("links_mode")
    @Expose
    private int linksMode;

    @SerializedName("login_required")
    @Expose
    private int loginRequired;

    @SerializedName("max_devices")
    @Expose
    private int maxDevices;

    @SerializedName("max_native_unit_id")
    @Expose
    private String maxNativeUnitId;

    @SerializedName("multi_profiles")
    @Expose
    private int multiProfiles;

    @SerializedName("multi_servers")
    @Expose
    private int multiServers;

    @SerializedName("native_ads_enabled")
    @Expose
    private int nativeAdsEnabled;

    @SerializedName("native_ad_unit_id")
    @Expose
    private String nativeAdUnitId;

    @SerializedName("networks_enabled")
    @Expose
    private int networksEnabled;

    @SerializedName("networks_layout")
    @Expose
    private String networksLayout;

    @SerializedName("next_episode_timer")
    @Expose
    private int nextEpisodeTimer;

    @SerializedName("paypal_client_id")
    @Expose
    private String paypalClientId;

    @SerializedName("paypal_currency")
    @Expose
    private String paypalCurrency;

    @SerializedName("phone_verification")
    @Expose
    private int phoneVerification;

    @SerializedName("pinned_enabled")
    @Expose
    private int pinnedEnabled;

    @SerializedName("playback_mode")
    @Expose
    private int playbackMode;

    @SerializedName("player_chooser")
    @Expose
    private int playerChooser;

    @SerializedName("profile_limit")
    @Expose
    private int profileLimit;

    @SerializedName("profile_selection")
    @Expose
    private int profileSelection;

    @SerializedName("quality_label_mode")
    @Expose
    private int qualityLabelMode;

    @SerializedName("resume_disabled")
    @Expose
    private int resumeDisabled;

    @SerializedName("resume_offline")
    @Expose
    private int resumeOffline;

    @SerializedName("resume_option")
    @Expose
    private int resumeOption;

    @SerializedName("reviews_enabled")
    @Expose
    private int reviewsEnabled;

    @SerializedName("separate_download")
    @Expose
    private int separateDownload;

    @SerializedName("server_dialog_selection")
    @Expose
    private int serverDialogSelection;

    @SerializedName("show_stream_language")
    @Expose
    private int showStreamLanguage;

    @SerializedName("show_verify_button")
    @Expose
    private int showVerifyButton;

    @SerializedName("sign_in_check")
    @Expose
    private int signInCheck;

    @SerializedName("simple_mode")
    @Expose
    private int simpleMode;

    @SerializedName("slider_autoplay")
    @Expose
    private int sliderAutoplay;

    @SerializedName("slider_enabled")
    @Expose
    private int sliderEnabled;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("streaming_hidden")
    @Expose
    private int streamingHidden;

    @SerializedName("stream_mode")
    @Expose
    private int streamMode;

    @SerializedName("streams_disabled")
    @Expose
    private int streamsDisabled;

    @SerializedName("stripe_publishable_key")
    @Expose
    private String stripePublishableKey;

    @SerializedName("suggestions_enabled")
    @Expose
    private int suggestionsEnabled;

    @SerializedName("tmdb_api_key")
    @Expose
    private String tmdbApiKey;

    @SerializedName("trailer_source")
    @Expose
    private String trailerSource;

    @SerializedName("unity_game_id")
    @Expose
    private String unityGameId;

    @SerializedName("unity_placement_id")
    @Expose
    private String unityPlacementId;

    @SerializedName("unity_reward_placement_id")
    @Expose
    private String unityRewardPlacementId;

    @SerializedName("upcoming_enabled")
    @Expose
    private int upcomingEnabled;

    @SerializedName("update_message")
    @Expose
    private String updateMessage;

    @SerializedName("update_title")
    @Expose
    private String updateTitle;

    @SerializedName("update_url")
    @Expose
    private String updateUrl;

    @SerializedName("user_agent")
    @Expose
    private String userAgent;

    @SerializedName("user_avatar")
    @Expose
    private String userAvatar;

    @SerializedName("use_stream_sources")
    @Expose
    private int useStreamSources;

    @SerializedName("verification_bypass")
    @Expose
    private int verificationBypass;

    @SerializedName("vidsrc")
    @Expose
    private int vidsrc;

    @SerializedName("vpn_detection")
    @Expose
    private int vpnDetection;

    @SerializedName("vungle_app_id")
    @Expose
    private String vungleAppId;

    @SerializedName("vungle_placement_id")
    @Expose
    private String vunglePlacementId;

    @SerializedName("vungle_reward_placement_id")
    @Expose
    private String vungleRewardPlacementId;

    @SerializedName("watch_ads_to_unlock")
    @Expose
    private int watchAdsToUnlock;

    @SerializedName("watch_mode")
    @Expose
    private int watchMode;

    @SerializedName("web_countdown_mode")
    @Expose
    private int webCountdownMode;

    @SerializedName("website_url")
    @Expose
    private String websiteUrl;

    @SerializedName("webview_enabled")
    @Expose
    private int webviewEnabled;

    @SerializedName("wifi_option")
    @Expose
    private int wifiOption;

    @SerializedName("wortise_app_key")
    @Expose
    private String wortiseAppKey;

    @SerializedName("wortise_interstitial_id")
    @Expose
    private String wortiseInterstitialId;

    @SerializedName("wortise_reward_id")
    @Expose
    private String wortiseRewardId;

    /** The download tier under the anime screen's name: the server sends it as download_premium_type. */
    public final String getAccessTier() {
        return this.downloadPremiumType;
    }
    public final int getAdFallbackMode() {
        return this.adFallbackMode;
    }
    public final int getAdmobBannerEnabled() {
        return this.admobBannerEnabled;
    }
    public final int getAdmobInterstitialEnabled() {
        return this.admobInterstitialEnabled;
    }
    public final String getAdmobInterstitialId() {
        return this.admobInterstitialId;
    }
    public final int getAdmobRewardEnabled() {
        return this.admobRewardEnabled;
    }
    public final String getAdNetwork() {
        return this.adNetwork;
    }
    public final int getAdsHidden() {
        return this.adsHidden;
    }
    public final String getAdUnitIdRewarded() {
        return this.adUnitIdRewarded;
    }
    public final String getAdWebViewUrl() {
        return this.adWebViewUrl;
    }
    public final String getAlternateId() {
        return this.alternateId;
    }
    public final int getAlternateStreams() {
        return this.alternateStreams;
    }
    public final Integer getAnimeEnabled() {
        return this.animeEnabled;
    }
    public final int getApiMode() {
        return this.apiMode;
    }
    public final int getAppLovinBannerEnabled() {
        return this.appLovinBannerEnabled;
    }
    public final int getApplovinInterstitial() {
        return this.applovinInterstitial;
    }
    public final String getApplovinInterstitialUnitId() {
        return this.applovinInterstitialUnitId;
    }
    public final int getAppLovinNativeEnabled() {
        return this.appLovinNativeEnabled;
    }
    public final String getApplovinRewardUnitId() {
        return this.applovinRewardUnitId;
    }
    public final String getAppName() {
        return this.appName;
    }
    public final String getAppodealAppKey() {
        return this.appodealAppKey;
    }
    public final String getAppVersion() {
        return this.appVersion;
    }
    public final int getAutoplayOption() {
        return this.autoplayOption;
    }
    public final int getAutoUpdate() {
        return this.autoUpdate;
    }
    public final String getBackgroundImage() {
        return this.backgroundImage;
    }
    public final int getBlurBackground() {
        return this.blurBackground;
    }
    public final int getCardStyle() {
        return this.cardStyle;
    }
    public final String getCastProvider() {
        return this.castProvider;
    }
    public final int getClickDisabled() {
        return this.clickDisabled;
    }
    public final int getCollectionsEnabled() {
        return this.collectionsEnabled;
    }
    public final int getCommentsEnabled() {
        return this.commentsEnabled;
    }
    public final String getCommunityLink() {
        return this.communityLink;
    }
    public final String getContactUrl() {
        return this.contactUrl;
    }
    public final int getCustomPlayer() {
        return this.customPlayer;
    }
    public final String getDefaultEpisodeImage() {
        return this.defaultEpisodeImage;
    }
    public final String getDefaultImage() {
        return this.defaultImage;
    }
    public final int getDeviceCheckMode() {
        return this.deviceCheckMode;
    }
    public final int getDirectPlayback() {
        return this.directPlayback;
    }
    public final int getDownloadOptions() {
        return this.downloadOptions;
    }
    public final String getDownloadPremiumType() {
        return this.downloadPremiumType;
    }
    public final int getDownloadsDisabled() {
        return this.downloadsDisabled;
    }
    public final int getEmailVerification() {
        return this.emailVerification;
    }
    public final int getEmailVerifyOptional() {
        return this.emailVerifyOptional;
    }
    public final int getEmbedMode() {
        return this.embedMode;
    }
    public final int getEnableDownload() {
        return this.enableDownload;
    }
    public final int getEnableMaxNative() {
        return this.enableMaxNative;
    }
    public final int getEnableMenu() {
        return this.enableMenu;
    }
    public final int getEnableStreaming() {
        return this.enableStreaming;
    }
    public final Integer getEpisodesEnabled() {
        return this.episodesEnabled;
    }
    public final int getExternalLaunch() {
        return this.externalLaunch;
    }
    public final String getExtractorConfig() {
        return this.extractorConfig;
    }
    public final String getFacebookAdsId() {
        return this.facebookAdsId;
    }
    public final String getFacebookInterstitialId() {
        return this.facebookInterstitialId;
    }
    public final String getFacebookRewardUnitId() {
        return this.facebookRewardUnitId;
    }
    public final int getFavoriteOnline() {
        return this.favoriteOnline;
    }
    public final int getFeaturedEnabled() {
        return this.featuredEnabled;
    }
    public final int getFilterMode() {
        return this.filterMode;
    }
    public final String getFlagValue() {
        return this.flagValue;
    }
    public final int getForceUpdate() {
        return this.forceUpdate;
    }
    public final String getGdprText() {
        return this.gdprText;
    }
    public final int getGenreRowsEnabled() {
        return this.genreRowsEnabled;
    }
    public final int getGenresLayout() {
        return this.genresLayout;
    }
    public final int getHideActions() {
        return this.hideActions;
    }
    public final int getHideToolbar() {
        return this.hideToolbar;
    }
    public final String getImageBaseUrl() {
        return this.imageBaseUrl;
    }
    public final String getInterstitialNetwork() {
        return this.interstitialNetwork;
    }
    public final String getIronsourceAppKey() {
        return this.ironsourceAppKey;
    }
    public final String getIronSourcePlacement() {
        return this.ironSourcePlacement;
    }
    public final String getIronsourceRewardPlacementName() {
        return this.ironsourceRewardPlacementName;
    }
    public final int getKeepContext() {
        return this.keepContext;
    }
    public final int getLanguagesEnabled() {
        return this.languagesEnabled;
    }
    public final String getLatestVersion() {
        return this.latestVersion;
    }
    public final int getLinkOptionsMode() {
        return this.linkOptionsMode;
    }
    public final int getLinksMode() {
        return this.linksMode;
    }
    public final int getLoginRequired() {
        return this.loginRequired;
    }
    public final int getMaxDevices() {
        return this.maxDevices;
    }
    public final String getMaxNativeUnitId() {
        return this.maxNativeUnitId;
    }
    public final int getMultiProfiles() {
        return this.multiProfiles;
    }
    public final int getMultiServers() {
        return this.multiServers;
    }
    public final int getNativeAdsEnabled() {
        return this.nativeAdsEnabled;
    }
    public final String getNativeAdUnitId() {
        return this.nativeAdUnitId;
    }
    public final int getNetworksEnabled() {
        return this.networksEnabled;
    }
    public final String getNetworksLayout() {
        return this.networksLayout;
    }
    public final int getNextEpisodeTimer() {
        return this.nextEpisodeTimer;
    }
    public final String getPaypalClientId() {
        return this.paypalClientId;
    }
    public final String getPaypalCurrency() {
        return this.paypalCurrency;
    }
    public final int getPhoneVerification() {
        return this.phoneVerification;
    }
    public final int getPinnedEnabled() {
        return this.pinnedEnabled;
    }
    public final int getPlaybackMode() {
        return this.playbackMode;
    }
    public final int getPlayerChooser() {
        return this.playerChooser;
    }
    public final int getProfileLimit() {
        return this.profileLimit;
    }
    public final int getProfileSelection() {
        return this.profileSelection;
    }
    public final int getQualityLabelMode() {
        return this.qualityLabelMode;
    }
    public final int getResumeDisabled() {
        return this.resumeDisabled;
    }
    public final int getResumeOffline() {
        return this.resumeOffline;
    }
    public final int getResumeOption() {
        return this.resumeOption;
    }
    public final int getReviewsEnabled() {
        return this.reviewsEnabled;
    }
    public final int getSeparateDownload() {
        return this.separateDownload;
    }
    public final int getServerDialogSelection() {
        return this.serverDialogSelection;
    }
    public final int getShowStreamLanguage() {
        return this.showStreamLanguage;
    }
    public final int getShowVerifyButton() {
        return this.showVerifyButton;
    }
    public final int getSignInCheck() {
        return this.signInCheck;
    }
    public final int getSimpleMode() {
        return this.simpleMode;
    }
    public final int getSliderAutoplay() {
        return this.sliderAutoplay;
    }
    public final int getSliderEnabled() {
        return this.sliderEnabled;
    }
    public final int getStatus() {
        return this.status;
    }
    public final int getStreamingHidden() {
        return this.streamingHidden;
    }
    public final int getStreamMode() {
        return this.streamMode;
    }
    public final int getStreamsDisabled() {
        return this.streamsDisabled;
    }
    public final String getStripePublishableKey() {
        return this.stripePublishableKey;
    }
    public final int getSuggestionsEnabled() {
        return this.suggestionsEnabled;
    }
    public final String getTmdbApiKey() {
        return this.tmdbApiKey;
    }
    public final String getTrailerSource() {
        return this.trailerSource;
    }
    public final String getUnityGameId() {
        return this.unityGameId;
    }
    public final String getUnityPlacementId() {
        return this.unityPlacementId;
    }
    public final String getUnityRewardPlacementId() {
        return this.unityRewardPlacementId;
    }
    public final int getUpcomingEnabled() {
        return this.upcomingEnabled;
    }
    public final String getUpdateMessage() {
        return this.updateMessage;
    }
    public final String getUpdateTitle() {
        return this.updateTitle;
    }
    public final String getUpdateUrl() {
        return this.updateUrl;
    }
    public final String getUserAgent() {
        return this.userAgent;
    }
    public final String getUserAvatar() {
        return this.userAvatar;
    }
    public final int getUseStreamSources() {
        return this.useStreamSources;
    }
    public final int getVerificationBypass() {
        return this.verificationBypass;
    }
    public final int getVidsrc() {
        return this.vidsrc;
    }
    public final int getVpnDetection() {
        return this.vpnDetection;
    }
    public final String getVungleAppId() {
        return this.vungleAppId;
    }
    public final String getVunglePlacementId() {
        return this.vunglePlacementId;
    }
    public final String getVungleRewardPlacementId() {
        return this.vungleRewardPlacementId;
    }
    public final int getWatchAdsToUnlock() {
        return this.watchAdsToUnlock;
    }
    public final int getWatchMode() {
        return this.watchMode;
    }
    public final int getWebCountdownMode() {
        return this.webCountdownMode;
    }
    public final String getWebsiteUrl() {
        return this.websiteUrl;
    }
    public final int getWebviewEnabled() {
        return this.webviewEnabled;
    }
    public final int getWifiOption() {
        return this.wifiOption;
    }
    public final String getWortiseAppKey() {
        return this.wortiseAppKey;
    }
    public final String getWortiseInterstitialId() {
        return this.wortiseInterstitialId;
    }
    public final String getWortiseRewardId() {
        return this.wortiseRewardId;
    }
    public final void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }
    public final void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }
    public final void setUnityPlacementId(String unityPlacementId) {
        this.unityPlacementId = unityPlacementId;
    }
    public final void setUnityRewardPlacementId(String unityRewardPlacementId) {
        this.unityRewardPlacementId = unityRewardPlacementId;
    }
    public final void setBannerPlacement(String bannerPlacement) {
        this.bannerPlacement = bannerPlacement;
    }
}
