/*
 * When a genre card is tapped, this opens a full-screen, bottom-anchored dialog listing that
 * genre's media in a 4-column grid. It writes the genre id into the adapter's selectedGenre and
 * derives a LiveData from it with switchMap and a DetailsFragment built from the holder. It
 * observes that LiveData with a mode 0 DiscoverObserver that feeds the shared moviesAdapter. The
 * observer is removed when the dialog is dismissed. adapter.activity must be a BaseActivity, or
 * the cast before observe throws ClassCastException.
 */
package com.torvalix.ui.search;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;
import com.torvalix.data.model.genres.Genre;
import com.torvalix.ui.base.BaseActivity;

import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;

import helpers.DialogWindowHelper;

public final class GenreDialogClickListener implements View.OnClickListener {
    public final DiscoverStyleAdapter.MainViewHolder holder;
    public final Genre genre;

    public GenreDialogClickListener(DiscoverStyleAdapter.MainViewHolder holder,
                                    Genre genre) {
        this.holder = holder;
        this.genre = genre;
    }

    @Override
    public final void onClick(View view) {

        DiscoverStyleAdapter adapter = holder.getOuterAdapter();
        final Dialog dialog = new Dialog(adapter.activity);
        WindowManager.LayoutParams wlp = DialogWindowHelper.createLayoutParams(
                com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
        q0_2.d(dialog, wlp);
        // Bottom gravity with MATCH_PARENT width and height makes the dialog fill the window once
        // these params are applied after show.
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        RecyclerView recyclerView =
                dialog.findViewById(R.id.rv_movies_genres);
        TextView genreLabel = dialog.findViewById(R.id.movietitle);
        genreLabel.setText(genre.getName());
        // The id is set before the switchMap result is observed, so the first observation emits
        // for this genre right away.
        adapter.selectedGenre.setValue(String.valueOf(genre.getId()));
        final LiveData status = Transformations.switchMap(adapter.selectedGenre, new DetailsFragment(holder));
        final DiscoverObserver observer = new DiscoverObserver(adapter.moviesAdapter, 0);
        // The activity is the LifecycleOwner, so updates stop when the activity is destroyed even
        // if the dialog is never dismissed.
        status.observe((BaseActivity) adapter.activity, observer);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Without this removal, each opened dialog would leave another observer pushing
                // lists into the same shared adapter.
                status.removeObserver(observer);
            }
        });

        // The grid has 4 columns, and the decoration gets a spacing of dpToPx(activity, 0).
        recyclerView.setLayoutManager(new GridLayoutManager(adapter.activity, 4));
        recyclerView.addItemDecoration(
                new GridSpacingDecoration(3,
                        PlaybackLauncher.dpToPx(adapter.activity, 0)));
        // The RecyclerView shows the adapter shared by all genre dialogs, not a new one.
        recyclerView.setAdapter(adapter.moviesAdapter);

        dialog.show();
        dialog.getWindow().setAttributes(wlp);

        // Tapping close dismisses the dialog, which runs the dismiss listener above and detaches
        // the observer.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog));

        dialog.show();
        dialog.getWindow().setAttributes(wlp);
    }
}
