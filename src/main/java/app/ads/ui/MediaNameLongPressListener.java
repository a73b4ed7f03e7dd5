/*
 * Shows the media's name in a short toast when an item of the horizontal media adapter is
 * long-pressed.
 */
package app.ads.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.torvalix.data.local.entity.Media;

public final class MediaNameLongPressListener implements View.OnLongClickListener {

    public final HorizontalMediaAdapter host;
    public final Media media;

    public MediaNameLongPressListener(HorizontalMediaAdapter host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        HorizontalMediaAdapter adapter = this.host;
        StringBuilder text = new StringBuilder();
        text.append("");
        text.append(this.media.getName());
        Context context = adapter.context;
        // Duration 0 is Toast.LENGTH_SHORT. A null name is appended by StringBuilder as the text
        // null.
        Toast.makeText(context, (CharSequence) text.toString(), 0).show();
        // Returning false does not consume the long press, so the view may still deliver its
        // ordinary click on release.
        return false;
    }
}
