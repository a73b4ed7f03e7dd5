package app.servers;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A title's list of server links. Its rows' player option (the live screen's
 * DialogActionClickListener, type 1) reaches the list's context through the row.
 */
public final class MediaLinksAdapter {
    public final Context context;

    public MediaLinksAdapter(Context context) {
        this.context = context;
    }

    /** One server row. */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public MediaLinksAdapter getAdapter() {
            return MediaLinksAdapter.this;
        }
    }
}
