package app.ui.callbacks2;

import android.webkit.CookieManager;

import androidx.preference.Preference;

import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.snackbar.Snackbar;
import com.torvalix.R;
import com.torvalix.ui.downloadmanager.ui.settings.sections.BrowserSettingsFragment;

/**
 * Each interface method casts owner to its own type: a BrowserSettingsFragment for the preference
 * click.
 */
public final class BrowserCookieListener implements CastStateListener, Preference.OnPreferenceClickListener {
    public final Object owner;
    /** The owner, under the name the devices list reads it (the devices screen there). */
    public final Object target;

    public BrowserCookieListener(Object owner) {
        this.owner = owner;
        this.target = owner;
    }

    /* The ad SDK's own callback (com.criteo.publisher.s_2.a_2), merged into this class; left out:
    @Override
    public Object a_6() {
        return com.criteo.publisher.s_2.f((com.criteo.publisher.s_2) owner);
    }
    */

    @Override
    public boolean onPreferenceClick(Preference preference) {
        final BrowserSettingsFragment fragment = (BrowserSettingsFragment) owner;
        final CookieManager cookieManager = CookieManager.getInstance();
        // Removal is started with no callback and flush follows right away, so the snackbar waits
        // for neither.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(fragment.rootView, R.string.pref_browser_delete_cookies_done, -1).show();
        return true;
    }

    @Override
    public void onCastStateChanged(int state) {
        // cast state changes need no action here
    }

}
