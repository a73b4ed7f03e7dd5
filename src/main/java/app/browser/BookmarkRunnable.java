/*
 * Rx Action whose kind field picks the work done when run() is called. Kind 0 returns the editor
 * dialog's bookmark as an "apply changes" result with OK status. Any other kind passes a
 * DownloadInfo to the download engine's updateDownload. target and result must have the types that
 * kind expects, or the casts in run() throw ClassCastException.
 */
package app.browser;

import android.content.Intent;
import android.os.Parcelable;

import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import app.dialogs.ActionResult;

import downloads.DownloadManagerHolder;
import io.reactivex.functions.Action;

public final class BookmarkRunnable implements Action {
    public final int kind;
    public final Object target;
    public final Parcelable result;

    public BookmarkRunnable(Object target, Parcelable result, int kind) {
        this.kind = kind;
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        Parcelable parcelable = this.result;
        Object receiver = target;
        Object payload = parcelable;
        // Only 0 is matched explicitly, so kinds 1, 2 or -5 all take the download-update branch.
        switch (kind) {
            case 0:
                BookmarkEditor editor = (BookmarkEditor) receiver;
                editor.getClass();
                Intent result = new Intent("result_action_apply_changes");
                // The Parcelable must be a BrowserBookmark, because it is placed under the
                // "bookmark" extra that receivers read.
                result.putExtra("bookmark", (BrowserBookmark) payload);
                editor.returnResult(result, ActionResult.ApplyStatusCode.OK);
                return;
            default:
                ((DownloadManagerHolder) receiver).engine.updateDownload((DownloadInfo) payload, false, false);
                return;
        }
    }
}
