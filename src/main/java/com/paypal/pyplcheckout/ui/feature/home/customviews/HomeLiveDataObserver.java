/*
 * Dispatches LiveData updates to four screens, using the kind code fixed at construction, which
 * also sets how the target and the new value are cast. Kinds 0 and 1 forward to static handlers on
 * a PayPalCompoundHeaderView and a HomeFragment. Kind 2 rebuilds the player's subtitle list from a
 * StreamSource, and any other kind pushes a PagedList into a category fragment's adapter.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.ads.SubtitleAdapter;

import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import app.browse.CategoryPositionListener;

import java.util.List;

import androidx.paging.PagedList;

import settings.AppSettings;

import app.streams.StreamSource;

public final class HomeLiveDataObserver implements Observer {

    public final int kind;

    public final Object target;

    public HomeLiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PayPalCompoundHeaderView.f((PayPalCompoundHeaderView) this.target, (Boolean) obj);
                return;
            case 1:
                HomeFragment.q((HomeFragment) this.target, (ThreeDSTopBanner) obj);
                return;
            case 2:
                final StreamSource event = (StreamSource) obj;
                final EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
                // The list comes from the event itself, while the player, settings and context are
                // taken from the activity.
                final List<StreamSource> lists = event.getItems();
                final SubtitleAdapter adapter = player.subtitleAdapter;
                EasyPlexMainPlayer mediaPlayer = player.activePlayer;
                final AppSettings settings = player.settingsManager;
                final Context context = player.getApplicationContext();
                // The existing adapter's fields are filled in place rather than a new adapter
                // being built, and the context used is the application context.
                adapter.episodes = lists;
                adapter.context = context;
                adapter.settings = settings;
                adapter.notifyDataSetChanged();
                adapter.player = mediaPlayer;
                // The adapter is attached only after its fields are filled, so the recycler view
                // binds against the new list.
                player.binding.subtitleRecyclerView.setAdapter(player.subtitleAdapter);
                return;
            default:
                PagedList fragmentTags = (PagedList) obj;
                ((CategoryPositionListener) this.target).fragment.adapter.setItems(fragmentTags);
                return;
        }
    }
}
