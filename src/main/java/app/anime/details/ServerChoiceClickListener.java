/*
 * Handles the choice of a server from the list shown after link extraction. The chosen entry's url
 * takes the place of the original link and is passed to the presenter's showLinkOptions. The
 * EpisodeLink at the captured index goes with it.
 */
package app.anime.details;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public final class ServerChoiceClickListener implements DialogInterface.OnClickListener {
    public final DownloadOptionsCallback owner;
    public final episodes.Episode item;
    public final ArrayList servers;
    public final List options;
    public final int index;

    public ServerChoiceClickListener(DownloadOptionsCallback owner, episodes.Episode item, ArrayList servers, List options, int index) {
        this.owner = owner;
        this.item = item;
        this.servers = servers;
        this.options = options;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.getClass();
        // Two indices meet here: i picks the server, and index picks the original link.
        this.owner.presenter.showLinkOptions(this.item, ((quality.QualityOption) this.servers.get(i)).url, (episodes.EpisodeLink) this.options.get(this.index));
    }
}
