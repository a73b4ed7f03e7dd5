/*
 * Handles a tap in an episode's stream list, where which indexes the episode's streams. A stream
 * with embed 1 opens EmbedActivity with its link. Otherwise, a stream with supported-hosts 1 is
 * resolved through ChoiceDialogBuilder, whose result goes to SourceSelectedAction with the holder,
 * context, episode, index and choice. Any other stream goes with its link to the holder's
 * recordPlayback. The embed check comes first, so a stream with both flags set opens as embedded.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.datastore.preferences.protobuf.e_2;

import app.common.AppConfig;
import episodes.Episode;
import app.episodes.StreamItem;
import app.resolver.ChoiceDialogBuilder;

import com.torvalix.ui.player.activities.EmbedActivity;

public final class SourceChoiceListener implements DialogInterface.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Episode item;
    public final Context context;
    public final int index;

    public SourceChoiceListener(int index, Context context, EpisodeAdapter.EpisodeViewHolder owner, Episode item) {
        this.owner = owner;
        this.item = item;
        this.context = context;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodeAdapter.EpisodeViewHolder holder = owner;
        Episode episodesItem = item;

        if (((StreamItem) episodesItem.getStreams().get(which)).getEmbed() == 1) {
            Intent intent = new Intent(holder.outer.host, EmbedActivity.class);
            intent.putExtra("link", ((StreamItem) episodesItem.getStreams().get(which)).getLink());
            holder.outer.host.startActivity(intent);
        } else if (((StreamItem) episodesItem.getStreams().get(which)).getSupportedHosts() == 1) {
            ChoiceDialogBuilder choiceDialog = new ChoiceDialogBuilder(context);
            // The token is set only when an extractor config exists and e_2.c(settings) is false.
            // Because it is static, it stays in effect for later builders.
            if (holder.outer.settings.getSettings().getExtractorConfig() != null && !e_2.c(holder.outer.settings)) {
                ChoiceDialogBuilder.token = holder.outer.settings.getSettings().getExtractorConfig();
            }
            ChoiceDialogBuilder.baseUrl = AppConfig.apiBaseUrl;
            choiceDialog.listener = new SourceSelectedAction(
                    holder,
                    context,
                    episodesItem,
                    index,
                    which
            );
            // The listener is attached before load so the resolved qualities reach
            // SourceSelectedAction.
            choiceDialog.load(((StreamItem) episodesItem.getStreams().get(which)).getLink());
        } else {
            holder.recordPlayback(index, ((StreamItem) episodesItem.getStreams().get(which)).getLink(), episodesItem,
                    (StreamItem) episodesItem.getStreams().get(which));
        }
    }
}
