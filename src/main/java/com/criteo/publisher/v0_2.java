package com.criteo.publisher;

import downloads.DownloadManagerHolder;
import io.reactivex.functions.Consumer;
import java.util.List;

/**
 * An app lambda group that R8 placed in this package. Kind 4 (EasyPlexApp) takes each list that
 * the download table's stream emits and hands it to the download holder, which updates its
 * notifications.
 */
public final class v0_2 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public v0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Kind 4 is the only kind that the app builds.
        ((DownloadManagerHolder) target).update((List<?>) value);
    }
}
