/*
 * Routes a click in a choice dialog to one of three playback starts, chosen by the mode set at
 * construction, and then hides the dialog. The untyped source, list, data and index fields are
 * cast differently per mode. Each constructor must therefore be paired with the types its mode
 * expects. The five-argument constructor always sets mode 0 with the activity, media and link. The
 * six-argument constructor takes the mode from its caller and, for modes other than 0, a list of
 * quality options indexed by the chosen position.
 */
package app.streaming.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

import app.ads.ui.QualitySelectionListener;
import app.ads.ui.RewardedAdHolder;
import app.common.PlaybackLauncher;
import app.dialogs.actions.QualitySelectionCallback;
import app.resolver.ChoiceDialogBuilder;
import settings.AppSettings;
import tf.HomeContent;
import episodes.Episode;
import app.observers.MediaObserver;
import quality.QualityOption;

/**
 * Click handler for choice dialogs.
 * Mode 0 plays the activity's media, mode 1 streams the chosen quality of an episode,
 * any other mode streams the chosen quality of a latest episode.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    /**
     * Holds the activity in mode 0, a QualitySelectionCallback in mode 1, and a
     * QualitySelectionListener in any other mode.
     */
    public final Object source;
    /**
     * Holds a Media in mode 0; in other modes it holds a list of QualityOption entries.
     */
    public final Object list;
    /**
     * In mode 0 this is passed straight to playWithIntent. In other modes it is the position of
     * the chosen option in list and must be in range, or get throws.
     */
    public final int index;
    /**
     * Holds the stream link in mode 0, a HomeContent in mode 1, and a LatestEpisodes in any other
     * mode.
     */
    public final Object data;
    public final Dialog dialog;

    public final int mode;

    public ChoiceClickListener(StreamingetailsActivity activity, Media media, String streamLink, int position, Dialog dialog) {
        super();
        this.mode = 0;
        this.source = activity;
        this.list = media;
        this.data = streamLink;
        this.index = position;
        this.dialog = dialog;
    }

    /**
     * The listener is stored as Object, so the casts in onClick decide what works. With this
     * constructor, pass a mode other than 0, because mode 0 casts source to the activity.
     */
    public ChoiceClickListener(int index, int mode, Dialog dialog, Object data, ArrayList list, ChoiceDialogBuilder.ChoiceDialogListener source) {
        super();
        this.mode = mode;
        this.source = source;
        this.list = list;
        this.index = index;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = this.dialog;
        Object data = this.data;
        int index = this.index;
        Object list = this.list;
        Object source = this.source;

        switch (mode) {
            case 0: {
                StreamingetailsActivity activity = (StreamingetailsActivity) source;
                Media media = (Media) list;
                String streamLink = (String) data;

                int value = StreamingetailsActivity.NO_FLAGS;
                activity.playWithIntent(index, media, streamLink);

                // hide() keeps the Dialog object alive so it can be shown again, unlike dismiss().
                dialog.hide();
                break;
            }
            case 1: {
                QualitySelectionCallback callback = (QualitySelectionCallback) source;
                MediaObserver observer = callback.owner;
                FragmentActivity activity = observer.parent.owner.activity;
                ArrayList options = (ArrayList) list;
                // The chosen option's url becomes the stream link; for example, index 2 picks the
                // third option.
                String value = ((QualityOption) options.get(index)).url;

                HomeContent content = (HomeContent) data;
                // Only the first element of content.all() is played.
                Episode episode = (Episode) content.all().get(0);

                AppSettings settings = observer.parent.owner.settings;

                PlaybackLauncher.playEpisode(activity, value, episode);

                dialog.hide();
                break;
            }
            default: {
                QualitySelectionListener listener = (QualitySelectionListener) source;
                RewardedAdHolder.RewardedAdActivityHolder holder = listener.parent;
                RewardedAdHolder controller = holder.owner;
                FragmentActivity activity = controller.activity;
                ArrayList options = (ArrayList) list;
                // The lookup is the same as in mode 1: the option at the chosen position supplies
                // the url passed to playLatestEpisode.
                String value = ((QualityOption) options.get(index)).url;

                LatestEpisodes episode = (LatestEpisodes) data;

                AppSettings settings = controller.settings;

                PlaybackLauncher.playLatestEpisode(activity, value, episode);

                dialog.hide();
                break;
            }
        }
    }
}
