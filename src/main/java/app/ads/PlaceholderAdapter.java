/*
 * A RecyclerView adapter that reports zero items, so the list stays empty. It can still inflate
 * row_substitle holders, but binding is not supported. With a count of zero, RecyclerView never
 * asks it to bind.
 */
package app.ads;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;

import app.ui.binding.RowSubstitleBinding;

public final class PlaceholderAdapter extends RecyclerView.Adapter {
    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // throw null raises a NullPointerException; this is reached only if a caller binds outside
        // the zero item count.
        throw  null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowSubstitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_substitle, parent, false, null);
        return new PlaceholderViewHolder(binding);
    }

    /**
     * Wraps the inflated binding's root view and does not keep the binding itself.
     */
    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        PlaceholderViewHolder(@NonNull RowSubstitleBinding binding) {
            super(binding.getRoot());
        }
    }
}
