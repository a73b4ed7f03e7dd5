/*
 * Handles clicks for three kinds. Kind 0 opens a bottom dialog offering to remove a media entry
 * from the history list, and kind 1 starts the player for a streaming media. Any other kind opens
 * a featured item's link in an external viewer. Owner and item are cast per kind, so both must
 * match the kind the listener was built with.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.ads.ui.EpisodeDetailController;
import app.common.PlaybackLauncher;
import helpers.DialogWindowHelper;
import settings.AppSettings;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.featureds.Featured;
import com.torvalix.ui.streaming.StreamingetailsActivity;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 and 1 have their own cases, and every other value opens the featured link.
     */
    public final int kind;
    public final Object owner;
    public final Parcelable item;

    public MultiActionClickListener(Object owner, Parcelable item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Parcelable parcelable = this.item;
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                HistoryFragment.HistoryViewHolder historyViewHolder = (HistoryFragment.HistoryViewHolder) obj;
                HistoryFragment historyFragment = historyViewHolder.fragment;
                Dialog dialog = new Dialog(historyFragment.context);
                WindowManager.LayoutParams applyParams = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_remove_movie_from_history, false), 0);
                com.google.android.exoplayer2.q0_2.d(dialog, applyParams);
                // Gravity 80 is BOTTOM and -1 is MATCH_PARENT for width and height, so the dialog
                // spans its window from the bottom.
                applyParams.gravity = 80;
                applyParams.width = -1;
                applyParams.height = -1;
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
                Media media = (Media) parcelable;
                textView.setText(media.getTitle());
                // The label places the title into the from_your_lists string, so a title "Heat"
                // fills that string's placeholder.
                textView2.setText(historyFragment.context.getString(R.string.from_your_lists, media.getTitle()));
                // Delete receives the holder, the media and the dialog, while cancel receives only
                // the dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ActionClickListener(historyViewHolder, media, dialog, 0));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new ClickHandler(dialog, 0));
                dialog.show();
                // Attributes are set after show(), so they apply to the window being displayed.
                dialog.getWindow().setAttributes(applyParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(applyParams);
                return;
            case 1:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj;
                AppSettings settings = streamingetailsActivity.settings;
                // openPlayer gets the media, the activity's settings and the source tag
                // "streaming".
                PlaybackLauncher.openPlayer(streamingetailsActivity, (Media) parcelable, settings, "streaming");
                return;
            default:
                EpisodeDetailController.EpisodeListOwner episodeListOwner = (EpisodeDetailController.EpisodeListOwner) obj;
                Featured featured = (Featured) parcelable;
                EpisodeDetailController controller = episodeListOwner.controller;
                // A null or empty link falls back to a fixed channel link; otherwise the featured
                // link is parsed and opened with ACTION_VIEW.
                if (featured.getLink() == null || featured.getLink().isEmpty()) {
                    controller.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel")));
                    return;
                } else {
                    controller.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(featured.getLink())));
                    return;
                }
        }
    }
}
