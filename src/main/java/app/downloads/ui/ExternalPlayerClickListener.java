package app.downloads.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.adview.d0_2;
import com.torvalix.data.local.entity.Download;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final DownloadMediaObserver holder;
    public final String url;

    public final Dialog dialog;
    public final Context context;
    public final Download download;

    public ExternalPlayerClickListener(DownloadMediaObserver holder, String str, Download download, Context context, Dialog dialog) {
        this.holder = holder;
        this.url = str;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.context;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(this.url), "video/*");
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("title", this.download.getTitle());
        intent.putExtra("poster", this.download.getPosterPath());
        Bundle bundle = new Bundle();
        // The User-Agent comes from the app settings, reached through the observer's finished-row
        // holder and its adapter's navigator.
        bundle.putString("User-Agent", this.holder.viewHolder.getOwnerAdapter().navigator.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The same bundle goes under both the Android HTTP headers extra and a plain "headers"
        // key, so a player reading either one gets it.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Player app is missing: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            d0_2.f("market://details?id=com.instantbits.cast.webvideo", marketIntent, context, marketIntent);
        }
        // Runs after either the player launch or the store fallback.
        this.dialog.hide();
    }
}
