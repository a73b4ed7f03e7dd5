package paging;

import android.view.View;

import app.common.PlaybackLauncher;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

/**
 * Click listener group, chosen by kind. Kind 1, the anime details screen's share button: shares
 * the anime's name with the app's store link.
 */
public final class PagingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public PagingClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Media media = (Media) data;
        PlaybackLauncher.shareLink((AnimeDetailsActivity) target, media.getName(), media);
    }
}
