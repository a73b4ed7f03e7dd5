/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 starts a trailer for a Media from
 * SerieDetailsActivity, or shows a Wi-Fi warning dialog instead when the Wi-Fi-only preference is
 * on and the device is on mobile data. Any other kind switches the app language from the splash
 * screen. target and payload are untyped and are cast according to kind, so a caller that pairs
 * them wrongly gets a ClassCastException in onClick.
 */
package app.ui.callbacks2;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import app.common.DialogHelper;
import app.common.NetworkUtils;
import app.common.PlaybackLauncher;
import app.splash.SplashScreenHolder;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                Media media = (Media) payload;
                String mediaName = media.getTitle();
                String mediaImage = media.getPosterUrl();
                String mediaId = media.getId();
                String mediaSlug = media.getSlug();
                // A missing "wifi_check" preference counts as false, so in that case the trailer
                // plays on any connection.
                boolean checkBox = activity.preferences.getBoolean("wifi_check", false);
                if (checkBox && NetworkUtils.isMobileConnection(activity)) {
                    DialogHelper.showWifiDialog(activity);
                } else {
                    PlaybackLauncher.startTrailer(activity, mediaName, mediaImage, mediaId, activity.settingsManager,mediaSlug);
                }
                break;
            default:
                SplashScreenHolder.LauncherHost host = (SplashScreenHolder.LauncherHost) target;
                String selectedLanguage = (String) payload;
                Configuration config = PlaybackLauncher.getLocaleConfig(selectedLanguage);
                SplashScreenHolder holder = host.holder;
                Resources resources = holder.activity.getResources();
                // The locale configuration goes into the activity's resources first, and then the
                // activity is recreated so its views reload their strings in that language. The
                // choice is saved under "selectedLanguage" with apply, which writes
                // asynchronously.
                resources.updateConfiguration(config, resources.getDisplayMetrics());
                holder.activity.recreate();
                holder.prefsEditor.putString("selectedLanguage", selectedLanguage).apply();
                break;

        }

    }
}
