/*
 * Handles a tap in a quality list, where which indexes the held qualities list. When
 * MediaQualityCallback builds it, the picked quality's URL is downloaded for the media through the
 * owner's host. When built with a picker, the URL goes to QualityPickerCallback.playOption. The
 * picker constructor keeps only the picker, media and qualities; its other parameters are not
 * stored.
 */
package app.ads;

import android.content.DialogInterface;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {

    public final MediaQualityCallback owner;
    public final Media media;
    public final ArrayList qualities;
    /** The in-player episode's quality picker, when the choice plays the quality instead. */
    public final QualityPickerCallback picker;

    public QualityChoiceListener(MediaQualityCallback owner, Media media, ArrayList qualities) {
        this.owner = owner;
        this.media = media;
        this.qualities = qualities;
        this.picker = null;
    }

    /** The picker's choice: the picked quality plays with the episode's details the picker holds. */
    public QualityChoiceListener(QualityPickerCallback picker, Media media, String mediaId, String slug,
                                 ArrayList qualities, String title, Integer season, String episode,
                                 String show, String poster, String year, String genre, String url,
                                 int duration, String quality, Integer rating, Integer votes, float ratio,
                                 String sourceUrl, String referer, int position) {
        this.owner = null;
        this.media = media;
        this.qualities = qualities;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The picker is checked first because owner is null whenever picker is set.
        if (picker != null) {
            picker.playOption(((QualityOption) qualities.get(which)).url);
            return;
        }
        String selectedUrl = ((QualityOption) qualities.get(which)).url;
        owner.host.startDownload(
            this.media,
            selectedUrl
        );
    }
}
