/*
 * Receives the quality list resolved for one stream source chosen in SubtitleAdapter3. When
 * specific is true, it offers the qualities in a dialog whose choice goes to StreamChoiceListener.
 * Otherwise it builds new stream info from the player's current state and the first quality's URL,
 * reloads the player with it, and calls close on the adapter's activity.
 */
package app.ads;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.ru_2;
import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import app.media.MediaInfoFactory;
import app.player.ui.PlayerViewModel2;
import app.streams.StreamSource;

public final class QualitySelectListener implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final SubtitleAdapter3.SubtitleViewHolder qualityHolder;
    public final StreamSource source;

    public QualitySelectListener(SubtitleAdapter3.SubtitleViewHolder host, final StreamSource item) {
        qualityHolder = host;
        source = item;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> quality, boolean specific) {
        StreamSource item = source;
        SubtitleAdapter3.SubtitleViewHolder holder = qualityHolder;
        // specific decides between letting the user pick a quality and taking the first one
        // directly.
        if (specific) {
            // A null list goes to ru_2.g with R.string.error instead of building the dialog.
            if (quality == null) {
                ru_2.g(holder.adapter.context, R.string.error, holder.adapter.context, 0);
            } else {
                // Labels are taken from each option's name in list order, so item index i in the
                // dialog corresponds to quality.get(i) in the list given to StreamChoiceListener.
                final CharSequence[] qualityName = new CharSequence[quality.size()];
                for (int i = 0; i < quality.size(); i++) {
                    qualityName[i] = quality.get(i).name;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualityName, new StreamChoiceListener(this, quality, item));
                builder.show();
            }
        }else {
            // Subtitle language, time label, subs label, video URI and duration are copied from
            // the current player controller into the new stream info.
            final String subtitle = ((PlayerViewModel2) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSubtitleLanguage();
            final var timing = ((PlayerViewModel2) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getTimeLabel();
            final var seasons = ((PlayerViewModel2) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSelectSubsLabel();
            final  var uri =String.valueOf (((PlayerViewModel2) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getVideoUri());
            // Uses quality.get(0).url, so this branch needs a non-null, non-empty list. The embed
            // flag, header, user agent and DRM come from the chosen source. The result is also
            // stored on the adapter.
            holder.adapter.streamInfo =
                    MediaInfoFactory.create (
                            subtitle
                            , null
                            , seasons
                            , timing
                            , ((PlayerViewModel2) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getDurationText()
                            , quality.get(0).url
                            , uri
                            , null, null, null, null, null, null, null, null, null, null, item.getEmbed(),
                            null, null, 0, 0, null, null, 0.0F,
                            item.getHeader(), item.getUserAgent(), item.getDrm()
                    )
            ;
            ((EasyPlexMainPlayer) holder.adapter.context).reloadMedia(holder.adapter.streamInfo);
            // Runs only after reloadMedia has been given the new stream info.
            holder.adapter.activity.close();
        }
    }

    @Override
    public void onError() {
        // Passes R.string.error to ru_2.g, as the null-list case in the dialog branch does.
        ru_2.g(qualityHolder.adapter.context, R.string.error, qualityHolder.adapter.context, 0);
    }
}
