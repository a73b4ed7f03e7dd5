package app.ads.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The Web Video Cast row of the drama row's player choice: the chosen quality of the episode
 * goes to that app, or its store page when it is not installed.
 */
public final class WebCastItemClickListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList options;
    public final StreamListCallback owner;

    public WebCastItemClickListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList options, StreamListCallback owner) {
        this.position = position;
        this.dialog = dialog;
        this.episode = episode;
        this.options = options;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String url = ((QualityOption) options.get(position)).url;
        Context context = owner.holder.controller.activity;
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*")
                .setPackage("com.instantbits.cast.webvideo").putExtra("title", episode.getName());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.instantbits.cast.webvideo")));
        }
        dialog.dismiss();
    }
}
