/*
 * Handles a GenresByID result for the player's genre spinner. A non-empty genre list replaces the
 * spinner items, reselects the player's saved genrePosition and installs a GenreSelectionListener
 * built around this observer. An empty list only shows the genres_list_is_empty toast, and the
 * other three callbacks do nothing.
 */
package app.player.listeners;

import app.utils.ToastUtils;
import com.torvalix.R;
import com.torvalix.data.model.genres.Genre;
import com.torvalix.data.model.genres.GenresByID;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.GenreSelectionListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class GenresObserver2 implements lq.j_2 {
    public final EasyPlexMainPlayer player;

    public GenresObserver2(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void a(@NotNull Object result) {
        List<Genre> genre = ((GenresByID) result).getGenres();
        if (!genre.isEmpty()) {
            player.binding.genreSpinner.setItem(genre);
            // The selection is set after setItem so that genrePosition indexes the new list.
            player.binding.genreSpinner.setSelection(player.genrePosition);
            player.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectionListener(this));
        } else {
            ToastUtils.show(player, R.string.genres_list_is_empty, player, 0);
        }
    }

    @Override
    public final void b(@NotNull mq.b_2 d) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
