/*
 * Plays a stream picked from a list in a dialog and then hides the dialog, with position indexing
 * that list. Kind 0 reads the url from an ArrayList of StreamSource held in data and plays it for
 * the Episode in item, using the context of the fragment behind the StreamLinksCallback owner. Any
 * other kind reads the link from the videos of the Media in data and resumes it through
 * HistoryDeletionHandler.HistoryRemovalHost with the History record in item.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.actions.HistoryDeletionHandler;
import settings.AppSettings;
import episodes.Episode;
import app.streams.StreamSource;
import app.common.PlaybackLauncher;

public final class ItemDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final int position;
    public final Object item;
    public final Dialog dialog;

    public ItemDialogClickListener(Object owner, Object data, int position, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final CommentsFragment.SourceClickHandler holder = ((StreamLinksCallback) this.owner).holder;
                final Context context = holder.this$0.context;
                // position must lie inside the list; an out-of-range value throws before playback
                // or hiding.
                final String url = ((StreamSource) ((ArrayList) this.data).get(this.position)).url;
                final AppSettings settings = holder.this$0.settings;
                PlaybackLauncher.playEpisode(context, url, (Episode) item);
                dialog.hide();
                return;
            }
            default: {
                final HistoryDeletionHandler.HistoryRemovalHost.MediaDetailsCallback callback =
                        (HistoryDeletionHandler.HistoryRemovalHost.MediaDetailsCallback) this.owner;
                final Media media = (Media) this.data;
                final List<StreamSource> list = media.getVideos();
                final int index = this.position;
                final String url = list.get(index).getLink();
                HistoryDeletionHandler.HistoryRemovalHost.resumeEpisode(callback.this$1, media, index, (History) item, url);
                dialog.hide();
                return;
            }
        }
    }
}
