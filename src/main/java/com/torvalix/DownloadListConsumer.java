package com.torvalix;

import downloads.DownloadManagerHolder;
import io.reactivex.functions.Consumer;
import java.util.List;

/**
 * An app lambda group. Kind 4 (EasyPlexApp) takes each list that
 * the download table's stream emits and hands it to the download holder, which updates its
 * notifications.
 */
public final class DownloadListConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public DownloadListConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Kind 4 is the only kind that the app builds.
        ((DownloadManagerHolder) target).update((List<?>) value);
    }
}
