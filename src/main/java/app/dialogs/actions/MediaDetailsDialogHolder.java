package app.dialogs.actions;

import androidx.appcompat.app.AlertDialog;

import app.observers.MediaObserver;
import app.resolver.ChoiceDialogBuilder;
import app.util.ToastUtils;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import quality.QualityOption;
import tf.HomeContent;

import java.util.ArrayList;

/**
 * The link resolver's listener for a hosted link picked in a history row's stream list: several
 * qualities open a list of them (MediaSourceDialogClickListener kind 0), a single one plays.
 */
public final class MediaDetailsDialogHolder implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final EpisodeHolder episodeHolder;
    public final MediaObserver<HomeContent> observer;
    public final HomeContent content;
    public final History history;
    public final int position;

    public MediaDetailsDialogHolder(DetailsPresenter.DetailsHistoryHandler.EpisodeHolder holder, HomeContent content,
            History history, int position) {
        this.episodeHolder = (EpisodeHolder) holder;
        this.observer = holder.owner;
        this.content = content;
        this.history = history;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        if (multipleQualities) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = qualities.get(i).label;
            }
            new AlertDialog.Builder(observer.handler.presenter.activity, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setCancelable(true)
                    .setItems(labels, new MediaSourceDialogClickListener(this, content, qualities, history, position))
                    .show();
        } else {
            DetailsPresenter.DetailsHistoryHandler.playEpisode(observer.handler, content, history, position,
                    qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        ToastUtils.show(observer.handler.presenter.activity, R.string.error, observer.handler.presenter.activity, 0);
    }
}
