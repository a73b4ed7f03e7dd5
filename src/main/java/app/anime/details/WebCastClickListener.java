package app.anime.details;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.common.AppConfig;

import app.common.PlaybackLauncher;
import episodes.Episode;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * The player sheet's the Web Video Caster app row for an anime episode's resolved link: the picked quality opens
 * in the Web Video Caster app, then the sheet closes.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final ArrayList links;
    public final QualityPickerCallback callback;
    public final Episode episode;

    public WebCastClickListener(int index, Dialog dialog, ArrayList links, QualityPickerCallback callback, Episode episode) {
        this.index = index;
        this.dialog = dialog;
        this.links = links;
        this.callback = callback;
        this.episode = episode;
    }

    @Override
    public void onClick(View view) {
        Context context = callback.viewHolder.owner.context;
        String url = ((QualityOption) links.get(index)).url;
        startWebCast(context, url, episode);
        dialog.hide();
    }

    /** Hands the link to Web Video Caster with the request headers, else opens its store page. */
    private static void startWebCast(Context context, String url, Episode episode) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("title", episode.getName());
        intent.putExtra("poster", episode.getImageUrl());
        Bundle headers = new Bundle();
        headers.putString("User-Agent", AppConfig.appName);
        headers.putString("Referer", AppConfig.userToken);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException notInstalled) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.instantbits.cast.webvideo")));
        }
    }
}
