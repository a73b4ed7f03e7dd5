/*
 * Handles the pick of a stream from a dialog that lists items for one episode, and routes playback
 * by the flags of the chosen StreamItem. Type 1 streams show a no-download dialog instead of
 * playing. Otherwise an external flag of 1 opens the link with an ACTION_VIEW intent. A cast flag
 * of 1 builds a ChoiceDialogBuilder on the fragment that reports to a quality callback. Anything
 * else plays directly. The playback-mode setting changes only the direct player (playLocal when it
 * is 1, playCast otherwise) and which quality callback class is attached.
 */
package app.ui.callbacks2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.applovin.impl.px_2;
import com.torvalix.R;

import java.util.List;

import app.common.AppConfig;
import app.common.DialogHelper;
import episodes.Episode;
import app.episodes.StreamItem;
import app.resolver.ChoiceDialogBuilder;

public final class DownloadOptionListener implements DialogInterface.OnClickListener {
    public final CommentsFragment owner;
    /**
     * A raw list of StreamItem; which indexes into it, so it must keep the order in which the
     * dialog items were built.
     */
    public final List items;
    public final Episode episodes;

    public DownloadOptionListener(CommentsFragment owner, List items, Episode episodes) {
        this.owner = owner;
        this.items = items;
        this.episodes=episodes;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CommentsFragment fragment = this.owner;
        List streams = this.items;

        // This is checked first, so a type 1 stream never reaches any player, whatever its other
        // flags say.
        if (((StreamItem) streams.get(which)).getType() != 1) {
            if (fragment.settings.getSettings().getPlaybackMode() == 1) {
                if (((StreamItem) streams.get(which)).getExternalFlag() == 1) {
                    fragment.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamItem) streams.get(which)).getLink())));
                } else if (((StreamItem) streams.get(which)).getCastFlag() == 1) {

                    // A new chooser replaces any earlier one on the fragment. token and baseUrl
                    // are static, so every ChoiceDialogBuilder shares them. When the condition
                    // fails, token keeps whatever value it held before.
                    fragment.chooser = new ChoiceDialogBuilder(fragment.activity);
                    if (fragment.settings.getSettings().getExtractorConfig() != null && !androidx.datastore.preferences.protobuf.e_2.c(fragment.settings)) {
                        ChoiceDialogBuilder.token = px_2.d(fragment.settings, fragment.chooser);
                    }
                    String str = AppConfig.apiBaseUrl;
                    ChoiceDialogBuilder.baseUrl = str;
                    // The callback receives the owner, the episode, the list and which, which ties
                    // it to this particular choice.
                    fragment.chooser.listener = new QualitySelectCallback(this.owner,episodes,items,which);
                    fragment.chooser.show(((StreamItem) streams.get(which)).getLink());
                } else {
                    fragment.playLocal(this.episodes, ((StreamItem) streams.get(which)).getLink(), (StreamItem) streams.get(which));
                }
            } else if (((StreamItem) streams.get(which)).getExternalFlag() == 1) {
                fragment.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamItem) streams.get(which)).getLink())));
            } else if (((StreamItem) streams.get(which)).getCastFlag() == 1) {

                fragment.chooser = new ChoiceDialogBuilder(fragment.activity);
                if (fragment.settings.getSettings().getExtractorConfig() != null && !androidx.datastore.preferences.protobuf.e_2.c(fragment.settings)) {
                    ChoiceDialogBuilder.token = px_2.d(fragment.settings, fragment.chooser);
                }
                String str2 = AppConfig.apiBaseUrl;
                ChoiceDialogBuilder.baseUrl = str2;
                fragment.chooser.listener = new QualitySelectCallback2(this.owner,episodes,items,which);
                fragment.chooser.show(((StreamItem) streams.get(which)).getLink());
            } else {
                fragment.playCast(this.episodes, ((StreamItem) streams.get(which)).getLink(), (StreamItem) streams.get(which));
            }
        } else {
            DialogHelper.showNoDownloadDialog(fragment.activity, fragment.activity.getString(R.string.about_no_stream_download));
        }
    }
}
