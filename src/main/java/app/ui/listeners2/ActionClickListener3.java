/*
 * Handles a click by picking one of three actions from the type code given at construction, so one
 * class serves three screens. The target must be of the class that its case casts to, or the cast
 * throws ClassCastException.
 */
package app.ui.listeners2;

import android.view.View;

import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.settings.SettingsActivity;

import app.common.PlaybackLauncher;
import app.home.HomeFragment2;
import androidx.paging.PagedList;

public final class ActionClickListener3 implements View.OnClickListener {

    public final Object target;
    public final int type;

    /**
     * Type 0 expects a SettingsActivity, type 1 an EasyPlexMainPlayer, and any other value a
     * HomeFragment2.
     */
    public ActionClickListener3(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (type) {
            case 0:
                int i = SettingsActivity.DEFAULT_STATE;
                SettingsActivity activity = (SettingsActivity) obj;
                PlaybackLauncher.showSettingsDialog(
                        activity.getApplicationContext(), activity.subtitleText,
                        activity.appPreferences, false);
                return;
            case 1:
                int i2 = EasyPlexMainPlayer.DEFAULT_FLAGS;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj;
                // 8 is View.GONE, so this hides the player overlay without removing it from the
                // layout.
                easyPlexMainPlayer.binding.playerOverlay.setVisibility(8);
                return;
            default:
                PagedList.Config adPlacement = HomeFragment2.cacheSpec;
                HomeFragment2 fragment = (HomeFragment2) obj;
                // Opens the media list with the key "topteen", the latest movies and series title
                // string, and the fragment's two repositories.
                PlaybackLauncher.openMediaList(fragment.requireActivity(), "topteen", fragment.requireActivity().getString(R.string.latest_movies_amp_series), fragment.repository, fragment.dataRepository);
        }
    }
}
