package app.ui.callbacks2;

import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import io.reactivex.functions.Function;

/**
 * An app lambda group (a Function). Kind 7: a download's row, read
 * after its task ran to its end, to the status it ended in (MultiCallback).
 */
public final class FinishedDownloadStatusFunction implements Function<DownloadInfo, Integer> {
    public final int kind;

    public FinishedDownloadStatusFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer apply(DownloadInfo info) {
        return info.status;
    }
}
