/*
 * The constructor takes three untyped objects plus a type code, and onClick casts them according
 * to that code. Type 0 reads them as CommentsFragment, cookie string and Episode, and any other
 * value reads them as DownloadManager, Download and Context. On success the dialog closes, through
 * dismiss for type 0 and hide otherwise.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.common.PlaybackLauncher;
import app.downloads.ui.DownloadManager;
import com.torvalix.data.local.entity.Download;
import series.Episode;
import settings.AppSettings;

// Handles two dialog actions selected by type: playing an episode source, or opening a download in MX Player.
public final class DownloadClickListener implements View.OnClickListener {
    public final int type;
    public final Object data;
    public final Object extra;
    public final Object context;
    public final Dialog dialog;

    /**
     * The field names do not fix the meaning of data, extra and context. Callers must pass them in
     * the order the chosen case casts them.
     */
    public DownloadClickListener(Object data, Object extra, Object context, Dialog dialog,int i) {
        this.type = i;
        this.data = data;
        this.extra = extra;
        this.context=context;
        this.dialog=dialog;

    }
    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
        CommentsFragment outerAdapter=(CommentsFragment)this.data;
        String cookie=(String)this.extra;
        Episode ep=(Episode)this.context;
        AppSettings settings=outerAdapter.appSettings;
        PlaybackLauncher.playEpisodeSource(outerAdapter.context,cookie,outerAdapter.media,settings,ep,true);
        this.dialog.dismiss();
        return;
            default:
                Context ctx=(Context)this.context;
                Dialog dialog2=this.dialog;
                DownloadManager managerItemClickListener=(DownloadManager) this.data;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Download download=(Download) this.extra;
                // The download link becomes the intent data with a generic video MIME type.
                // setPackage restricts resolution to one player package, so no chooser appears,
                // and a missing app surfaces as ActivityNotFoundException.
                intent.setDataAndType(Uri.parse(download.link), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPosterPath());
                // The User-Agent from the current settings travels as an HTTP header bundle under
                // two extra keys, so the player finds it under either key.
                Bundle headers = new Bundle();
                headers.putString(
                        "User-Agent",
                        managerItemClickListener.holder.outer.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    ctx.startActivity(intent);
                    dialog2.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    com.applovin.impl.adview.d0_2.f("market://details?id=com.mxtech.videoplayer.ad", intent2, ctx, intent2);
                }
                return;
        }
    }
}
