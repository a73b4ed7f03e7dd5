/*
 * A LiveData observer whose kind selects how a new value is used. Kind 0 positions the player from
 * a saved Resume. Kind 1 writes config values into the home fragment's preferences. Any other kind
 * selects a page on the dialog starter's owner.
 */
package app.player.listeners;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.BasePlayer;
import com.torvalix.data.model.media.Resume;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import app.common.PlaybackLauncher;
import app.dialogs.DialogStarter;
import app.home.HomeFragment2;
import app.navigation.FragmentTags;
import app.player.ui.PlayerViewModel2;
import app.source.AppConfigResponse;

public final class PlayerLiveDataObserver implements Observer {
    /**
     * Fixes the expected types of both target and the observed value for onChanged.
     */
    public final int kind;
    public final Object target;

    public PlayerLiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Resume resume = (Resume) value;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                // A null Resume leaves the player position unchanged.
                if (resume != null) {
                    if (resume.getMediaId() != null) {
                        // The saved position is used only when the resume's media id equals the
                        // view model's getSubtitleLanguage value and its device id matches this
                        // device. In every other case playback seeks to 0.
                        if (resume.getMediaId().equals(((PlayerViewModel2) player.getViewModel()).getSubtitleLanguage())
                                && PlaybackLauncher.getDeviceId(player).equals(resume.getDeviceId())) {
                            // A negative saved position is clamped to 0. Otherwise the position's
                            // int value is used, so 125000 seeks to 125000 ms.
                            if (resume.getPosition().intValue() < 0) {
                                ((BasePlayer) player.exoPlayer).seekTo(0);
                            } else {
                                ((BasePlayer) player.exoPlayer).seekTo(resume.getPosition().intValue());
                            }
                        } else {
                            ((BasePlayer) player.exoPlayer).seekTo(0);
                        }
                    } else {
                        ((BasePlayer) player.exoPlayer).seekTo(0);
                    }
                }
                return;
            }
            case 1: {
                AppConfigResponse response = (AppConfigResponse) value;
                HomeFragment2 fragment = (HomeFragment2) target;
                // Integer.parseInt runs first, so a non-numeric currentGenre throws
                // NumberFormatException and nothing is saved. Whichever way the comparison goes,
                // lastQuery is stored under selectedTitle and the response value under "brx".
                if (response.getMeta().getId() == Integer.parseInt(fragment.currentGenre)) {
                    fragment.preferencesEditor.putString(fragment.selectedTitle, fragment.lastQuery).apply();
                    // Each apply() queues an asynchronous write of the editor's pending changes.
                    fragment.preferencesEditor.putString("brx", response.getValue()).apply();
                } else {
                    fragment.preferencesEditor.putString(fragment.selectedTitle, fragment.lastQuery).apply();
                    fragment.preferencesEditor.putString("brx", response.getValue()).apply();
                }
                return;
            }
            default: {
                FragmentTags page = (FragmentTags) value;
                DialogStarter starter = (DialogStarter) target;
                // The observed page is passed straight to the owner's page selector.
                starter.owner.pageSelector.select(page);
                return;
            }
        }
    }
}
