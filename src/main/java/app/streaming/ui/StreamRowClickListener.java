package app.streaming.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;

/**
 * An app lambda group. Kind 1, the only kind that the app builds,
 * is the row click of StreamingAdapter: it opens the stream's details screen with the media under
 * the "movie" key.
 */
public final class StreamRowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object media;

    public StreamRowClickListener(int kind, Object holder, Object media) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, StreamingetailsActivity.class);
        intent.putExtra("movie", (Media) media);
        context.startActivity(intent);
    }
}
