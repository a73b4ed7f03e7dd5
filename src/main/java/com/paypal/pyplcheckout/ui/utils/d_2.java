/*
 * Handles clicks with two constructors that fix which action runs: the dialog-helper constructor
 * sets kind 0 and forwards three radio buttons and an int, while the episode constructor sets kind
 * 1, which plays the quality option at the stored index and hides the dialog. The same fields
 * carry different values per kind, so each is cast according to kind on click.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.common.PlaybackLauncher;

import app.ads.ui.QualitySelectionCallback;
import app.ads.ui.RewardedAdHolder;

import quality.QualityOption;

import settings.AppSettings;

public final class d_2 implements View.OnClickListener {
    public final int b;
    /**
     * g holds the episode for kind 1 and the second radio button for kind 0; c is the list index
     * for kind 1 and the passed int for kind 0.
     */
    public final Object g;
    public final Object d;
    public final KeyEvent.Callback h;
    public final Object f;
    public final int c;

    public d_2(int index, Dialog dialog, LatestEpisodes e, ArrayList items, QualitySelectionCallback target) {
        this.b = 1;
        this.d = target;
        this.f = items;
        this.c = index;
        this.g = e;
        this.h = dialog;
    }

    public d_2(DialogMaker dialogMaker, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, int i) {
        this.b = 0;
        this.d = dialogMaker;
        this.f = radioButton;
        this.g = radioButton2;
        this.h = radioButton3;
        this.c = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The constructor used decides which click handler runs.
        switch (this.b) {
            case 0:
                DialogMaker.k((DialogMaker) this.d, (RadioButton) this.f, (RadioButton) this.g, (RadioButton) this.h, this.c, view);
                return;
            default:
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.g;
                RewardedAdHolder.RewardedAdActivityHolder rewardedAdActivityHolder = ((QualitySelectionCallback) this.d).owner;
                FragmentActivity fragmentActivity = rewardedAdActivityHolder.outer.activity;
                // An index outside the list throws IndexOutOfBoundsException before playback
                // starts, leaving the dialog shown.
                String str = ((QualityOption) ((ArrayList) this.f).get(this.c)).url;
                AppSettings appSettings = rewardedAdActivityHolder.outer.settings;
                PlaybackLauncher.playLatestEpisode(fragmentActivity, str, latestEpisodes);
                ((Dialog) this.h).hide();
                return;
        }
    }
}
