/*
 * On a finished row's tap, parses the download's mediaId as an int, asks the adapter's repository
 * for that media and observes the result with a DownloadMediaObserver tied to the activity
 * lifecycle. context must be a BaseActivity, and a non-numeric mediaId throws
 * NumberFormatException.
 */
package app.downloads.ui;

import android.content.Context;
import android.view.View;

import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.downloadmanager.ui.main.DownloadItem;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final DownloadListAdapter.FinishedViewHolder holder;
    public final DownloadItem item;
    public final Context context;

    public PlayButtonClickListener(Context context,DownloadItem item, DownloadListAdapter.FinishedViewHolder holder) {
        this.holder = holder;
        this.item = item;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        this.holder.getOwnerAdapter().viewModel.repository.findById(Integer.parseInt(this.item.info.mediaId)).observe((BaseActivity) context, new DownloadMediaObserver(context,this.item, this.holder));
    }
}
