package com.ironsource;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.anime.details.DetailsPresenter;
import com.torvalix.ui.settings.SettingsActivity;

/**
 * An app lambda group that R8 placed in this package (a click listener). Kind 1: the anime episode
 * list's subscribe dialog, whose "go pro" text opens the settings screen (where the plans are) and
 * closes the dialog.
 */
public final class GoProClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Dialog dialog;

    public GoProClickListener(int kind, Object target, Dialog dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            DetailsPresenter.EpisodeViewHolder holder = (DetailsPresenter.EpisodeViewHolder) target;
            holder.owner.context.startActivity(new Intent(holder.owner.context, SettingsActivity.class));
            dialog.dismiss();
        }
    }
}
