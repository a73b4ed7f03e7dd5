/*
 * Handles the choice of a server in a dialog for a media item. The chosen index selects an entry
 * of the media's video list, and that entry's flags decide how playback starts. An embed entry
 * opens EmbedActivity with its link, and an entry on a supported host goes through the activity's
 * ChoiceDialogBuilder, whose QualityCallback receives the result. Any other entry is turned
 * directly into a media model and played.
 */
package app.player.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.EmbedActivity;

import app.common.AppConfig;
import app.player.ui.PlayerViewModel2;
import app.resolver.ChoiceDialogBuilder;
import app.media.MediaInfoFactory;
import app.streams.StreamSource;

/** @noinspection ALL*/
public final class ServerSelectDialogListener
        implements DialogInterface.OnClickListener {
    public final Media media;
    public final EasyPlexMainPlayer player;

    public ServerSelectDialogListener(EasyPlexMainPlayer easyPlexMainPlayer, Media media) {
        this.player = easyPlexMainPlayer;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int n2 = EasyPlexMainPlayer.DEFAULT_FLAGS;
        EasyPlexMainPlayer activity = this.player;
        activity.getClass();
        Media mys = this.media;
        // Embed takes precedence: an entry with embed 1 opens EmbedActivity even if its
        // supported-hosts flag is also 1, and only the value 1 counts in either check.
        if (((StreamSource)mys.getVideos().get(which)).getEmbed() == 1) {
            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", ((StreamSource)mys.getVideos().get(which)).getLink());
            activity.startActivity(intent);
        } else if (((StreamSource)mys.getVideos().get(which)).getSupportedHosts() == 1) {
            // Token and base url are static on ChoiceDialogBuilder, so they are shared by every
            // instance; the token is replaced only when an extractor config exists and the second
            // check fails.
            if (activity.settingsManager.getSettings().getExtractorConfig() != null && !androidx.datastore.preferences.protobuf.e_2.c(activity.settingsManager)) {
                ChoiceDialogBuilder.token = com.applovin.impl.px_2.d(activity.settingsManager, activity.choiceDialogBuilder);
            }
            ChoiceDialogBuilder builder = activity.choiceDialogBuilder;
            String value = AppConfig.apiBaseUrl;
            builder.getClass();
            ChoiceDialogBuilder.baseUrl = value;
            // The listener is set before load, so the result for this index reaches a
            // QualityCallback that knows the index.
            activity.choiceDialogBuilder.listener = new QualityCallback(activity, mys, which);
            activity.choiceDialogBuilder.load(((StreamSource)mys.getVideos().get(which)).getLink());
        } else {
            // The model uses the media id twice, plus the entry's server, link, language, header,
            // user agent and DRM key, and the view model's player and source modes; it is stored
            // as currentMediaModel before playing.
            activity.currentMediaModel = MediaInfoFactory.createMedia(String.valueOf(mys.getId()), String.valueOf(mys.getId()), ((StreamSource)mys.getVideos().get(which)).getServer(), "0", mys.getMediaTitle(), ((StreamSource)mys.getVideos().get(which)).getLink(), mys.getPosterPath(), null, null, null, null, null, null, null, null, null, null, ((StreamSource)mys.getVideos().get(which)).getLanguage(), mys.getMediaGenre(), mys.getBackdropPath(), ((PlayerViewModel2)activity.getViewModel()).getPlayerMode(), ((PlayerViewModel2)activity.getViewModel()).getSourceMode(), activity.mediaGenre, null, mys.getImdbExternalId(), ((StreamSource)mys.getVideos().get(which)).getHeader(), ((StreamSource)mys.getVideos().get(which)).getUserAgent(), ((StreamSource)mys.getVideos().get(which)).getDrmKey());
            activity.playMedia(activity.currentMediaModel);
        }
    }
}
