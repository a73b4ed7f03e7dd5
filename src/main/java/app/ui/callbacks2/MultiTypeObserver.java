package app.ui.callbacks2;

import androidx.lifecycle.Observer;

import com.torvalix.R;
import com.torvalix.ui.animes.AnimeDetailsActivity;

import status.ExpiryStatus;

/**
 * LiveData observer group, chosen by kind. Kind 5, the anime details screen: the online favourite
 * status of the anime. Status 1 marks it as in the favourites (isFirstLoad, which the favourite
 * button reads) and shows the in-favourite icon; any other value the add icon.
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
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        if (((ExpiryStatus) value).getStatus() == 1) {
            activity.isFirstLoad = true;
            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            activity.isFirstLoad = false;
            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        }
    }
}
