package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Stream;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The delete button of a stream row's history dialog: removes the stream from the local table,
 * then from the row list, and closes the dialog.
 */
public final class DeleteStreamClickListener implements View.OnClickListener {
    public final StreamAdapter.StreamViewHolder holder;
    public final Stream stream;
    public final Dialog dialog;

    public DeleteStreamClickListener(StreamAdapter.StreamViewHolder holder, Stream stream, Dialog dialog) {
        this.holder = holder;
        this.stream = stream;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StreamAdapter adapter = holder.adapter;
        adapter.disposables.add(Completable.fromAction(new StreamRemovalHandler(holder, stream))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (adapter.streams != null && adapter.streams.remove(stream)) {
                        adapter.notifyDataSetChanged();
                    }
                }, error -> { }));
        dialog.dismiss();
    }
}
