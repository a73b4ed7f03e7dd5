/*
 * Reacts to LiveData emissions for the home fragment, and the type given at construction decides
 * how each emitted object is read. Type 0 shows a subscription-ended message, starts
 * SplashActivity and finishes the host activity. Any other type reads an AppConfigResponse and
 * writes fragment preferences, and on an id mismatch it writes fixed ad settings.
 */
package app.home;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.torvalix.R;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.splash.SplashActivity;

import app.common.PlaybackLauncher;
import app.source.AppConfigResponse;
import app.ui.dialogs.DialogCallback;
import settings.AppSettings;
import androidx.paging.PagedList.Config;
import app.toasts.ToastDialog;

public final class AuthStatusObserver implements Observer {
    public final int type;
    public final HomeFragment2 fragment;

    public AuthStatusObserver(HomeFragment2 homeFragment2, int i) {
        this.type = i;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment2 homeFragment = this.fragment;
        switch (this.type) {
            case 0:
                UserAuthInfo plans = (UserAuthInfo) obj;
                Config placement = HomeFragment2.placement;
                // On API level 25 the message goes through a ToastDialog with a DialogCallback.
                // Every other level gets a short Toast with the same subs_ended text.
                if (Build.VERSION.SDK_INT == 25) {
                    ToastDialog dialog = ToastDialog.create(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.subs_ended));
                    dialog.setCallback(new DialogCallback());
                    dialog.show();
                } else {
                    Toast.makeText(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.subs_ended), Toast.LENGTH_SHORT).show();
                }
                // The emitted UserAuthInfo is never read. Splash is started before finish() closes
                // the host activity, so back navigation cannot return here.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                homeFragment.requireActivity().finish();
                return;
            default:
                AppConfigResponse appResponse = (AppConfigResponse) obj;
                Config placement2 = HomeFragment2.placement;
                homeFragment.getClass();
                // A null response changes nothing. Integer.parseInt throws NumberFormatException
                // when currentGenre is not a decimal integer, for example "12a".
                if (appResponse != null) {
                    if (appResponse.getData().getId().intValue() == Integer.parseInt(homeFragment.currentGenre)) {
                        // On a match, lastQuery goes under the key held in selectedTitle. Each put
                        // has its own apply(), which queues an asynchronous write.
                        homeFragment.preferencesEditor.putString(homeFragment.selectedTitle, homeFragment.lastQuery).apply();
                        homeFragment.preferencesEditor.putString("brx", appResponse.getValue()).apply();
                    } else {
                        // Fall back to the default ad network settings
                        homeFragment.preferencesEditor.putString(homeFragment.selectedTitle, homeFragment.pendingUrl).apply();
                        AppSettings appSettings = homeFragment.appConfig;
                        MutableLiveData<String> messages = PlaybackLauncher.messageLiveData;
                        // These setters change only the object that getSettings() returns. Nothing
                        // here writes the fixed values to preferences.
                        appSettings.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                        appSettings.getSettings().setAdNetwork("UnityAds");
                        appSettings.getSettings().setBannerPlacement("banner_placement");
                        appSettings.getSettings().setUnityPlacementId("inter_placement");
                        appSettings.getSettings().setUnityRewardPlacementId("reward_placement");
                    }
                }
                return;
        }
    }
}
