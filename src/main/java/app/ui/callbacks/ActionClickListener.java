/*
 * Handles a click on a dialog action, with behaviour chosen by the integer kind fixed at
 * construction. holder and media are untyped and cast per kind, so each kind must be paired with
 * the matching holder and payload types or the cast throws ClassCastException. Kind 0 deletes a
 * Media item through the remote API when favorites are online and a user token exists; otherwise
 * it runs AdAdapter as a background Action. Kind 1 plays the first video of a Media, and any other
 * kind plays the first stream of the first episode of a HomeContent.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;

import app.common.PlaybackLauncher;
import app.dialogs.actions.HistoryDeletionHandler;
import helpers.CastSessionHelper;
import io.reactivex.schedulers.Schedulers;
import app.streams.StreamSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import tf.HomeContent;
import episodes.Episode;
import app.episodes.StreamItem;
import settings.AppSettings;

final public class ActionClickListener implements View.OnClickListener {
    final public int kind;
    final public Object holder;
    final public Object media;
    final public Dialog dialog;

    public ActionClickListener(Object holder, Object args, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = args;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MovieAdapter.MovieViewHolder holder = (MovieAdapter.MovieViewHolder) this.holder;
                MovieAdapter adapter = holder.getAdapter();
                int mode = adapter.loader.getSettings().getFavoriteOnline();
                Media selected = (Media) this.media;
                // Both conditions are needed for the remote path. With mode 1 but no token, the
                // item still takes the local branch below.
                if (mode == 1 && adapter.settings.getUser().token != null) {
                    String id = selected.getId();
                    // The delete call is subscribed on the io scheduler. This subscription is not
                    // added to adapter.disposables.
                    CastSessionHelper.observeOnMain(adapter.localRepository.api.deleteMedia(id).subscribeOn(Schedulers.io())).subscribe(new SuccessCallback(holder));
                    this.dialog.dismiss();
                    (new Handler(Looper.getMainLooper())).postDelayed(new DispatchRunnable(holder, 0), 300L);
                } else {
                    final AdAdapter serviceHandler = new AdAdapter(holder, selected);
                    final Disposable disposableRunnableTask = new CompletableFromAction(serviceHandler).subscribeOn(Schedulers.io()).subscribe();
                    // Registering the task in the adapter's disposables ties its lifetime to that
                    // composite, so disposing the adapter's set can cancel it.
                    adapter.disposables.add(disposableRunnableTask);
                    this.dialog.dismiss();
                }
                return;
            }
            case 1: {
                HistoryDeletionHandler.HistoryRemovalHost.MediaDetailsCallback callback = ((HistoryDeletionHandler.HistoryRemovalHost.MediaDetailsCallback) this.holder);
                final FragmentActivity mediaActivity = callback.host.handler.activity;
                Media selected = (Media) media;
                // Only the first video is used, so an empty video list throws
                // IndexOutOfBoundsException here.
                PlaybackLauncher.playMedia(mediaActivity, ((StreamSource) selected.getVideos().get(0)).getLink(), selected);
                // hide() keeps the dialog instance alive, unlike the dismiss() used in kind 0.
                this.dialog.hide();
                return;
            }
            default: {
                HistoryDeletionHandler.HistoryRemovalHost host = ((HistoryDeletionHandler.HistoryRemovalHost.EpisodeHolder) this.holder).host;
                FragmentActivity activity = host.handler.activity;
                HomeContent content = (HomeContent) media;
                // Takes the first stream of the first episode; an empty episode or stream list
                // throws IndexOutOfBoundsException.
                String url = ((StreamItem) ((Episode) content.getEpisodes().get(0)).getStreams().get(0)).getLink();
                Episode episode = (Episode) content.getEpisodes().get(0);
                AppSettings appSettings = host.handler.appSettings;
                PlaybackLauncher.playEpisode(activity, url, episode);
                this.dialog.hide();
                return;
            }
        }
    }
}
