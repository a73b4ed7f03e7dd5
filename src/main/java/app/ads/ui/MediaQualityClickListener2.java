package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;
import com.torvalix.data.local.entity.Media;
import app.streams.StreamSource;

public final class MediaQualityClickListener2 implements View.OnClickListener {
    public final EpisodeDetailController.EpisodeListOwner mOwner;
    public final String mType;
    public final Media mMovie;
    public final StreamSource mSource;
    public final Dialog mDialog;

    public MediaQualityClickListener2(EpisodeDetailController.EpisodeListOwner owner, String type, Media movie, StreamSource source, Dialog dialog) {
        mOwner = owner;
        mType = type;
        mMovie = movie;
        mSource = source;
        mDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Plays the chosen source's link, with its headers. The dialog is hidden rather than
        // dismissed, so it can be shown again.
        PlaybackLauncher.playMedia(mOwner.fragment.activity, mSource.getLink(), mMovie, mSource);
        mDialog.hide();
    }
}
