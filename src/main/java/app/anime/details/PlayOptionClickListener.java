/*
 * When clicked, passes the stored episode, link and stream option to the presenter's startDownload
 * and then dismisses the dialog. Nothing is checked or changed in between.
 */
package app.anime.details;

import android.app.Dialog;
import android.view.View;

public final class PlayOptionClickListener implements View.OnClickListener {
    public final DetailsPresenter owner;
    public final episodes.Episode item;
    public final String link;
    public final app.episodes.StreamItem option;
    public final Dialog dialog;

    public PlayOptionClickListener(DetailsPresenter owner, episodes.Episode item, String link, app.episodes.StreamItem option, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.link = link;
        this.option = option;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.owner.startDownload(this.item, this.link, this.option);
        this.dialog.dismiss();
    }
}
