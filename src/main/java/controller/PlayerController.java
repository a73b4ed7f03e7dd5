package controller;

import app.media.MediaInfoFactory;

/**
 * What the controls' view model tells about playback while a controller is attached: plays,
 * seeks, the position each second and the end, and the controls' own events.
 */
public interface PlayerController {
    /** Whether the controller is to be told now. */
    boolean isActive();

    void onPlay(MediaInfoFactory media);

    void onSeekStart(MediaInfoFactory media);

    void updatePosition(MediaInfoFactory media, long position);

    void onEnded();

    /** Hides the controls after their delay. */
    void scheduleHide();

    void onControlEvent(int event);

    void release();
}
