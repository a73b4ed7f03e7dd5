/*
 * Handles a tap in a list of quality choices by playing the chosen option's link through
 * PlaybackLauncher.play, with the stored title and url.
 */
package app.common;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import quality.QualityOption;

public final class DownloadChoiceListener implements DialogInterface.OnClickListener {
    public final String url;
    public final String title;
    public final Context context;
    public final ArrayList items;

    public DownloadChoiceListener(Context context, String title,
                                  ArrayList items, String url) {
        this.context = context;
        this.title = title;
        this.items = items;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which indexes items directly, so items must follow the list's order and hold
        // QualityOption objects; tapping row 1 plays items.get(1).link.
        String location = ((QualityOption) items.get(which)).link;
        PlaybackLauncher.play(context, title, location, url);
    }
}
