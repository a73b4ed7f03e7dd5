/*
 * Turns a loaded list of quality options into playback for the player's media. With multiple
 * qualities, a non-null list becomes a cancelable dialog of option labels, and clicks go to
 * DownloadClickListener together with the media, label, option list and position; a null list
 * shows an error toast. With a single quality, the first option's URL is wrapped with the media's
 * details into a new media model, which is stored as the player's current model and reloaded.
 * onError only shows the error toast.
 */
package app.player.listeners;

import app.media.MediaInfoFactory;
import app.player.ui.PlayerViewModel2;
import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import app.streams.StreamSource;
import app.util.ToastUtils;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;

public final class QualityPickListener implements ChoiceDialogBuilder.ChoiceDialogListener {
  public final EasyPlexMainPlayer player;
  public final Media media;
  public final String label;
  public final int position;

  public QualityPickListener(EasyPlexMainPlayer player, Media media, String label, int position) {
    this.player = player;
    this.media = media;
    this.label = label;
    this.position = position;
  }

  @Override
  public final void onQualitiesLoaded(ArrayList<QualityOption> data, boolean showMultipleQuality) {
    if (showMultipleQuality) {
      if (data != null) {
        // The labels array keeps the option order, so a clicked index i in the dialog refers to
        // data.get(i).
        CharSequence[] charSequence = new CharSequence[data.size()];
        for (int i = 0; i < data.size(); ++i) {
          charSequence[i] = data.get(i).label;
        }

        final EasyPlexMainPlayer player = this.player;
        AlertDialog.Builder mbuilder =
            new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        mbuilder.setTitle(player.getString(R.string.select_qualities));
        mbuilder.setCancelable(true);
        mbuilder.setItems(charSequence, new DownloadClickListener(this, media, label, data, position));
        mbuilder.show();


      } else {
        ToastUtils.show(player, R.string.error, player, 0);
      }
    } else {
      // SOLO UNA LISTA DE CALIDAD
      final EasyPlexMainPlayer player = this.player;
      final Media media = this.media;




      // This branch reads data.get(0) and media.getVideos().get(0) without checks, so both lists
      // must be non-empty. Server, link and type come from the media's first video, and buffer
      // progress and volume level are carried over from the current controller.
      player.reloadMedia(player.currentMediaModel = MediaInfoFactory.create(
              String.valueOf(media.getId()),
              String.valueOf(media.getId()),
              label,
              "0",
              media.getTitle(),
              data.get(0).url,
              media.getBackdropPath(),
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              position,
              media.getMediaType(),
              media.getPosterPath(),
              ((PlayerViewModel2) player.getPlayerController()).bufferProgress.get(),
              ((PlayerViewModel2) player.getPlayerController()).volumeLevel.get(),
              player.mediaGenre,
              null,
              media.getVoteAverage(),
              ((StreamSource) media.getVideos().get(0)).getServer(),
              ((StreamSource) media.getVideos().get(0)).getLink(),
              ((StreamSource) media.getVideos().get(0)).getType()
      ));

    }
  }

  @Override
  public final void onError() {
    final EasyPlexMainPlayer player = this.player;
    ToastUtils.show(player, R.string.error, player, 0);
  }

}
