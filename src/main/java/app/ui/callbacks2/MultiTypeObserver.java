package app.ui.callbacks2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvalix.R;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.ads.ui.RelatedAdapter;
import status.ExpiryStatus;
import tf.HomeContent;

/**
 * LiveData observer group, chosen by kind; the kind fixes the types of target and value.
 * Kind 0, the series details screen: the related series (series/{id}/related) fill its horizontal
 * related list. Kind 5, the anime details screen: the online favourite status. Status 1 marks the
 * anime as in the favourites (isFirstLoad, which the favourite button reads) and shows the
 * in-favourite icon; any other value the add icon.
 */
public final class MultiTypeObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public MultiTypeObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                RelatedAdapter related = new RelatedAdapter(activity.repository, activity.settingsManager);
                related.items = ((HomeContent) value).getRelateds();
                // Orientation 0 is horizontal, not reversed, as on the other details screens.
                activity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                activity.binding.relatedRecyclerView.setAdapter(related);
                return;
            }
            case 5: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                if (((ExpiryStatus) value).getStatus() == 1) {
                    activity.isFirstLoad = true;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.isFirstLoad = false;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                return;
            }
            default:
                // No built caller passes another kind (kind 4's, the player's media, is
                // PlayerClickListener, left out of the build).
                return;
        }
    }
}
