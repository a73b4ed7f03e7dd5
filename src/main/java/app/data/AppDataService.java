package app.data;

import android.content.Context;

import app.services.ServiceSettings;
import settings.AppSettings;

/**
 * The app's data service that the component builds once (payments.ApplicationProvider kind 1)
 * over the application context, its options and the app's settings. Nothing reads it yet.
 */
public final class AppDataService {
    public final Context context;
    public final ServiceSettings options;
    public final AppSettings settings;

    public AppDataService(Context context, ServiceSettings options, AppSettings settings) {
        this.context = context;
        this.options = options;
        this.settings = settings;
    }
}
