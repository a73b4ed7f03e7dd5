package app.downloads.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvalix.R;
import com.torvalix.di.Injectable;
import com.torvalix.ui.downloadmanager.core.storage.AppDatabase;
import com.torvalix.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.torvalix.ui.downloadmanager.ui.main.DownloadItem;

import app.media.manager.MediaManager;
import downloadengine.DownloadEngine;
import settings.AppSettings;

/**
 * The downloads list: every download of the download manager with its progress, read live from
 * its database. A running row pauses, resumes or cancels its download, a finished one plays or
 * deletes its file, a failed one starts again.
 */
public class ItemCallbacks extends Fragment implements Injectable, DownloadListAdapter.ItemActionListener,
        DownloadListAdapter.ItemMenuListener, DownloadListAdapter.ItemOptionsListener {
    public MediaManager dbHelper;
    public SharedPreferences.Editor editor;
    public AppSettings prefs;

    public DownloadListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_download_list, container, false);
        EmptyRecyclerView list = root.findViewById(R.id.download_list);
        adapter = new DownloadListAdapter(this, dbHelper, prefs);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        AppDatabase.getInstance(requireContext()).downloadDao().observeItems()
                .observe(getViewLifecycleOwner(), adapter::submitList);
        return root;
    }

    private DownloadEngine engine() {
        return DownloadEngine.getInstance(requireContext());
    }

    @Override
    public void onCancel(@NonNull DownloadItem item) {
        engine().deleteDownload(item.info, true);
    }

    @Override
    public void onResume(@NonNull DownloadItem item) {
        engine().pauseResumeDownload(item.info);
    }

    /**
     * The finished row's menu: delete_menu removes the download and its file.
     */
    @Override
    public void onMenuAction(int actionId, @NonNull DownloadItem item) {
        if (actionId == R.id.delete_menu) {
            engine().deleteDownload(item.info, true);
        }
    }

    @Override
    public void onItemLongPressed(@NonNull DownloadItem item) {
        engine().runDownload(item.info.id);
    }

    @Override
    public void onItemSelected(int actionId, @NonNull DownloadItem item) {
        onMenuAction(actionId, item);
    }
}
