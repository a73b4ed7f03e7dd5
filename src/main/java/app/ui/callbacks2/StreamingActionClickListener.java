/*
 * Resumes or plays media from a dialog button, then hides the dialog. Each constructor fixes the
 * mode and stores unlike arguments in the shared Object fields, which onClick casts back by mode.
 * Mode 0 resumes a History entry for a HomeContent and Media through
 * SerieDetailsActivity.resumeFromHistory with the callback's activity. Mode 1 calls
 * playMediaStream on the stored StreamingetailsActivity with the Media, string and StreamSource.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import tf.HomeContent;
import app.streams.StreamSource;

public final class StreamingActionClickListener implements View.OnClickListener {
    public final Media media;
    public final Dialog dialog;
    /**
     * Holds the History in mode 0 and the string in mode 1.
     */
    public final Object data;
    /**
     * Holds the HomeContent in mode 0 and the StreamSource in mode 1.
     */
    public final Object list;
    /**
     * Holds the PlaybackCallback in mode 0 and the StreamingetailsActivity in mode 1.
     */
    public final Object target;

    public final int mode;



    public StreamingActionClickListener(PlaybackCallback callback, History source, HomeContent target, Media media, Dialog dialog) {
        this.media = media;
        this.dialog = dialog;
        this.data = source;
        this.list = target;
        this.target = callback;
        this.mode = 0;
    }

    public StreamingActionClickListener(StreamingetailsActivity detailsActivity, Media media, String str, StreamSource streamSource, Dialog dialog) {
        this.media = media;
        this.target = detailsActivity;
        this.list = streamSource;
        this.data = str;
        this.dialog = dialog;
        this.mode = 1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode){
            case 0: {
                PlaybackCallback callback = (PlaybackCallback) this.target;
                History source = (History) this.data;
                SerieDetailsActivity.resumeFromHistory(callback.activity, source, (HomeContent)list, media);
                dialog.hide();
            }
            break;
            default:{
                StreamingetailsActivity detailsActivity = (StreamingetailsActivity) this.target;
                int i = StreamingetailsActivity.NO_FLAGS;
                detailsActivity.playMediaStream(media, (String) this.data, (StreamSource)this.list);

                dialog.hide();

            }break;
        }

    }
}
