/*
 * Handles clicks with up to three captured values, the index fixed at construction choosing the
 * action: 0 passes a text view, a progress bar and the clicked view to a dialog helper, while any
 * other value plays a media item's first video and hides a dialog. Each field is cast to the
 * chosen action's type on click.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;

import app.dialogs.actions.HistoryDeletionHandler.HistoryRemovalHost;
import app.dialogs.actions.HistoryDeletionHandler.HistoryRemovalHost.MediaDetailsCallback;

import app.common.PlaybackLauncher;

import app.streams.StreamSource;

import settings.AppSettings;

public final class c_2 implements View.OnClickListener {
    public final int b;
    public final Object d;
    public final Object c;
    public final KeyEvent.Callback f;

    public c_2(Object obj, Object obj2, KeyEvent.Callback callback, int i) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
        this.f = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The index given at construction selects which click handler runs.
        switch (this.b) {
            case 0:
                DialogMaker.l((DialogMaker) this.c, (TextView) this.d, (ProgressBar) this.f, view);
                return;
            default:
                HistoryRemovalHost historyRemovalHost = ((MediaDetailsCallback) this.c).outer;
                FragmentActivity fragmentActivity = historyRemovalHost.outer.activity;
                Object obj = this.d;
                // Only the first video entry is used; an empty list throws
                // IndexOutOfBoundsException here, before playback or hiding.
                String link = ((StreamSource) ((Media) obj).getVideos().get(0)).getLink();
                AppSettings appSettings = historyRemovalHost.outer.settings;
                // Playback starts first, and the dialog is hidden only after playMedia returns.
                PlaybackLauncher.playMedia(fragmentActivity, link, (Media) obj, (StreamSource) ((Media) obj).getVideos().get(0));
                ((Dialog) this.f).hide();
                return;
        }
    }
}
