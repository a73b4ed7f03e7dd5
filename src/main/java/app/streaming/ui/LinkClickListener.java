/*
 * Plays a chosen stream link and then hides the dialog it came from. Type 0 plays the link string
 * with the activity's current media and the chosen StreamSource. Any other type plays the URL of
 * the first quality option in the list for an Episode. That launch uses the activity reached
 * through the quality picker callback's view holder owner.
 */
package app.streaming.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;

import app.common.PlaybackLauncher;
import app.episodes.StreamItem;
import app.anime.details.QualityPickerCallback;
import app.streams.StreamSource;
import episodes.Episode;
import quality.QualityOption;

/**
 * Type 0: source is a StreamingetailsActivity, extra is the link string and target is a
 * StreamSource. Other types: source is a LinksExtractedCallback, extra is a list and target is an
 * Episode.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final int type;
    public final Object source;
    public final Serializable extra;
    public final Object target;
    public final Dialog dialog;

    public LinkClickListener(Object source, Serializable extra, Object target, Dialog dialog, int type) {
        this.type = type;
        this.source = source;
        this.extra = extra;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0 -> {
                final StreamingetailsActivity activity = (StreamingetailsActivity) source;
                final Media media = activity.media;
                PlaybackLauncher.playMedia(activity, (String) extra, media, (StreamSource) target);
                // hide makes the dialog invisible without dismissing it.
                dialog.hide();
            }
            default -> {
                final FragmentActivity activity = (FragmentActivity) ((QualityPickerCallback) source).viewHolder.owner.context;
                // Only the first entry of the list is used, so an empty list throws
                // IndexOutOfBoundsException.
                final String url = ((QualityOption) ((ArrayList<?>) extra).get(0)).url;
                final StreamItem stream = ((Episode) target).getStreams().get(0);
                PlaybackLauncher.playEpisode(activity, url, (Episode) target);
                dialog.hide();
            }
        }
    }
}
