/*
 * Handles a dialog pick in one of two modes chosen by type. Type 0 saves the picked aspect ratio
 * position and shows its label on settings. Any other value takes the picked stream of a Media and
 * may copy its token and app name into shared AppConfig fields. It then opens EmbedActivity,
 * resolves the link through ChoiceDialogBuilder with an EpisodeQualityCallback, or starts playback
 * directly.
 */
package app.ui.listeners2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.genres.Genre;
import com.torvalix.ui.player.activities.EmbedActivity;
import com.torvalix.ui.settings.SettingsActivity;

import app.ads.EpisodeQualityCallback;
import app.ads.InterstitialAdsController;
import app.common.AppConfig;
import app.media.MediaInfoFactory;
import app.resolver.ChoiceDialogBuilder;
import app.streams.StreamSource;

import java.util.ArrayList;
import java.util.Iterator;

public final class MediaChoiceClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    /**
     * For type 0, target is a SettingsActivity and data is the ArrayList of ratio labels.
     * Otherwise target is an InterstitialAdsController and data is a Media whose videos list holds
     * StreamSource items.
     */
    public MediaChoiceClickListener(int i, Object target, Object data) {
        this.type = i;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object data = this.data;
        Object target = this.target;
        switch (type) {
            case 0:
                SettingsActivity activity = (SettingsActivity) target;
                // Stores the list position rather than the label, so the labels must keep their
                // order; picking the third entry stores 2.
                activity.prefsEditor.putInt("player_aspect_ratio", which).apply();
                activity.prefs.getInt("player_aspect_ratio", 0);
                // Reads the position back with default 0 and looks up its label in the same list.
                activity.binding.currentAspectRatio.setText(activity.getString(R.string.current_aspect, ((ArrayList) data).get(activity.prefs.getInt("player_aspect_ratio", 0))));
                dialog.dismiss();
                break;
            default:
                InterstitialAdsController adapter = (InterstitialAdsController) target;
                final Media movie = (Media) data;
                // A non-empty user token on the picked stream overwrites the static
                // AppConfig.userToken. A null or empty token leaves the previous value in place
                // for later calls.
                if (((StreamSource) movie.getVideos().get(which)).getUserToken() != null && !((StreamSource) movie.getVideos().get(which)).getUserToken().isEmpty()) {
                    AppConfig.userToken = ((StreamSource) movie.getVideos().get(which)).getUserToken();
                }
                // The app name follows the same rule: only a non-empty value replaces the static
                // AppConfig.appName.
                if (((StreamSource) movie.getVideos().get(which)).getAppName() != null && !((StreamSource) movie.getVideos().get(which)).getAppName().isEmpty()) {
                    AppConfig.appName = ((StreamSource) movie.getVideos().get(which)).getAppName();
                }
                // Each genre overwrites genreName, so afterwards it holds the last genre's name.
                // With no genres, the value from an earlier click stays.
                Iterator iterator = movie.getGenres().iterator();
                while (iterator.hasNext()) {
                    adapter.genreName = ((Genre) iterator.next()).getName();
                }
                // The embed flag is checked before the resolve flag, so a stream with both set
                // opens EmbedActivity. Only a stream with neither flag equal to 1 is played
                // directly.
                if (((StreamSource) movie.getVideos().get(which)).getEmbed() == 1) {
                    // Passes the raw link and the Media as a Parcelable extra; the cast throws if
                    // Media is not Parcelable.
                    adapter.player.startActivity(new Intent(adapter.player, EmbedActivity.class).putExtra("link", ((StreamSource) movie.getVideos().get(which)).getLink()).putExtra("movie", (Parcelable) movie));
                } else if (((StreamSource) movie.getVideos().get(which)).getNeedsResolve() == 1) {
                    ChoiceDialogBuilder dialogBuilder = new ChoiceDialogBuilder(adapter.player);
                    // The static token is set only when an extractor config exists and the second
                    // check is false. Otherwise it keeps whatever an earlier call stored.
                    if (adapter.settingsProvider.getSettings().getExtractorConfig() != null && !androidx.datastore.preferences.protobuf.e_2.c(adapter.settingsProvider)) {
                        ChoiceDialogBuilder.token = adapter.settingsProvider.getSettings().getExtractorConfig();
                    }
                    // baseUrl is static, so every ChoiceDialogBuilder shares the value set here.
                    ChoiceDialogBuilder.baseUrl = AppConfig.apiBaseUrl;
                    // The callback is attached before load is called and carries the controller,
                    // the media and the picked position.
                    dialogBuilder.listener = new EpisodeQualityCallback(adapter, movie, which);
                    dialogBuilder.load(((StreamSource) movie.getVideos().get(which)).getLink());
                } else {
                    // Server, link, stream format and the source key, URL and flag come from the
                    // picked stream. Id, title, backdrop, poster, external id, overview and rating
                    // come from the Media, and the genre comes from the loop above. The fixed "0",
                    // the zeros and the nulls fill the remaining positions.
                    adapter.player.startPlayback(MediaInfoFactory.create(movie.getId(), null, ((StreamSource) movie.getVideos().get(which)).getServer(), "0", movie.getTitle(),
                            ((StreamSource) movie.getVideos().get(which)).getLink(), movie.getBackdropPath(), null, null, null, null, null, null, null, null, null, null,
                            ((StreamSource) movie.getVideos().get(which)).getStreamFormat(), movie.getExternalId(), movie.getPosterPath(), 0, 0, adapter.genreName, movie.getOverview(), movie.getVoteAverage(),
                            ((StreamSource) movie.getVideos().get(which)).getSourceKey(), ((StreamSource) movie.getVideos().get(which)).getSourceUrl(), ((StreamSource) movie.getVideos().get(which)).getSourceFlag()));
                }
                break;
        }
    }
}
