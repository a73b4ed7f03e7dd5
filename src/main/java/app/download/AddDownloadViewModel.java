package app.download;

import android.app.Application;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.torvalix.ui.downloadmanager.core.exception.FreeSpaceException;
import com.torvalix.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.io.IOException;

import app.storage.DownloadPlaybackHandler;
import app.storage.ServiceLocator;
import downloadengine.DownloadEngine;

/**
 * The add-download dialog's state: its fields, the look-up of the link's size (task, while it
 * runs), and the checks and hand-over to the engine when the user adds the download.
 */
public final class AddDownloadViewModel extends AndroidViewModel {
    public final AddDownloadParams params = new AddDownloadParams();
    public final DownloadPlaybackHandler fileSystem;
    /** True once the link's size is known; false when the look-up failed. */
    public final MutableLiveData<Boolean> fetchState = new MutableLiveData<>();
    public AsyncTask<String, Void, long[]> task;

    public AddDownloadViewModel(@NonNull Application application) {
        super(application);
        fileSystem = ServiceLocator.getDocumentStorage(application);
    }

    /**
     * Asks the link's server for the file's size, unless a look-up is running.
     */
    public void fetchLink() {
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        task = new FetchLinkTask(this);
        task.execute(params.url, params.userAgent);
    }

    /**
     * Checks the link and the room in the folder, makes the file and starts the download.
     */
    public void addDownload() throws IOException, FreeSpaceException, NormalizeUrlException {
        String url = params.url == null ? "" : params.url.trim();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            throw new NormalizeUrlException("Not an http url: " + url);
        }
        Uri dir = params.dirPath;
        if (dir == null) {
            throw new IOException("No folder");
        }
        params.storageFreeSpace = fileSystem.getFreeSpace(dir);
        if (params.totalBytes > 0 && params.storageFreeSpace >= 0 && params.totalBytes > params.storageFreeSpace) {
            throw new FreeSpaceException("Needs " + params.totalBytes + " bytes, has " + params.storageFreeSpace);
        }
        if (fileSystem.createFile(dir, params.fileName) == null) {
            throw new IOException("Cannot create " + params.fileName);
        }
        DownloadInfo info = new DownloadInfo();
        info.url = url;
        info.dirPath = dir;
        info.fileName = params.fileName;
        info.userAgent = params.userAgent;
        info.mediaId = params.mediaId;
        info.mediaType = params.mediaType;
        info.mediaName = params.title;
        info.coverUrl = params.imageUrl;
        info.retry = params.retry;
        info.unmeteredConnectionsOnly = params.unmeteredConnectionsOnly;
        info.totalBytes = params.totalBytes;
        info.partialSupport = params.partialSupport;
        info.numPieces = params.partialSupport && params.totalBytes > 0 ? Math.max(1, params.numPieces) : 1;
        info.dateAdded = System.currentTimeMillis();
        DownloadEngine.getInstance(getApplication()).addDownload(info);
    }

    /**
     * The look-up of a link's size off the main thread.
     */
    private static final class FetchLinkTask extends AsyncTask<String, Void, long[]> {
        private final AddDownloadViewModel viewModel;

        FetchLinkTask(AddDownloadViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        protected long[] doInBackground(String... args) {
            try {
                return DownloadEngine.fetchMetadata(args[0], args[1]);
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(long[] metadata) {
            if (metadata != null) {
                viewModel.params.totalBytes = metadata[0];
                viewModel.params.partialSupport = metadata[1] == 1;
            }
            viewModel.fetchState.setValue(metadata != null);
        }
    }
}
