package app.media.manager;

import app.network.MediaApi;
import settings.AppSettings;

/**
 * Mutable holder; every field stays null until PlayerConfigHolderProvider assigns it.
 */
public final class PlayerConfigHolder {
    public MediaApi watchHistory;
    public AppSettings mediaSource;
    public MediaApi subtitleSource;
    public MediaApi resumeSource;
    /** The remote API (watchHistory), as the settings screen's view model reads it. */
    public MediaApi settingsApi;
}
