package app.ui.callbacks2;

import androidx.lifecycle.Observer;

import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.data.model.SocialLinks;
import app.ui.callbacks.ObserverDispatcher;

/**
 * Kind 0, the series screen's credits from the movie-database side (cast provider "IMDB"): they
 * fill its cast row. Kind 4, the drawer header's answer to a Stripe account's plan state: an
 * expired plan loads the account again and, without premium, restarts at the splash screen
 * (ObserverDispatcher's kind).
 */
public final class MultiObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public MultiObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            ((SerieDetailsActivity) target).episodesAdapter.setItems(((SocialLinks) value).getItems());
        } else if (kind == 4) {
            new ObserverDispatcher(target, 1).onChanged(value);
        }
    }
}
