package app.ui.callbacks;

import android.view.View;

import com.torvalix.data.local.entity.Stream;

import helpers.CastSessionHelper;
import io.reactivex.schedulers.Schedulers;

/**
 * A stream row's details button: asks the server for the channel (livetv/{id}) and opens its
 * details screen through MediaOpenObserver.
 */
public final class StreamDetailsClickListener implements View.OnClickListener {
    public final StreamAdapter.StreamViewHolder holder;
    public final Stream stream;

    public StreamDetailsClickListener(StreamAdapter.StreamViewHolder holder, Stream stream) {
        this.holder = holder;
        this.stream = stream;
    }

    @Override
    public final void onClick(View view) {
        StreamAdapter adapter = holder.adapter;
        String token = adapter.preferences.getSettings().token;
        CastSessionHelper.observeOnMain(adapter.viewModel.apiRepository.getStreamDetail(stream.id, token)
                .subscribeOn(Schedulers.io())).subscribe(new MediaOpenObserver(holder));
    }
}
