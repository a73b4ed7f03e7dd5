/*
 * Dispatches a click to one of three behaviours by action index, casting the generic fields to the
 * types each behaviour needs. Action 0 plays an episode using the first quality option's URL and
 * then hides the dialog held in viewHolder. Action 1 plays the first episode of a HomeContent
 * using the fragment's activity and settings, then hides the same kind of dialog. Any other action
 * passes the click, with both adapters and the view holder, to a static helper on the address book
 * adapter's item view holder.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.common.PlaybackLauncher;
import tf.HomeContent;
import app.observers.MediaObserver;
import app.dialogs.actions.StreamResolveCallback;
import episodes.Episode;
import quality.QualityOption;
import settings.AppSettings;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.AddressBookAdapter;

import java.util.ArrayList;

/**
 * Multi-purpose click listener whose behaviour depends on the action type.
 */
public final class MultiActionClickListener2 implements View.OnClickListener {

    public final int action;
    public final Object target;
    public final Object items;
    public final Object adapter;
    public final Object viewHolder;

    /**
     * The field names do not describe their use in cases 0 and 1: there, adapter carries the
     * Episode or HomeContent and viewHolder carries the Dialog.
     */
    public MultiActionClickListener2(Object target, Object items, Object adapter,
                                     Object viewHolder, int action) {
        this.action = action;
        this.target = target;
        this.items = items;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                StreamLinksCallback callback = (StreamLinksCallback) target;
                // Only the first quality option is used; an empty list throws
                // IndexOutOfBoundsException.
                String url = ((QualityOption) ((ArrayList) items).get(0)).url;
                Context context = callback.callback.fragment.context;
                AppSettings settings = callback.callback.fragment.settings;
                // Starts playback from the callback fragment's context without passing settings,
                // unlike case 1.
                PlaybackLauncher.playEpisode(context, url, (Episode) adapter);
                ((Dialog) viewHolder).hide();
                break;
            }
            case 1: {
                StreamResolveCallback optionsCallback = (StreamResolveCallback) target;
                MediaObserver observer = optionsCallback.observer;
                String url = ((QualityOption) ((ArrayList) items).get(0)).url;
                // The first entry of episodes() is played, so that list must be non-empty.
                Episode episode = (Episode) ((HomeContent) adapter).episodes().get(0);
                AppSettings settings = observer.parent.fragment.settings;
                // Passes the fragment's settings to the launcher.
                PlaybackLauncher.playEpisodeWithSettings(observer.parent.fragment.activity, url, episode, settings);
                ((Dialog) viewHolder).hide();
                break;
            }
            default: {
                // These locals shadow the fields of the same name; target is cast to the first
                // adapter argument and items to the click listener.
                AddressBookAdapter adapter = (AddressBookAdapter) this.adapter;
                AddressBookAdapter.ItemViewHolder viewHolder =
                        (AddressBookAdapter.ItemViewHolder) this.viewHolder;
                AddressBookAdapter.ItemViewHolder.b(
                        (AddressBookAdapter) target,
                        (AddressBookAdapter.AddressBookAdapterClickListener) items,
                        adapter, viewHolder, view);
                break;
            }
        }
    }
}
