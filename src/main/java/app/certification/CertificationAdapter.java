/*
 * RecyclerView adapter whose onCreateViewHolder inflates the certification row layout through data
 * binding and wraps the binding's root view in a CertificationViewHolder.
 */
package app.certification;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;

import app.ui.binding.RowCertificationBinding;

public final class CertificationAdapter extends RecyclerView.Adapter<CertificationAdapter.CertificationViewHolder> {

    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull CertificationViewHolder holder, int i) {
        throw null;
    }

    @NonNull
    @Override
    public final CertificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because RecyclerView adds the row to its parent itself;
        // the generic result of DataBindingUtil is cast to the generated row binding class.
        RowCertificationBinding binding = (RowCertificationBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_certification, parent, false, null);
        return new CertificationViewHolder(binding);
    }

    public final class CertificationViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder keeps only the binding's root view; the binding object itself is not stored.
         */
        public CertificationViewHolder(@NonNull RowCertificationBinding binding) {
            super(binding.getRoot());
        }
    }
}
