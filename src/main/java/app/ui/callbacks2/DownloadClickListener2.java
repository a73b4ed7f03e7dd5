/*
 * Decides what a tap on one episode's download control does. The global download switch is checked
 * first, then the episode's own flag. Only after both pass does the download premium type from
 * settings choose between starting the download, showing the premium-required dialog, or asking
 * the holding SourceClickHandler to show its unlock dialog for the stored position. Downloads
 * start through CommentsFragment.startDownload.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.View;

import com.applovin.impl.ru_2;
import com.torvalix.R;

import access.AccessChecker;
import settings.AdLimiter;
import zh.ApiConfig;
import episodes.Episode;
import app.common.DialogHelper;

public final class DownloadClickListener2 implements View.OnClickListener {

    public final CommentsFragment.SourceClickHandler holder;
    public final Episode item;
    public final int position;

    public DownloadClickListener2(CommentsFragment.SourceClickHandler sourceClickHandler, Episode mediaEntry, int i) {
        this.holder = sourceClickHandler;
        this.item = mediaEntry;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CommentsFragment commentsFragment = this.holder.this$0;
        int downloadsEnabled = commentsFragment.settings.getSettings().getEnableDownload();
        Context context = commentsFragment.context;
        // A global value of 0 blocks every download, and the episode's own flag is then never
        // read.
        if (downloadsEnabled == 0) {
            DialogHelper.showMessage(context, context.getString(R.string.download_disabled));
        } else if (this.item.getEnableDownload() == 0) {
            ru_2.g(context, R.string.download_is_currently_not_available_for_this_media, context, 0);
        } else {
            Episode mediaEntry = this.item;
            String access = commentsFragment.settings.getSettings().getDownloadPremiumType();
            // "Free" starts the download without any tier or access-level check.
            if ("Free".equals(access)) {
                CommentsFragment.startDownload(commentsFragment, mediaEntry);
            } else {
                boolean premiumOnly = "PremuimOnly".equals(access);
                AdLimiter adLimiter = commentsFragment.adLimiter;
                ApiConfig apiConfig = commentsFragment.apiConfig;
                int userTier = commentsFragment.userTier;
                if (premiumOnly) {
                    // Both tier branches need AccessChecker.getAccessLevel to return 1, and tiers
                    // 1 and 0 behave the same. For example, tier 0 with access level 1 downloads,
                    // while tier 2 with access level 1 gets the premium dialog.
                    if (userTier == 1 && AccessChecker.getAccessLevel(apiConfig) == 1) {
                        adLimiter.getUser();
                        CommentsFragment.startDownload(commentsFragment, mediaEntry);
                    } else if (userTier == 0 && AccessChecker.getAccessLevel(apiConfig) == 1) {
                        adLimiter.getUser();
                        CommentsFragment.startDownload(commentsFragment, mediaEntry);
                    } else {
                        DialogHelper.showPremiumRequired(context);
                    }
                } else if ("WithAdsUnlock".equals(access)) {
                    if (userTier == 1 && AccessChecker.getAccessLevel(apiConfig) == 1) {
                        adLimiter.getUser();
                        CommentsFragment.startDownload(commentsFragment, mediaEntry);
                    } else if (userTier == 0 && AccessChecker.getAccessLevel(apiConfig) == 1) {
                        adLimiter.getUser();
                        CommentsFragment.startDownload(commentsFragment, mediaEntry);
                    } else {
                        // Users who fail the checks under WithAdsUnlock get the holder's unlock
                        // dialog for this episode and position instead of the premium message.
                        this.holder.showUnlockDialog(mediaEntry, this.position, false);
                    }
                }
            }
        }
    }
}
