/*
 * RxJava observer that, for each Media it receives, starts AnimeDetailsActivity with that media
 * under the "movie" extra. The screen is launched from the adapter's activity, reached through the
 * view holder. Subscription and completion are ignored, and an error is logged and shown as a
 * short toast.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the anime details screen for the received media
 */
public final class AnimeDetailsObserver implements Observer {
    public final AnimeAdapter.AnimeViewHolder holder;

    public AnimeDetailsObserver(AnimeAdapter.AnimeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object sItem) {
        // A value that is not a Media throws ClassCastException here.
        Media sAnime = (Media) sItem;
        Intent intent = new Intent(holder.adapter.activity, AnimeDetailsActivity.class);
        intent.putExtra("movie", sAnime);
        holder.adapter.activity.startActivity(intent);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    /**
     * Errors are logged and shown to the user; a failed lookup opens nothing.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        Log.e("AnimeDetailsObserver", "Failed to load anime details", e);
        Toast.makeText(holder.adapter.activity, "Unable to load details", Toast.LENGTH_SHORT).show();
    }
}
