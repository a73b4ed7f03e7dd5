/*
 * Receives the qualities extracted for a latest-episode entry. It either lets the user pick one
 * from a dialog or plays the first one at once through the rewarded-ad activity holder. Picker
 * choices go to SubsOrStreamClickListener, which receives this callback, the options and the
 * episode. A missing list and an extraction error both pass the error string resource to iy_2.d.
 */
package app.ads.ui;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.iy_2;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.resolver.ChoiceDialogBuilder;
import timber.log.Timber;
import quality.QualityOption;
import app.ui.listeners2.SubsOrStreamClickListener;

public final class QualitySelectionCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final RewardedAdHolder.RewardedAdActivityHolder owner;
    public final LatestEpisodes episode;

    public QualitySelectionCallback(RewardedAdHolder.RewardedAdActivityHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean showOptions) {
        LatestEpisodes latest = this.episode;
        RewardedAdHolder.RewardedAdActivityHolder activityHolder = this.owner;
        int i;
        if (showOptions) {
            if (qualityOptions != null) {
                // Labels keep the order of qualityOptions, so a tapped row index matches the
                // option at the same index.
                CharSequence[] labels = new CharSequence[qualityOptions.size()];

                for (i = 0; i < qualityOptions.size(); ++i) {
                    labels[i] = qualityOptions.get(i).label;
                }

                AlertDialog.Builder dialog = new AlertDialog.Builder(activityHolder.holder.activity, R.style.MyAlertDialogTheme);
                dialog.setTitle(activityHolder.holder.activity.getString(R.string.select_qualities));
                dialog.setCancelable(true);
                dialog.setItems(labels, new SubsOrStreamClickListener(this, qualityOptions, latest, 1));
                dialog.show();
            } else {
                FragmentActivity activity = activityHolder.holder.activity;
                iy_2.d(activity, R.string.error, activity, 0);
            }
        } else {
            // Without the picker, the list must be non-null and non-empty. The first option's url
            // is played with 0 as the first argument.
            activityHolder.play(0, latest, qualityOptions.get(0).url);
            Object[] args = new Object[]{qualityOptions.get(0).url};
            // The same url is logged at info level.
            Timber.i("URL IS :%s", args);
        }
    }

    @Override
    public final void onError() {
        FragmentActivity activity = this.owner.holder.activity;
        iy_2.d(activity, R.string.error, activity, 0);
    }
}
