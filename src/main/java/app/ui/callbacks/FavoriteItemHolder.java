package app.ui.callbacks;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;

import app.ui.binding.ItemFavBinding;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import status.ExpiryStatus;

/**
 * One poster of the synced favourites grid (MediaNavigationHolder). The remove click sends the
 * delete request for the item and, after a short delay, has the adapter's screen reload the list.
 */
public final class FavoriteItemHolder extends RecyclerView.ViewHolder {
    public final MediaNavigationHolder adapter;
    public final ItemFavBinding binding;

    public FavoriteItemHolder(MediaNavigationHolder adapter, @NonNull ItemFavBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Receives the server's answer to a favourite's removal and tells the user it is gone. Errors
     * are ignored: the reload that follows shows what the server still holds.
     */
    public static final class RemoveObserver implements Observer<ExpiryStatus> {
        public final FavoriteItemHolder holder;

        public RemoveObserver(FavoriteItemHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }

        @Override
        public void onNext(@NonNull ExpiryStatus status) {
            Toast.makeText(holder.adapter.context, R.string.removed, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(@NonNull Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
