package app.ui.callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.downloads.ui.DownloadListAdapter;
import com.torvalix.ui.downloadmanager.ui.main.DownloadItem;

/**
 * The item click of a finished download's menu: hands the chosen action to the list's menu
 * listener.
 */
public final class DownloadMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final DownloadListAdapter.ItemMenuListener listener;
    public final DownloadItem item;

    public DownloadMenuItemClickListener(DownloadListAdapter.ItemMenuListener listener, DownloadItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        listener.onMenuAction(menuItem.getItemId(), item);
        return true;
    }
}
