/*
 * Receives the result of a quality lookup for one video source of a Media. When qualities were
 * found, it lists their labels in a dialog whose QualityClickListener plays the tapped one. When
 * none were found, it plays at once using the first entry of the list. Errors and a missing list
 * show the generic error toast.
 */
package app.player.listeners;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.streams.StreamSource;
import app.media.MediaInfoFactory;
import app.player.ui.PlayerViewModel;
import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import app.util.ToastUtils;
import androidx.appcompat.app.AlertDialog;

public final class QualityCallback implements ChoiceDialogBuilder.ChoiceDialogListener{
    public final EasyPlexMainPlayer player;
    /**
     * Position of the chosen source in media.getVideos(). Every source lookup here and in the
     * click listener uses it.
     */
    public final int index;
    public final Media media;

    public QualityCallback(EasyPlexMainPlayer easyPlexMainPlayer, Media media, int i) {
        this.player = easyPlexMainPlayer;
        this.media = media;
        this.index = i;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean hasQualities) {
        final int index = this.index;
        final EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        final Media media = this.media;
        // hasQualities decides between asking the user and playing directly. A null list with
        // hasQualities true only shows the error toast.
        if (hasQualities) {
            if (arrayList != null) {
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    // Labels are copied in list order, so dialog row i maps back to
                    // arrayList.get(i) in the click listener.
                    charSequenceArr[i] = arrayList.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(easyPlexMainPlayer, com.torvalix.R.style.MyAlertDialogTheme);
                builder.setTitle(easyPlexMainPlayer.getString(com.torvalix.R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new QualityClickListener(this, media, index, arrayList));
                builder.show();
                return;
            }
            ToastUtils.show(easyPlexMainPlayer, com.torvalix.R.string.error, easyPlexMainPlayer, 0);
            return;
        }
        // Without qualities the list must still hold at least one entry, because its first url is
        // played. The chosen source's server value fills the third argument of the media info.
        String subtitle = ((StreamSource) media.getVideos().get(index)).getServer();
        easyPlexMainPlayer.playMedia(easyPlexMainPlayer.currentMediaModel = MediaInfoFactory.create(String.valueOf(media.getId()), String.valueOf(media.getId()), subtitle, "0", media.getName(), arrayList.get(0).url, media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, ((StreamSource) media.getVideos().get(index)).getStreamFormat(), media.getExternalId(), media.getBackdropPath(), ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getPlayerMode(), ((PlayerViewModel) easyPlexMainPlayer.getViewModel()).getSourceMode(), easyPlexMainPlayer.mediaGenre, null, media.getVoteAverage(), ((StreamSource) media.getVideos().get(index)).getSourceKey(), ((StreamSource) media.getVideos().get(index)).getSourceUrl(), ((StreamSource) media.getVideos().get(index)).getSourceFlag()));
    }

    @Override
    public final void onError() {
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        ToastUtils.show(easyPlexMainPlayer, com.torvalix.R.string.error, easyPlexMainPlayer, 0);
    }
}
