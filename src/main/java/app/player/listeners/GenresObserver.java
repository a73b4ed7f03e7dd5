/*
 * Receives a GenresByID from an RxJava stream and fills the player's genreSpinner. It restores the
 * saved spinnerPosition and attaches a GenreSpinnerListener that is given this observer. An empty
 * list shows a toast instead. Subscription, completion and errors are ignored, so a failed load
 * shows nothing.
 */
package app.player.listeners;

import com.torvalix.R;
import com.torvalix.data.model.genres.Genre;
import com.torvalix.data.model.genres.GenresByID;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.GenreSpinnerListener;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.util.ToastUtils;
import org.jetbrains.annotations.NotNull;

public final class GenresObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public GenresObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override // Observer
    public final void onNext(@NotNull Object obj) {
        GenresByID genresByID = (GenresByID) obj;
        List<Genre> r = genresByID.getGenres();
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        // Items are set before setSelection so that the saved position indexes the new list. An
        // empty list leaves the spinner as it was.
        if (!r.isEmpty()) {
            easyPlexMainPlayer.binding.genreSpinner.setItem(r);
            easyPlexMainPlayer.binding.genreSpinner.setSelection(easyPlexMainPlayer.spinnerPosition);
            easyPlexMainPlayer.binding.genreSpinner.setOnItemSelectedListener(new GenreSpinnerListener(this));
            return;
        }
        ToastUtils.show(easyPlexMainPlayer, R.string.genres_lists_empty, easyPlexMainPlayer, 0);
    }

    @Override // Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // Observer
    public final void onComplete() {
    }

    @Override // Observer
    public final void onError(@NotNull Throwable th2) {
    }
}
