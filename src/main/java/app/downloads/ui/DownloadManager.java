package app.downloads.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.torvalix.R;
import com.torvalix.data.local.entity.Download;

import app.common.PlaybackLauncher;
import app.ui.callbacks.CloseDialogClickListener;

/**
 * The host of an offline download's player choice: the built-in player opens the downloaded file
 * (directly, or after the rewarded ad that gates it); when the settings ask for a player chooser,
 * the choice of the built-in player, MX Player, VLC and Web Video Cast is offered first.
 */
public final class DownloadManager {
    public final Context context;
    /** The finished row whose download is played; its adapter holds the settings. */
    public final DownloadListAdapter.FinishedViewHolder client;

    public DownloadManager(Context context, DownloadListAdapter.FinishedViewHolder client) {
        this.context = context;
        this.client = client;
    }

    public void start(Download download, String url) {
        PlaybackLauncher.play(context, download.getTitle(), url, download.getPoster());
    }

    public void startDownload(Download download, String url) {
        start(download, url);
    }

    /** The player choice for a downloaded file, as a bottom sheet over the downloads list. */
    public void showPlayers(Download download, String url) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new MultiActionClickListener(this, download, url, dialog, 0));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MxPlayerClickListener(this, url, download, context, dialog));
        dialog.findViewById(R.id.vlc).setOnClickListener(new VlcPlayClickListener(this, url, download, context, dialog));
        dialog.findViewById(R.id.webCast).setOnClickListener(new WebVideoCastClickListener(this, url, download, context, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }
}
