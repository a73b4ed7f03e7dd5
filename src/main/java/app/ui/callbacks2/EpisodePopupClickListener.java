/*
 * Opens the episode-item popup menu anchored to the clicked view. The comments entry is shown only
 * when comments are enabled in settings. Menu choices are routed to a SerieMenuItemListener built
 * from the same holder, episode and position.
 */
package app.ui.callbacks2;

import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import com.torvalix.R;

import episodes.Episode;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

public final class EpisodePopupClickListener implements View.OnClickListener {
    public final CommentsFragment.SourceClickHandler holder;
    public final Episode episode;
    public final int position;

    public EpisodePopupClickListener(CommentsFragment.SourceClickHandler holder, Episode episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final CommentsFragment.SourceClickHandler holderObj = holder;

        final PopupMenu popupMenu = new PopupMenu(view.getContext(), view);

        popupMenu.inflate(R.menu.episode_item_popup);

        // Any nonzero getCommentsEnabled value counts as enabled.
        popupMenu.getMenu().findItem(R.id.episode_comments)
                .setVisible(holderObj.outer.settings.getSettings().getCommentsEnabled() != 0);

        // Force the popup to show item icons
        final MenuBuilder menu = (MenuBuilder) popupMenu.getMenu();
        menu.setOptionalIconsVisible(true);

        // The popup is shown through this helper over the PopupMenu's own menu rather than
        // popupMenu.show(), so the forced icons apply to the displayed list.
        final MenuPopupHelper callback = new MenuPopupHelper(view.getContext(), menu, view);
        if (callback != null) {
            callback.setForceShowIcon(true);
        }

        popupMenu.setOnMenuItemClickListener(new SerieMenuItemListener(holderObj, episode, position));

        callback.show();
    }
}
