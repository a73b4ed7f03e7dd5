package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;

import androidx.lifecycle.Observer;

/* The payment SDK's own types, for kinds 0 and 1 (left out below):
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
*/
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import app.browse.CategoryPositionListener;

import androidx.paging.PagedList;

import java.util.List;

import app.ads.SubtitleAdapter;

import settings.AppSettings;

import app.streams.StreamSource;

/** Passes observed values to the object {@code c}; {@code b} selects the handler. */
public final class e_2 implements Observer {

    public final int b;
    public final Object c;

    /**
     * Kind 0 needs a PayPalCompoundHeaderView, 1 a HomeFragment, 2 an EasyPlexMainPlayer, any
     * other value a CategoryPositionListener.
     */
    public e_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (b) {
            /* The payment SDK's header view and home screen, merged into this class; no caller
               builds these kinds, left out:
            case 0:
                PayPalCompoundHeaderView.b((PayPalCompoundHeaderView) c, (UserState) value);
                break;
            case 1:
                HomeFragment.o((HomeFragment) c, (AddCardAlertViewState) value);
                break;
            */
            case 2: {
                StreamSource streamSource = (StreamSource) value;
                int subtitle = EasyPlexMainPlayer.DEFAULT_FLAGS;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) c;
                // getClass() only forces a NullPointerException here if the player is null.
                easyPlexMainPlayer.getClass();
                List<StreamSource> sources = streamSource.getItems();
                SubtitleAdapter subtitleAdapter = easyPlexMainPlayer.subtitleAdapter;
                EasyPlexMainPlayer easyPlexMainPlayer2 = easyPlexMainPlayer.activePlayer;
                AppSettings easyPlexMainPlayer3 = easyPlexMainPlayer.settingsManager;
                Context applicationContext = easyPlexMainPlayer.getApplicationContext();
                // Items, context and settings are set before notifyDataSetChanged; player is set
                // only after it.
                subtitleAdapter.episodes = sources;
                subtitleAdapter.context = applicationContext;
                subtitleAdapter.settings = easyPlexMainPlayer3;
                subtitleAdapter.notifyDataSetChanged();
                subtitleAdapter.player = easyPlexMainPlayer2;
                // The adapter is attached again on every emission, replacing the list's current
                // adapter with the same instance.
                easyPlexMainPlayer.binding.subtitleRecyclerView.setAdapter(easyPlexMainPlayer.subtitleAdapter);
                break;
            }
            default: {
                PagedList fragmentNetflixContent = (PagedList) value;
                CategoryPositionListener categoryPositionTVAdapter = (CategoryPositionListener) c;
                categoryPositionTVAdapter.owner.adapter.submit(fragmentNetflixContent);
                break;
            }
        }
    }
}
