/*
 * Receives a GenresByID through the app's MediaObserver interface and shows its genres in the
 * player's spinnerGenres. It reselects the stored spinnerPosition and attaches a
 * GenreSpinnerSelectionListener that keeps a reference to this observer. With no genres it shows
 * the empty-list toast and leaves the spinner untouched. The subscribe, complete and error
 * callbacks do nothing, so a failed load shows no message.
 */
package app.player.listeners;

import com.torvalix.R;
import com.torvalix.data.model.genres.Genre;
import com.torvalix.data.model.genres.GenresByID;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.GenreSpinnerSelectionListener;

import java.util.List;

import app.rx.MediaObserver;
import app.rx.disposables.Disposable;
import app.util.ToastUtils;
import org.jetbrains.annotations.NotNull;

public final class GenresSpinnerObserver implements MediaObserver {
    public final EasyPlexMainPlayer player;

    public GenresSpinnerObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override // MediaObserver
    public final void onNext(@NotNull Object obj) {
        GenresByID genresByID = (GenresByID) obj;
        List<Genre> r = genresByID.getGenres();
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        // spinnerPosition is also written by the server spinner listener, so the index restored
        // here can come from that spinner's last choice.
        if (!r.isEmpty()) {
            easyPlexMainPlayer.binding.spinnerGenres.setItem(r);
            easyPlexMainPlayer.binding.spinnerGenres.setSelection(easyPlexMainPlayer.spinnerPosition);
            easyPlexMainPlayer.binding.spinnerGenres.setOnItemSelectedListener(new GenreSpinnerSelectionListener(this));
            return;
        }
        ToastUtils.show(easyPlexMainPlayer, R.string.genres_lists_empty, easyPlexMainPlayer, 0);
    }

    @Override // MediaObserver
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // MediaObserver
    public final void onComplete() {
    }

    @Override // MediaObserver
    public final void onError(@NotNull Throwable th2) {
    }
}
