/*
 * Guards the download button on an episode row. In order, it checks the login requirement, the
 * global download switch and the episode's own download flag. Only when all three pass does it
 * hand the episode and its position to the row's handleAccessTier. Settings come from the
 * enclosing DetailsPresenter's settingsProvider, and login state comes from the token of its
 * adLimiter user.
 */
package app.anime.details;

import android.content.Context;
import android.view.View;

import com.applovin.impl.ru_2;
import com.torvalix.R;

import app.common.DialogHelper;

import episodes.Episode;

public final class DownloadClickListener implements View.OnClickListener {
    public final DetailsPresenter.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;

    public DownloadClickListener(DetailsPresenter.EpisodeViewHolder episodeViewHolder, Episode episode, int position) {
        this.holder = episodeViewHolder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DetailsPresenter.EpisodeViewHolder episodeViewHolder = this.holder;
        DetailsPresenter episodesAdapter = episodeViewHolder.outer;
        int loginRequired = episodesAdapter.settingsProvider.getSettings().getLoginRequired();
        Context context = episodesAdapter.context;
        int messageRes;
        // Login is demanded only when the flag equals exactly 1 and there is no token; any other
        // flag value skips this check.
        if(loginRequired == 1 && episodesAdapter.adLimiter.getUser().token == null) {
            messageRes = R.string.you_must_be_logged_in_to_download_the_stream;
        } else {
            // A global value of 0 shows the no-download dialog and returns before the per-episode
            // flag is read, so it overrides an enabled episode.
            if(episodesAdapter.settingsProvider.getSettings().getEnableDownload() == 0) {
                String string = context.getString(R.string.download_disabled);
                DialogHelper.showNoDownloadDialog(context, string);
                return;
            }
            // Any nonzero per-episode value counts as enabled.
            if(this.episode.getEnableDownload() != 0) {
                episodeViewHolder.handleAccessTier(this.episode, this.position);
                return;
            }
            messageRes = R.string.download_is_currently_not_available_for_this_media;
        }
        // Both refusal paths, missing login and the episode's download being off, end here with
        // their chosen string resource passed to ru_2.g.
        ru_2.g(context, messageRes, context, 0);
    }
}
