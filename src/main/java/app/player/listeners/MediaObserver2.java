/*
 * Receives the next Media from an RxJava stream and starts an up-next countdown for it, storing
 * the timer in the player's nextEpisodeTimer field. The countdown length comes from settings.
 * NextEpisodeTimer3 reaches the player back through this observer's player field. Subscribe,
 * complete and error do nothing.
 */
package app.player.listeners;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class MediaObserver2 implements Observer {
    public final EasyPlexMainPlayer player;

    public MediaObserver2(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override // Observer
    public final void onNext(@NotNull Object obj) {
        Media media = (Media) obj;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        // The countdown length is set in seconds
        NextEpisodeTimer3 nextEpisodeTimer = new NextEpisodeTimer3(this, easyPlexMainPlayer.settingsManager.getSettings().getNextEpisodeTimer() * 1000L, media);
        easyPlexMainPlayer.nextEpisodeTimer = nextEpisodeTimer;
        nextEpisodeTimer.start();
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
