/*
 * Callable whose call only reads the view model's details field, changes no state, and always
 * returns null.
 */
package app.download;

import java.util.concurrent.Callable;

public final class ClearDetailsCallable implements Callable<Object> {

    public final DownloadViewModel viewModel;

    public ClearDetailsCallable(DownloadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call() {
        // Only null-checks the details holder.
        viewModel.downloadDetails.getClass();

        return null;
    }
}
