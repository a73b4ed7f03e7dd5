/*
 * Decides what pressing play does for a media item by comparing its access tier with the user's
 * access level and the ads-unlock setting. Allowed playback goes through the activity's
 * fetchResumeInfo with the saved history. A locked item may instead open a bottom dialog offering
 * a subscription, a rewarded ad or closing. Any case left over shows the premium dialog. The
 * checks run in order and the first match returns.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import access.AccessChecker;
import app.common.DialogHelper;
import helpers.DialogWindowHelper;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final History history;

    public PlayButtonClickListener(History history, Media media, SerieDetailsActivity activity) {
        this.activity = activity;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        final int result = SerieDetailsActivity.initialState;
        final SerieDetailsActivity activity = this.activity;

        final Media episodeRef = media;
        final int episodeAccess = episodeRef.getAccessTier();

        final History historyRef = this.history;

        // Tier 1 with access level 1 also calls sessionHelper.consume() before resuming, which no
        // other branch does.
        if (episodeAccess == 1 && AccessChecker.getAccessLevel(activity.userSettings) == 1) {
            activity.sessionHelper.consume();
            activity.fetchResumeInfo(historyRef, episodeRef);
            return;
        }

        // Locked episode without access: offer subscription or a rewarded ad
        if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                && episodeRef.getAccessTier() != 1
                && AccessChecker.getAccessLevel(activity.userSettings) == 0) {
            final Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);

            final WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
            com.google.android.exoplayer2.q0_2.d(dialog, params);

            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window
            // anchored at the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;

            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new OpenSettingsClickListener(activity, dialog));
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new RewardAdClickListener2(activity, historyRef, episodeRef, dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 1));

            dialog.show();
            // The layout params are applied after show(), once the dialog's window is in use.
            dialog.getWindow().setAttributes(params);
            return;
        }

        // Tier 0 plays freely when ad unlocking is off.
        if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && episodeRef.getAccessTier() == 0) {
            activity.fetchResumeInfo(historyRef, episodeRef);
            return;
        }

        // Reached only after the earlier checks failed; tier 0 with access level 1 plays as well.
        if (AccessChecker.getAccessLevel(activity.userSettings) == 1 && episodeRef.getAccessTier() == 0) {
            activity.fetchResumeInfo(historyRef, episodeRef);
            return;
        }

        // For example, tier 1 with access level 0 and ad unlocking off fails every earlier check
        // and ends here.
        DialogHelper.showPremiumDialog(activity);
    }
}
