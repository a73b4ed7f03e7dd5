/*
 * Receives the result of resolving quality links for an episode and either plays it or lets the
 * user choose. With multiSelect set, the option labels fill an AlertDialog list whose taps go to
 * QualityChoiceListener with the items, content and the owner's history, and a null list shows an
 * error message instead. Without multiSelect the first option is played at once through the
 * details handler, and resolution failures also end in the error message.
 */
package app.dialogs.actions;

import com.applovin.impl.iy_2;
import com.torvalix.R;

import java.util.ArrayList;

import tf.HomeContent;
import timber.log.Timber;
import quality.QualityOption;
import app.resolver.ChoiceDialogBuilder;
import androidx.appcompat.app.AlertDialog;

/**
 * Callback for resolved quality links - lets the user pick one or plays the only one
 */
public final class QualitySelectionCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback owner;
    public final HomeContent provider;

    public QualitySelectionCallback(DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback callback, HomeContent content) {
        owner = callback;
        provider = content;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> items, boolean multiSelect) {
        HomeContent content = provider;
        DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback callback = owner;
        if (multiSelect) {
            if (items != null) {
                // Labels are copied in list order, so the index the dialog reports for a tap is
                // the matching index in items.
                CharSequence[] options = new CharSequence[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    options[i] = items.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        callback.handler.presenter.activity,
                        R.style.MyAlertDialogTheme
                );
                builder.setTitle(callback.handler.presenter.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // setCancelable(true) lets the user back out without choosing, in which case
                // nothing plays.
                builder.setItems(options, new QualityChoiceListener(this, items, content, callback.history));
                builder.show();
            } else {
                iy_2.d(
                        callback.handler.presenter.activity,
                        R.string.error,
                        callback.handler.presenter.activity,
                        0
                );
            }
        } else {
            // Single-link path: items must be non-null and non-empty, since element 0 is read here
            // without the null check the multiSelect branch has.
            DetailsPresenter.DetailsHistoryHandler handler = callback.handler;
            String url = items.get(0).url;
            DetailsPresenter.DetailsHistoryHandler.playEpisode(handler, content, callback.history, 0, url);
            // The chosen URL is logged at debug level only after playback has been started.
            Object[] args = {items.get(0).url};
            Timber.d("URL IS :%s", args);
        }
    }

    @Override
    public final void onError() {
        DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback callback = owner;
        iy_2.d(
                callback.handler.presenter.activity,
                R.string.error,
                callback.handler.presenter.activity,
                0
        );
    }
}
