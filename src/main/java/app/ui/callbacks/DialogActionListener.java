/*
 * Click handler for a dialog's confirm button, whose kind picks the action. Kind 0 deletes an
 * Animes entry from an AnimeAdapter row in the background and closes the dialog. Any other kind
 * plays an episode's first stream from a comments source row and hides the dialog.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.PlaybackLauncher;
import app.ui.callbacks2.CommentsFragment;
import com.torvalix.data.local.entity.Animes;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.CompositeDisposable;
import episodes.Episode;
import app.episodes.StreamItem;
import io.reactivex.schedulers.Schedulers;

/**
 * A class that serves as an OnClickListener for a dialog
 */
public final class DialogActionListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public DialogActionListener(RecyclerView.ViewHolder holder, Object sItem, Dialog dialog,
                                int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = sItem;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind){
            case 0:
                AnimeAdapter.AnimeViewHolder animeViewHolder = (AnimeAdapter.AnimeViewHolder)holder;
                // Adding the subscription to the adapter's CompositeDisposable means that
                // disposing that bag also disposes this delete.
                CompositeDisposable disposableBag = animeViewHolder.adapter.disposables;
                Animes anime = (Animes) item;
                AdClosedRemoveTask adClosedTask = new AdClosedRemoveTask(animeViewHolder,anime);
                // subscribeOn(io) runs AdClosedRemoveTask, and with it the database delete, on a
                // background thread rather than the click thread.
                disposableBag.add(new CompletableFromAction(adClosedTask)
                        .subscribeOn(Schedulers.io())
                        .subscribe());
                dialog.dismiss();
                break;
            default:
                CommentsFragment.SourceClickHandler sourceViewHolder = (CommentsFragment.SourceClickHandler)holder;
                Context ctx=sourceViewHolder.fragment.context;
                Episode episode = (Episode) item;
                // The episode must have at least one stream, and only the first one's link is
                // played.
                StreamItem streamItem = (StreamItem) episode.getStreams().get(0);
                PlaybackLauncher.playEpisode(ctx, streamItem.getLink(),episode);
                // hide() keeps the dialog object so it can be shown again, unlike the dismiss()
                // used in kind 0.
                dialog.hide();
                break;
        }

    }
}
