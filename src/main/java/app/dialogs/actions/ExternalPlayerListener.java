/*
 * Serves two click behaviours chosen by mode, with the context and item fields holding different
 * types in each mode. Mode 0 treats context as the details handler and item as a History entry: it
 * runs HistorySaveTask on the io scheduler, keeps the subscription in the presenter's disposable
 * bag, and dismisses the dialog. Any other mode treats context as a WatchHistoryManager and item
 * as a WatchHistoryEntry: it sends the entry's URL to VLC as a video intent and then hides the
 * dialog.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.common.PlaybackLauncher;
import app.model.WatchHistoryEntry;
import app.history.WatchHistoryManager;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.torvalix.data.local.entity.History;

public final class ExternalPlayerListener implements View.OnClickListener {

    public final Object context;

    public final Dialog dialog;

    public final int mode;

    public final Object item;

    public ExternalPlayerListener(Object sourceObject, Object itemObject, Dialog dialog, int mode) {
        this.mode = mode;
        this.context = sourceObject;
        this.item = itemObject;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The casts below depend on mode matching the objects supplied; a mismatched pair fails
        // with ClassCastException.
        switch (this.mode) {
            case 0: {
                DetailsPresenter.DetailsHistoryHandler handler = (DetailsPresenter.DetailsHistoryHandler) this.context;
                CompositeDisposable bag = handler.presenter.disposables;
                History history = (History) this.item;
                CompletableFromAction task = new CompletableFromAction(new HistorySaveTask(handler, history));
                // Adding the subscription to the presenter's CompositeDisposable ties its lifetime
                // to that bag, so disposing the bag cancels any pending work.
                bag.add(task.subscribeOn(Schedulers.io()).subscribe());
                this.dialog.dismiss();
                break;
            }
            default: {
                WatchHistoryManager manager = (WatchHistoryManager) this.context;
                Context ctx = manager.context;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                WatchHistoryEntry entry = (WatchHistoryEntry) this.item;
                Uri uri = Uri.parse(entry.url);
                intent.setDataAndType(uri, "video/*");
                // Naming the package limits the intent to that single app instead of offering the
                // system's chooser.
                intent.setPackage("org.videolan.vlc");
                // The title comes from PlaybackLauncher's static field, not from the entry itself.
                intent.putExtra("title", PlaybackLauncher.currentTitle);
                intent.putExtra("poster", entry.poster);
                intent.putExtra("secure_uri", true);
                try {
                    ctx.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // VLC is not installed: open its store page instead
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    String marketUrl = "market://details?id=org.videolan.vlc";
                    com.applovin.impl.adview.d0_2.f(marketUrl, marketIntent, ctx, marketIntent);
                }
                // This path only hides the dialog, unlike the dismiss used in mode 0.
                this.dialog.hide();
                break;
            }
        }
    }
}
