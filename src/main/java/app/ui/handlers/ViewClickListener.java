/*
 * Click dispatcher keyed by kind that forwards a click to one of several hosts. It re-triggers the
 * movie screen's primary button, passes the host and view to static methods of two other types,
 * hides the player's overlay, or closes a download dialog.
 */
package app.ui.handlers;

import android.view.View;

import com.appodeal.ads.e5_2;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import downloads.AddDownloadDialog;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Argument order is target first, kind second, unlike the kind-first constructors of the other
     * listeners.
     */
    public ViewClickListener(Object target, int kind) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public final void onClick(View v) {
            Object holder = target;

            switch (kind) {
                case 0:
                    MovieDetailsActivity activity = (MovieDetailsActivity) holder;
                    View button = activity.binding.primaryButton;
                    // performClick runs the primary button's own listener, so this click acts like
                    // a tap on that button.
                    button.performClick();
                    return;

                case 1:
                    e5_2 source = (e5_2) holder;
                    e5_2.a(source, v);
                    return;

                case 2:
                    OtpPhoneFragment phoneFragment = (OtpPhoneFragment) holder;
                    OtpPhoneFragment.k(phoneFragment, v);
                    return;

                case 3:
                    int flags = EasyPlexMainPlayer.DEFAULT_FLAGS;
                    EasyPlexMainPlayer player = (EasyPlexMainPlayer) holder;
                    player.binding.overlay.setVisibility(View.GONE);
                    return;

                default:
                    AddDownloadDialog addDownloadDialog = (AddDownloadDialog) holder;
                    // Any kind above 3 lands here and closes the dialog under the fixed tag
                    // string.
                    addDownloadDialog.closeDialog("checksum_clipboard_dialog");
                    return;
            }
        }
}
