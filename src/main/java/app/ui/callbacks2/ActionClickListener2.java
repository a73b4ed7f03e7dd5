package app.ui.callbacks2;

import android.view.View;

import access.AccessChecker;
import app.common.DialogHelper;
import app.common.PlaybackLauncher;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

/**
 * A click listener chosen by kind. Kind 2 is the anime details screen's download button: a
 * premium title needs a premium account, a title without video links shows the no-download
 * dialog, and otherwise its first link goes to the download app.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ActionClickListener2(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        Media media = (Media) data;
        if (media.getPremium() == 1 && AccessChecker.getAccessLevel(activity.authManager) != 1) {
            DialogHelper.showPremiumDialog(activity);
        } else if (media.getVideos() == null || media.getVideos().isEmpty()) {
            DialogHelper.showNoDownloadDialog(activity, activity.getString(R.string.about_no_stream_download));
        } else {
            PlaybackLauncher.startDownload(activity, null, media, media.getVideos().get(0));
        }
    }
}
