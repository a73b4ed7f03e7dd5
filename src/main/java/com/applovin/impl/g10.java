package com.applovin.impl;

import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;
import app.downloads.ui.DownloadListAdapter;
import com.torvalix.ui.downloadmanager.ui.main.DownloadItem;

/**
 * An app lambda that R8 placed in this package: the item click of a download's options menu,
 * which hands the chosen action to the list's options listener (MediaOptionsClickListener).
 */
public final class g10 implements PopupMenu.OnMenuItemClickListener {
    public final DownloadListAdapter.ItemOptionsListener listener;
    public final DownloadItem item;

    public g10(DownloadListAdapter.ItemOptionsListener listener, DownloadItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        listener.onItemSelected(menuItem.getItemId(), item);
        return true;
    }
}
