package app.ui.callbacks;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.manager.MediaManager;
import settings.AdLimiter;

/**
 * The saved-titles list as its tap and remove handlers see it: the context it shows in, the media
 * manager that fetches a title's details and the session whose token goes with the request.
 * {@link MovieAdapter} is the list itself; its rows are {@link HistoryViewHolder}s.
 */
public abstract class HistoryFragment extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {
    /** The context of the list this adapter is attached to, for the dialogs of its rows. */
    public Context context;
    public final MediaManager mediaManager;
    public final AdLimiter session;

    protected HistoryFragment(MediaManager mediaManager, AdLimiter session) {
        this.mediaManager = mediaManager;
        this.session = session;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    /** One row; the handlers read its list. */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final HistoryFragment fragment = HistoryFragment.this;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
