/*
 * Guards an episode click with two checks in order. If login is required and there is no user
 * token, a login message is shown; otherwise an episode status other than 1 shows a not-available
 * message. Only when both pass does the view holder's onEpisodeClick receive the episode and its
 * position.
 */
package app.anime.details;

import android.content.Context;
import android.view.View;

import episodes.Episode;
import com.applovin.impl.ru_2;
import com.torvalix.R;

public final class LoginRequiredClickListener implements View.OnClickListener {
    public final DetailsPresenter.EpisodeViewHolder viewHolder;
    public final Episode episode;
    public final int position;

    public LoginRequiredClickListener(DetailsPresenter.EpisodeViewHolder episodeViewHolder, Episode episode, int position) {
        this.viewHolder = episodeViewHolder;
        this.episode = episode;
        this.position = position;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailsPresenter.EpisodeViewHolder episodeViewHolder = this.viewHolder;
        int loginMode = episodeViewHolder.owner.settingsProvider.getSettings().getLoginRequired();
        DetailsPresenter episodesAdapter = episodeViewHolder.owner;
        // Only login mode 1 enforces the token check; any other mode skips it, and the status
        // check still applies.
        if (loginMode == 1 && episodesAdapter.adLimiter.getUser().token == null) {
            Context context = episodesAdapter.context;
            Context context2 = episodesAdapter.context;
            ru_2.g(context, (int) R.string.you_must_be_logged_in_to_watch_the_stream, context2, 0);
        } else if (this.episode.getStatus() != 1) {
            Context context3 = episodesAdapter.context;
            ru_2.g(context3, (int) R.string.stream_is_currently_not_available_for_this_media, context3, 0);
        } else {
            // position is the value captured when this listener was built.
            episodeViewHolder.onEpisodeClick(this.episode, this.position);
        }
    }


}
