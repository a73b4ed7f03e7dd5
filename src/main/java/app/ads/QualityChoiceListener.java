package app.ads;

import android.content.DialogInterface;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * Download choice for one media item. which must be a valid index into qualities, whose order
 * matches the dialog labels.
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {

    public final MediaQualityCallback owner;
    public final Media media;
    public final ArrayList qualities;

    public QualityChoiceListener(MediaQualityCallback owner, Media media, ArrayList qualities) {
        this.owner = owner;
        this.media = media;
        this.qualities = qualities;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The list is raw, so each entry is cast to QualityOption.
        String selectedUrl = ((QualityOption) qualities.get(which)).url;
        owner.host.startDownload(
            this.media,
            selectedUrl
        );
    }
}
