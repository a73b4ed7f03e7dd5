/*
 * Opens the overflow popup for one episode row. It inflates the episode menu and hides the
 * comments entry when the presenter's settings turn comments off. Item taps go to an
 * EpisodeMenuItemListener built from the same row, episode and position. The popup is anchored to
 * the tapped view.
 */
package app.anime.details;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import com.torvalix.R;

import androidx.appcompat.view.menu.MenuPopupHelper;

import androidx.appcompat.widget.PopupMenu;

import episodes.Episode;

public final class EpisodeMenuOpener implements View.OnClickListener {
    public final DetailsPresenter.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;

    public EpisodeMenuOpener(DetailsPresenter.EpisodeViewHolder episodeViewHolder, Episode episode, int position) {
        this.holder = episodeViewHolder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DetailsPresenter.EpisodeViewHolder episodeViewHolder = this.holder;
        Context context = view.getContext();
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.inflate(R.menu.episode_item_popup);
        MenuItem findItemComments = popupMenu.getMenu().findItem(R.id.episode_comments);
        int commentsEnabled = episodeViewHolder.outer.settingsProvider.getSettings().getCommentsEnabled();
        // Any nonzero setting shows the entry, and 0 hides it.
        findItemComments.setVisible(commentsEnabled != 0);
        // force the popup to show item icons
        MenuPopupHelper helper = new MenuPopupHelper(context, (MenuBuilder) popupMenu.getMenu(), view);
        helper.setForceShowIcon(true);
        // Registered before the menu is shown, so a tap on the first item is already handled.
        popupMenu.setOnMenuItemClickListener(new EpisodeMenuItemListener(episodeViewHolder, this.episode, this.position));

        // The menu is displayed through the helper, not through popupMenu.show, so the forced-icon
        // setting applies to what appears.
        helper.show();
    }
}
