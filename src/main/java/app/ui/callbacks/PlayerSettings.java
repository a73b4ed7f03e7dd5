package app.ui.callbacks;

import androidx.fragment.app.Fragment;

import settings.AppSettings;

/**
 * The player's settings page. The app component injects the stored preferences into it; no
 * screen of this version opens it.
 */
public class PlayerSettings extends Fragment {
    /** Set by the injector. */
    public AppSettings userPreferences;
}
