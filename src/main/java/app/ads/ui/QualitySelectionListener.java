/*
 * Receives the quality options resolved for an episode. With showDialog set, it lists the options'
 * labels in an AlertDialog whose picks go to ChoiceClickListener, or passes an error string to
 * iy_2.d when the list is null. Without showDialog, it streams the first option directly through
 * RewardedAdActivityHolder.startStream. A failed resolution reaches onError, which calls iy_2.d
 * the same way.
 */
package app.ads.ui;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.iy_2;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.dialogs.actions.ChoiceClickListener;
import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import app.ads.ui.RewardedAdHolder.RewardedAdActivityHolder;

public final class QualitySelectionListener implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final RewardedAdActivityHolder parent;
    public final LatestEpisodes episode;

    public QualitySelectionListener(RewardedAdActivityHolder holder, LatestEpisodes latestEpisode) {
        parent = holder;
        episode = latestEpisode;
    }

    @Override
    public void onQualitiesLoaded(final ArrayList<QualityOption> files, boolean showDialog) {
        if (showDialog){
            if (files != null){
                // Labels keep the list's order, so dialog row i shows files.get(i).label.
                CharSequence[] qualities = new CharSequence[files.size()];
                for(int i=0; i < files.size();i++){
                    qualities[i] = files.get(i).label;
                }
                RewardedAdActivityHolder holder = parent;
                LatestEpisodes episode = this.episode;
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.holder.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.holder.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener receives this object, the full option list and the episode, so it
                // can resolve the tapped row to a QualityOption.
                builder.setItems(qualities, new ChoiceClickListener(this, files, episode,1));
                builder.show();

        }else {
                iy_2.d(parent.holder.activity,R.string.error,parent.holder.activity,  Toast.LENGTH_SHORT);
            }
        }else {
            RewardedAdActivityHolder holder = parent;
            LatestEpisodes latestEpisode = episode;
            // Only the first option is used; when showDialog is false, files must be non-null and
            // non-empty or this line throws.
            QualityOption option = files.get(0);
            RewardedAdActivityHolder.startStream(holder,latestEpisode,option.url);
        }
    }

    @Override
    public void onError() {
        iy_2.d(parent.holder.activity,R.string.error,parent.holder.activity,  Toast.LENGTH_SHORT);
    }
}
