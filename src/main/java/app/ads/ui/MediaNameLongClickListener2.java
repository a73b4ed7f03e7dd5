/*
 * Shows the media's name in a short toast when a row of the horizontal media adapter is
 * long-pressed.
 */
package app.ads.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.torvalix.data.local.entity.Media;

public final class MediaNameLongClickListener2 implements View.OnLongClickListener {
   public final HorizontalMediaAdapter owner;
   public final Media media;

   public MediaNameLongClickListener2(HorizontalMediaAdapter owner, Media media) {
      this.owner = owner;
      this.media = media;
   }

   @Override
   public final boolean onLongClick(View view) {
      HorizontalMediaAdapter adapter = this.owner;
      StringBuilder text = new StringBuilder();
      text.append("");
      text.append(this.media.getName());
      Context context = adapter.context;
      // Duration 0 is Toast.LENGTH_SHORT. A null name is appended by StringBuilder as the text
      // null.
      Toast.makeText(context, (CharSequence) text.toString(), 0).show();
      // Returning false leaves the long press unconsumed, so the view may still deliver its
      // ordinary click when the finger lifts.
      return false;
   }
}
