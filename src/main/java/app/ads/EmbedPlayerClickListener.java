/*
 * Handles the choice of one stream of an episode from a dialog list and sends it one of three
 * ways, decided by the StreamItem at the tapped index. Embed streams open EmbedActivity. Streams
 * with host type 1 go through a ChoiceDialogBuilder, whose answer comes back to the row's
 * ChoiceClickListener. All other streams are handed to the row's recordPlayback with the request
 * code and link.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.torvalix.ui.player.activities.EmbedActivity;

import app.common.AppConfig;
import content.Episode;
import content.StreamItem;
import resolver.ChoiceDialogBuilder;

public final class EmbedPlayerClickListener implements DialogInterface.OnClickListener {
    public final AppLovinAdsAdapter.AppLovinAdsHolder holder;
    public final Episode episode;
    public final Context context;
    public final int requestCode;

    public EmbedPlayerClickListener(int requestCode, Context context, AppLovinAdsAdapter.AppLovinAdsHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
        this.context = context;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        Episode episode = this.episode;
        int streamType = ((StreamItem) episode.getStreams().get(index)).getType();
        AppLovinAdsAdapter adapter = this.holder.outer;
        // Type 1 opens the link in EmbedActivity using the adapter's context, not the context
        // passed to this listener.
        if (streamType == 1) {
            String link = ((StreamItem) episode.getStreams().get(index)).getLink();
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", link);
            adapter.context.startActivity(intent);
        } else {
            int hostType = ((StreamItem) episode.getStreams().get(index)).getHostType();
            int episodeNumber = this.requestCode;
            if (hostType == 1) {
                Context context = this.context;
                ChoiceDialogBuilder choiceDialogBuilder = new ChoiceDialogBuilder(context);
                // apiKey and baseUrl are static on ChoiceDialogBuilder, so they apply to every
                // builder. When this condition fails, apiKey keeps whatever value was set before.
                if (adapter.settings.getConfig().getApiKey() != null && !androidx.datastore.preferences.protobuf.e_2.c(adapter.settings)) {
                    ChoiceDialogBuilder.apiKey = adapter.settings.getConfig().getApiKey();
                }
                ChoiceDialogBuilder.baseUrl = AppConfig.apiBaseUrl;
                choiceDialogBuilder.listener = new AppLovinAdsAdapter.AppLovinAdsHolder.ChoiceClickListener(this.holder, context, episode, this.requestCode, index);
                choiceDialogBuilder.show(((StreamItem) episode.getStreams().get(index)).getLink());
                return;
            }
            String watchMirror = ((StreamItem) episode.getStreams().get(index)).getLink();
            this.holder.recordPlayback(episodeNumber, watchMirror, episode, (StreamItem) episode.getStreams().get(index));
        }
    }
}
