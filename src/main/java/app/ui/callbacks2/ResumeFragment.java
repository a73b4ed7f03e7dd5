package app.ui.callbacks2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.data.local.entity.Download;
import com.torvalix.databinding.ResumeBinding;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.episodes.StreamItem;
import app.media.manager.MediaManager;
import app.ui.comments.CommentsAdapter;
import episodes.Episode;
import settings.AppSettings;
import zh.ApiConfig;

/**
 * The series' episode list as its resume, ad and cast handlers see it: the screen, settings and
 * media manager, and a row holder with the play steps they call back after an ad or a quality
 * choice. {@link CommentsFragment} is the list itself; its rows are {@link ResumeHolder}s.
 */
public abstract class ResumeFragment extends RecyclerView.Adapter<CommentsFragment.SourceClickHandler> {
    public final SerieDetailsActivity activity;
    public final SerieDetailsActivity context;
    public final AppSettings settings;
    public final AppSettings appSettings;
    public final MediaManager mediaManager;
    /** The download the list last handed over, stored by the local media DAO. */
    public Download download;
    /** The comments of the episode whose comments dialog is open. */
    public CommentsAdapter commentsAdapter = new CommentsAdapter();
    /** The stored account, whose id marks the user's own comments. */
    public ApiConfig userSession;

    protected ResumeFragment(SerieDetailsActivity activity, AppSettings settings, MediaManager mediaManager) {
        this.activity = activity;
        this.context = activity;
        this.settings = settings;
        this.appSettings = settings;
        this.mediaManager = mediaManager;
    }

    /** The download choices of an episode unlocked by an ad. */
    public abstract void showDownloads(Episode episode);

    /** An episode unlocked by an ad that was not set to play: its download choices. */
    public static void openEpisode(@NonNull ResumeFragment fragment, Episode episode) {
        fragment.showDownloads(episode);
    }

    /** One episode row, with the play steps its handlers call. */
    public abstract class ResumeHolder extends RecyclerView.ViewHolder {
        public final ResumeBinding binding;
        /** The list, under the names the handlers use. */
        public final ResumeFragment fragment = ResumeFragment.this;
        public final ResumeFragment this$0 = ResumeFragment.this;

        protected ResumeHolder(ResumeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Plays the episode of this row after an ad: its link, or its links offered first. */
        public abstract void startEpisode(Episode episode, int position);

        /** Opens a chosen link of the episode in the built-in player. */
        public abstract void startStream(int position, String url, Episode episode, StreamItem item);

        /** Sends the link to the connected cast device. */
        public abstract void startCasting(Episode episode, CastSession castSession, String url);
    }
}
