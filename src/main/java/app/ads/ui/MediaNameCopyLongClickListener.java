package app.ads.ui;

import android.view.View;
import android.widget.Toast;

import com.torvalix.data.local.entity.Media;

/**
 * Listener de pulsación larga que muestra en un toast
 * el nombre de la {@link Media}.
 */
public final class MediaNameCopyLongClickListener implements View.OnLongClickListener{

    public final HorizontalMediaAdapter owner;
    public final Media media;

    public MediaNameCopyLongClickListener(HorizontalMediaAdapter owner, Media media){
        this.owner = owner;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View v) {
        // Concatenating with "" turns a null name into the string "null" instead of throwing.
        String text = "" + media.getName();
        Toast.makeText(owner.context,text,Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press unconsumed, so other handlers still see it.
        return false;
    }


}
