/*
 * Observer for a media item with seasons. Each emitted Media fills the player's season spinner,
 * selects the first season and installs a SpinnerSelectionListener that builds the episode list
 * for whichever season is chosen. Errors are shown as a short toast of the throwable's text and
 * then logged; subscription and completion do nothing.
 */
package app.player.listeners;

import android.widget.Toast;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import timber.log.Timber;
import io.reactivex.Observer;

/** @noinspection ALL*/
public final class MediaObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public MediaObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onNext(@NotNull Object t2) {

        Media data = (Media) t2;
        PlayerActivity addonInfo = this.player;
        addonInfo.binding.seasonsSpinner.setItem(data.getSeasons());
        // Selecting position 0 makes the first season the one shown by default.
        addonInfo.binding.seasonsSpinner.setSelection(0);
        addonInfo.binding.seasonsSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, data));


    }

    @Override
    public final void onSubscribe(@NotNull Disposable t2) {}

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(@NotNull Throwable t2) {
        Toast.makeText(player, t2 + "", Toast.LENGTH_SHORT).show();
        Timber.e(t2);
    }
}
