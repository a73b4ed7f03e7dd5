/*
 * Handles a tap on one entry of an episode's link list, with the tapped EpisodeLink picked by
 * index i. Links whose streamDisabled is 1 only get the about_no_stream_download message.
 * Otherwise, external links open in a VIEW intent. Embed links go through a new
 * ChoiceDialogBuilder, whose callback continues once extraction ends, and plain links go on
 * directly. Link options mode 1 ends in showLinkOptions or DownloadOptionsCallback, and any other
 * mode ends in startDownload or AddDownloadCallback.
 */
package app.anime.details;

import app.resolver.ChoiceDialogBuilder;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.applovin.impl.px_2;
import com.torvalix.R;

import java.util.List;

import constants.AppConstants;
import util.MessageHelper;

public final class DownloadOptionClickListener implements DialogInterface.OnClickListener {
    public final DetailsPresenter owner;
    public final List options;
    public final episodes.Episode item;

    public DownloadOptionClickListener(DetailsPresenter owner, List options, episodes.Episode item) {
        this.owner = owner;
        this.options = options;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.getClass();
        // Any value other than 1, including 0, counts as enabled.
        if (((episodes.EpisodeLink) this.options.get(i)).getStreamDisabled() != 1) {
            // Both branches run the same external and embed tests and differ only in the callback
            // and the final call.
            if (this.owner.settingsManager.getSettings().getLinkOptionsMode() == 1) {
                if (((episodes.EpisodeLink) this.options.get(i)).getExternal() == 1) {
                    // The URL is parsed as it is and handed to whatever handles ACTION_VIEW, so no
                    // download or options dialog follows.
                    this.owner.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((episodes.EpisodeLink) this.options.get(i)).getLink())));
                } else if (((episodes.EpisodeLink) this.options.get(i)).getEmbed() == 1) {
                    // A new extractor is made for each tap and stored on the presenter, replacing
                    // the previous one.
                    this.owner.linkExtractor = new ChoiceDialogBuilder(this.owner.context);
                    if (this.owner.settingsManager.getSettings().getExtractorConfig() != null && !androidx.datastore.preferences.protobuf.e_2.c(this.owner.settingsManager)) {
                        // The static token is set only when an extractor config exists and the
                        // check on settingsManager returns false. Otherwise the earlier static
                        // token stays.
                        ChoiceDialogBuilder.token = px_2.d(this.owner.settingsManager, this.owner.linkExtractor);
                    }
                    this.owner.linkExtractor.getClass();
                    ChoiceDialogBuilder.key = AppConstants.key;
                    // The callback captures index i so the continuation can look up the same link
                    // in options.
                    this.owner.linkExtractor.callback = new DownloadOptionsCallback(this.owner, this.item, this.options, i);
                    this.owner.linkExtractor.extract(((episodes.EpisodeLink) this.options.get(i)).getLink());
                } else {
                    DetailsPresenter adapter = this.owner;
                    adapter.showLinkOptions(this.item, ((episodes.EpisodeLink) this.options.get(i)).getLink(), (episodes.EpisodeLink) this.options.get(i));
                }
            } else if (((episodes.EpisodeLink) this.options.get(i)).getExternal() == 1) {
                this.owner.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((episodes.EpisodeLink) this.options.get(i)).getLink())));
            } else if (((episodes.EpisodeLink) this.options.get(i)).getEmbed() == 1) {
                this.owner.linkExtractor = new ChoiceDialogBuilder(this.owner.context);
                if (this.owner.settingsManager.getSettings().getExtractorConfig() != null && !androidx.datastore.preferences.protobuf.e_2.c(this.owner.settingsManager)) {
                    ChoiceDialogBuilder.token = px_2.d(this.owner.settingsManager, this.owner.linkExtractor);
                }
                this.owner.linkExtractor.getClass();
                ChoiceDialogBuilder.key = AppConstants.key;
                // This is the same embed flow as mode 1, but the continuation is
                // AddDownloadCallback.
                this.owner.linkExtractor.callback = new AddDownloadCallback(this.owner, this.item, this.options, i);
                this.owner.linkExtractor.extract(((episodes.EpisodeLink) this.options.get(i)).getLink());
            } else {
                DetailsPresenter adapter = this.owner;
                // In modes other than 1, plain links download at once using the link's own URL.
                adapter.startDownload(this.item, ((episodes.EpisodeLink) this.options.get(i)).getLink(), (episodes.EpisodeLink) this.options.get(i));
            }
        } else {
            MessageHelper.show(this.owner.context, this.owner.context.getString(R.string.about_no_stream_download));
        }
    }
}
