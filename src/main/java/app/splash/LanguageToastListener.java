/*
 * Long-press handler that shows a short toast naming the chosen language, formatted into the
 * selected_language string.
 */
package app.splash;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.ui.splash.ConfiigurationFirstLaunch;

import app.splash.SplashScreenHolder.LauncherHost;

/**
 * Shows a toast on long-click telling the user which language was selected.
 */
public final class LanguageToastListener implements View.OnLongClickListener {

    public final Context context;
    public final String language;
    public final LauncherHost host;

    public LanguageToastListener(LauncherHost host, Context context, String language) {
        this.host = host;
        this.context = context;
        this.language = language;
    }

    @Override
    public boolean onLongClick(View v) {
        ConfiigurationFirstLaunch activity = host.holder.activity;
        Object[] objArr = {language};
        // The toast is shown on the host's activity, while its text comes from the stored context;
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, context.getString(R.string.selected_language, objArr), 0).show();
        // Returning false leaves the long-click unconsumed.
        return false;
    }
}
