package com.applovin.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.anime.details.DetailsPresenter;
import app.ui.comments.CommentsAdapter;
import com.torvalix.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * An app lambda that R8 placed in this package: the anime episode comment sheet's delete
 * listener. After a comment is deleted, the episode's comments are read again and the sheet's
 * list, count and empty view follow them.
 */
public final class s40 implements CommentsAdapter.OnDeleteListener {
    public final DetailsPresenter.EpisodeViewHolder holder;
    public final Integer episodeId;
    public final LinearLayout emptyView;
    public final TextView countView;

    public s40(DetailsPresenter.EpisodeViewHolder holder, Integer episodeId, LinearLayout emptyView, TextView countView) {
        this.holder = holder;
        this.episodeId = episodeId;
        this.emptyView = emptyView;
        this.countView = countView;
    }

    @Override
    public void onCommentDeleted() {
        DetailsPresenter presenter = holder.presenter;
        presenter.viewModel.apiRepository.getEpisodeComments(episodeId, presenter.settingsProvider.getSettings().token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    presenter.progressTracker.setComments(page.getData(), presenter.context, presenter.premiumState,
                            presenter.viewModel);
                    emptyView.setVisibility(page.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    countView.setText(presenter.context.getString(R.string.comments_size, page.getData().size()));
                }, error -> Toast.makeText(presenter.context,
                        error.getLocalizedMessage() != null ? error.getLocalizedMessage() : error.toString(),
                        Toast.LENGTH_SHORT).show());
    }
}
