package app.streaming.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.data.model.upcoming.Upcoming;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import app.ads.ui.RewardedAdHolder;
import app.common.DialogHelper;
import app.common.PlaybackLauncher;
import app.upcoming.UpcomingAdapter;

/**
 * Click handler shared by several screens.
 * Mode 0 streams a link for the activity's media, mode 1 starts an upcoming item's trailer,
 * any other mode streams a latest episode.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * The field types depend on mode. Mode 0 uses activity, link and Dialog; mode 1 uses view
     * holder, Upcoming and Context; any other mode uses RewardedAdActivityHolder, LatestEpisodes
     * and Dialog. Constructor arguments that don't match the mode throw ClassCastException.
     */
    public final Object target;
    public final Object item;
    public final Object extra;

    public final int mode;

    public DialogActionClickListener(Object target, Object item, Object extra, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                String streamLink = (String) item;
                StreamingetailsActivity api = activity;
                Media currentMedia = activity.media;

                PlaybackLauncher.playMedia(api, streamLink, currentMedia, null);

                ((Dialog) extra).hide();
                break;
            }
            case 1: {
                UpcomingAdapter.UpcomingViewHolder holder2 = (UpcomingAdapter.UpcomingViewHolder) target;
                Upcoming upcoming = (Upcoming) item;
                String trailerId = upcoming.getTrailerId();

                // A null or empty trailer id shows the no-stream dialog instead of starting a
                // trailer.
                if (trailerId != null && !upcoming.getTrailerId().isEmpty()) {
                    PlaybackLauncher.startTrailer(
                            (Context) extra,
                            upcoming.getTrailerId(),
                            upcoming.getTitle(),
                            upcoming.getBackdropPath(),
                            holder2.owner.callbacks,
                            upcoming.getTrailerId());
                } else {
                    DialogHelper.showNoStreamDialog((Context) extra);
                }
                break;
            }
            default: {
                RewardedAdHolder.RewardedAdActivityHolder holder = (RewardedAdHolder.RewardedAdActivityHolder) target;
                RewardedAdHolder controller = holder.owner;
                // The context comes from the controller that owns the holder, not from the clicked
                // view.
                FragmentActivity context = controller.activity;
                LatestEpisodes episode = (LatestEpisodes) item;

                PlaybackLauncher.playLatestEpisode(context, episode.getLink(), episode);

                ((Dialog) extra).hide();
                break;
            }
        }
    }
}
