/*
 * Handles a dialog pick in one of two modes chosen by type. Type 0 comes from
 * SubsLangDialogObserver and saves the chosen subtitle language as "label,code". Any other type
 * handles a quality pick for an episode. When the player chooser setting is 1, it opens a bottom
 * sheet of player rows, each given the picked position. Otherwise it plays the picked quality's
 * URL at once.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.settings.SettingsActivity;

import java.util.ArrayList;

import app.ads.ui.EpisodeDownloadClickListener;
import app.ads.ui.EpisodeOptionClickListener;
import app.ads.ui.EpisodeSelectClickListener;
import app.ads.ui.QualitySelectionCallback;
import app.ads.ui.RewardedAdHolder;
import app.ui.callbacks.DialogDismissListener;
import helpers.DialogWindowHelper;
import quality.QualityOption;

public final class SubsOrStreamClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;
    public final Object extra;

    /**
     * For type 0 the target is a SubsLangDialogObserver, and data and extra are the String[]
     * labels and codes. Other types expect a QualitySelectionCallback, an ArrayList of
     * QualityOption and a LatestEpisodes.
     */
    public SubsOrStreamClickListener(Object target, Object data, Object extra, int i) {
        this.type = i;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;
        switch (type) {
            case 0:
                final SettingsActivity activity = ((SubsLangDialogObserver) target).activity;
                // Label and code at the same position are joined with a comma, such as
                // "English,en".
                activity.prefsEditor.putString("subs_default_lang", ((String[]) data)[which] + "," + ((String[]) extra)[which]).apply();
                activity.prefs.getString("subs_default_lang", "No Language,xx");
                // Shows the text before the first comma. With nothing stored, the default "No
                // Language,xx" shows No Language.
                activity.binding.currentSubtitleLang.setText(activity.getString(R.string.current_subtitle_lang, activity.prefs.getString("subs_default_lang", "No Language,xx").split(",")[0]));
                dialog.dismiss();
                break;
            default:
                final QualitySelectionCallback callback = (QualitySelectionCallback) target;
                RewardedAdHolder.RewardedAdActivityHolder context = callback.owner;
                // Only a chooser value of 1 shows the sheet; any other value skips it and calls
                // playEpisode directly.
                if (context.rewardedAdHolder.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog playerbottomsheet = new Dialog(context.rewardedAdHolder.activityContext);
                    WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(playerbottomsheet, 1, R.layout.dialog_bottom_stream, false), 0);
                    q0_2.d(playerbottomsheet, params);
                    // Bottom gravity with width and height of -1, which is MATCH_PARENT, makes the
                    // sheet span the window from its bottom edge.
                    params.gravity = Gravity.BOTTOM;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlc = playerbottomsheet.findViewById(R.id.vlc);
                    LinearLayout mxplayer = playerbottomsheet.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = playerbottomsheet.findViewById(R.id.easyplexPlayer);
                    LinearLayout playcast = playerbottomsheet.findViewById(R.id.webCast);
                    // Each player row gets its own listener built from the same position, sheet,
                    // episode, quality list and callback, so the row handles the picked quality.
                    vlc.setOnClickListener(new EpisodeSelectClickListener(which, playerbottomsheet, (LatestEpisodes) extra, (ArrayList) data, callback));
                    mxplayer.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.d_2(which, playerbottomsheet, (LatestEpisodes) extra, (ArrayList) data, callback));
                    playcast.setOnClickListener(new EpisodeOptionClickListener(which, playerbottomsheet, (LatestEpisodes) extra, (ArrayList) data, callback));
                    easyplex.setOnClickListener(new EpisodeDownloadClickListener(which, playerbottomsheet, (LatestEpisodes) extra, (ArrayList) data, callback));
                    playerbottomsheet.show();
                    playerbottomsheet.getWindow().setAttributes(params);
                    View back = playerbottomsheet.findViewById(R.id.bt_close);
                    // The close button gets a DialogDismissListener bound to this sheet.
                    back.setOnClickListener(new DialogDismissListener(playerbottomsheet, 4));
                    playerbottomsheet.show();
                    playerbottomsheet.getWindow().setAttributes(params);
                    break;
                } else {
                    // Plays the URL of the QualityOption at the picked position, passing 0 as the
                    // first argument.
                    context.playEpisode(0, (LatestEpisodes) extra, ((QualityOption) ((ArrayList) data).get(which)).url);
                    break;
                }
        }
    }
}
