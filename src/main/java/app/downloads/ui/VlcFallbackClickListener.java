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

/** Launches a download in VLC. */
public final class VlcFallbackClickListener implements View.OnClickListener {
    public final DownloadManager host;
    public final String url;
    public final Download download;
    public final Context context;
    public final Dialog dialog;

    public VlcFallbackClickListener(DownloadManager host, String url, Download download, Context context, Dialog dialog) {
        this.host = host;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Context context = this.context;
        Dialog dialog = this.dialog;
        DownloadManager host = this.host;
        Intent playIntent = new Intent("android.intent.action.VIEW");
        playIntent.setDataAndType(Uri.parse(this.url), "video/*");
        // With the package set, only that app can handle the intent, so an absent app raises
        // ActivityNotFoundException rather than a chooser.
        playIntent.setPackage("org.videolan.vlc");
        Download download = this.download;
        playIntent.putExtra("title", download.getTitle());
        playIntent.putExtra("poster", download.getPoster());
        Bundle headers = new Bundle();
        headers.putString("User-Agent", host.client.owner.settings.get().userAgent());
        // One header bundle is attached under two keys, so a receiver checking either one gets the
        // User-Agent.
        playIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        playIntent.putExtra("headers", headers);
        playIntent.putExtra("secure_uri", true);
        try {
            context.startActivity(playIntent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent launchIntent = new Intent("android.intent.action.VIEW");
            d0_2.f("market://details?id=org.videolan.vlc", launchIntent, context, launchIntent);
        }
    }
}
