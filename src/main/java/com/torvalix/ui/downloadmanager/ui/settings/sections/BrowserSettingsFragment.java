package com.torvalix.ui.downloadmanager.ui.settings.sections;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.torvalix.R;

import app.ui.callbacks2.BrowserCookieListener;

/**
 * The in-app browser's section of the download manager's settings: deletes the browser's cookies
 * (BrowserCookieListener), telling so under rootView.
 */
public class BrowserSettingsFragment extends PreferenceFragmentCompat {
    public View rootView;

    @Override
    public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        Preference deleteCookies = new Preference(requireContext());
        deleteCookies.setKey(getString(R.string.pref_key_browser_delete_cookies));
        deleteCookies.setTitle(R.string.pref_browser_delete_cookies);
        deleteCookies.setOnPreferenceClickListener(new BrowserCookieListener(this));
        screen.addPreference(deleteCookies);
        setPreferenceScreen(screen);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }
}
