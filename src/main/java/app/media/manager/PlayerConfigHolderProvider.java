package app.media.manager;

import app.network.MediaApi;
import settings.AppSettings;
import settings.ThemeConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerConfigHolderProvider implements Factory {
    public final Provider<MediaApi> watchHistoryProvider;
    public final Provider<MediaApi> mediaSourceProvider;
    public final Provider<AppSettings> appSettingsProvider;
    public final Provider<ThemeConfig> themeConfigProvider;
    public final Provider providerValue;
    public final Provider<MediaApi> resumeSourceProvider;

    /**
     * Parameters are raw Provider types, so a provider of the wrong type is not rejected
     * here. The mismatch only surfaces in get() as a ClassCastException.
     */
    public PlayerConfigHolderProvider(Provider valueProvider, Provider valueProvider2, Provider valueProvider3, Provider valueProvider4, Provider providerValue, Provider valueProvider5) {
        this.watchHistoryProvider = valueProvider;
        this.mediaSourceProvider = valueProvider2;
        this.appSettingsProvider = valueProvider3;
        this.themeConfigProvider = valueProvider4;
        this.providerValue = providerValue;
        this.resumeSourceProvider = valueProvider5;
    }

    @Override
    public final Object get() {
        MediaApi watchHistory = this.watchHistoryProvider.get();
        // A new holder is built on each call, so nothing is shared between callers.
        PlayerConfigHolder playerConfigHolder = new PlayerConfigHolder();
        playerConfigHolder.watchHistory = watchHistory;
        playerConfigHolder.watchHistory = this.mediaSourceProvider.get();
        playerConfigHolder.mediaSource = this.appSettingsProvider.get();
        this.themeConfigProvider.get();
        // Unlike the other fields, this value comes from a Factory and needs an explicit
        // cast; it fails the same way if the value is not a MediaApi.
        playerConfigHolder.subtitleSource = (MediaApi) this.providerValue.get();
        playerConfigHolder.resumeSource = this.resumeSourceProvider.get();
        playerConfigHolder.settingsApi = playerConfigHolder.watchHistory;
        return playerConfigHolder;
    }
}
