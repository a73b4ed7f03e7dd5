package com.torvalix.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * The player's view: ExoPlayer's StyledPlayerView, with its video frame's aspect ratio and its
 * controls reachable by the controls' view model.
 */
public class EasyPlexPlayerView extends StyledPlayerView {
    public EasyPlexPlayerView(Context context) {
        super(context);
    }

    public EasyPlexPlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the width-to-height ratio of the video frame. */
    public void setAspectRatio(float ratio) {
        AspectRatioFrameLayout frame = findViewById(com.google.android.exoplayer2.ui.R.id.exo_content_frame);
        if (frame != null) {
            frame.setAspectRatio(ratio);
        }
    }

    /** The controls' view, the layout's exo_controller. */
    public View getControlView() {
        return findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller);
    }
}
