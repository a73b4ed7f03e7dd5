/*
 * Handles two overlay buttons. Kind 0 closes the player's up-next panel and cancels any pending
 * next-episode countdown. Any other kind starts a subscription from the home fragment: users
 * without a token get a login toast, while logged-in users get a browser view intent and the
 * fragment begins observing its subscription status.
 */
package app.player.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import app.common.PlaybackLauncher;
import app.home.HomeFragment2;

public final class PlayerOverlayClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public PlayerOverlayClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.binding.upNextLayout.setVisibility(View.GONE);
                // Cancelling stops onFinish from starting the next episode. Clearing the field
                // leaves no finished timer behind; the null check covers the case where no
                // countdown was started.
                if (player.nextEpisodeTimer != null) {
                    player.nextEpisodeTimer.cancel();
                    player.nextEpisodeTimer = null;
                }
                return;
            }
            default: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // A null user token means no one is logged in, so only a toast is shown.
                if (fragment.featureFlags.getUser().token == null) {
                    PlaybackLauncher.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.login_to_subscribe));
                } else {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://subscribe.example")));
                    // Observing with the view lifecycle owner ties the observation to the
                    // fragment's view, so it stops when the view is destroyed.
                    fragment.settingsViewModel.subscriptionStatus.observe(
                            fragment.getViewLifecycleOwner(),
                            new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.c_2(fragment, 4));
                }
                return;
            }
        }
    }
}
