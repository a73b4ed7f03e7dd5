/*
 * Starts playback of a chosen item from a dialog, by kind. Kind 0 treats owner as a
 * ResumeFragment, download as a URL string and context as an Episode, and launches it with the
 * fragment's media and settings. Any other kind treats context as an Android Context and download
 * as a Download entity, and opens it in the VLC app through an ACTION_VIEW intent that carries the
 * user agent from settings.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.torvalix.data.local.entity.Download;
import com.torvalix.data.local.entity.Media;

import config.AppSettings;
import downloadlist.DownloadActions;
import model.Episode;
import app.common.PlaybackLauncher;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object download;
    public final Object context;
    public final Dialog dialog;

    public ExternalPlayerClickListener(final Object owner, Object download, Object context, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final ResumeFragment fragment = (ResumeFragment) this.owner;
                final AppSettings settings = fragment.settings;
                final Media media = fragment.media;
                final Episode episode = (Episode) this.context;
                PlaybackLauncher.launchMedia(fragment.context, (String) this.download, media, settings, episode, true);
                this.dialog.dismiss();
                return;
            }
            default: {
                final Context context = (Context) this.context;
                final Dialog dialog = this.dialog;
                final DownloadActions actions = (DownloadActions) this.owner;
                final Intent intent = new Intent("android.intent.action.VIEW");
                final Download download = (Download) this.download;
                intent.setDataAndType(Uri.parse(download.link), "video/*");
                // setPackage limits the intent to VLC alone, so with VLC absent startActivity
                // throws ActivityNotFoundException instead of offering another player.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPosterPath());
                final Bundle bundle = new Bundle();
                // The user agent comes from the settings manager reached through the actions' view
                // holder, read at click time.
                bundle.putString("User-Agent", actions.viewHolder.this$0.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // Hiding follows startActivity, so if the launch throws, the dialog stays
                    // open.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page instead
                    final Intent storeIntent = new Intent("android.intent.action.VIEW");
                    com.applovin.impl.adview.d0_2.f("market://details?id=org.videolan.vlc", storeIntent, context, storeIntent);
                }
                return;
            }
        }
    }
}
