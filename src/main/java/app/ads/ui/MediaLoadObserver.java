/*
 * Handles a Media emitted by an RxJava stream and decides what to do with it. When external launch
 * is on, it opens the media's external link as a trailer, unless Wi-Fi checking is on and the
 * device is on mobile data. Otherwise a setting picks whether alternate or regular videos are
 * checked. The same ordered chain then runs: no streams gives a dialog, premium with access level
 * 1 plays after preparing the player, ad-unlock loads a rewarded ad, free content plays, and the
 * rest gets the premium dialog. Subscription, errors and completion do nothing.
 */
package app.ads.ui;

import com.torvalix.data.local.entity.Media;

import access.AccessChecker;
import app.common.DialogHelper;
import app.common.NetworkUtils;
import app.common.PlaybackLauncher;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class MediaLoadObserver implements Observer {
    public final EpisodeDetailController.EpisodeListOwner owner;

    public MediaLoadObserver(EpisodeDetailController.EpisodeListOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Object o) {
        // The cast means the stream must emit Media; any other type throws ClassCastException.
        Media media = (Media) o;
        EpisodeDetailController c = owner.controller;
        if (c.settingsProvider.getSettings().getExternalLaunch() == 1) {
            // wifi_check defaults to false, so the Wi-Fi dialog appears only when that preference
            // is on and the connection is mobile.
            if (c.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnection(c.context)) {
                DialogHelper.showWifiDialog(c.context);
            } else {
                PlaybackLauncher.startTrailer(c.context, media.getExternalId(), media.getExternalTitle(), media.getExternalType(), c.settingsProvider, media.getExternalLink());
            }
            // The return keeps the external path from also running the streaming rules below.
            return;
        }

        if (c.settingsProvider.getSettings().getAlternateStreams() == 1) {
            // A null list and an empty list both count as having no stream.
            if (media.getAlternateVideos() == null || media.getAlternateVideos().isEmpty()) {
                DialogHelper.showNoStreamDialog(c.context);
            } else if (media.getPremium() == 1 && AccessChecker.getAccessLevel(c.apiConfig) == 1) {
                // Only the premium path calls prepare() on the player control before playing.
                c.playerControl.prepare();
                owner.playMedia(media);
            } else if (c.settingsProvider.getSettings().getWatchAdsToUnlock() == 1
                    && media.getPremium() != 1
                    && AccessChecker.getAccessLevel(c.apiConfig) == 0) {
                // Ad-unlock needs the setting on, non-premium media and access level 0; the static
                // loader receives the "streaming" label and the owner.
                EpisodeDetailController.EpisodeListOwner.loadRewardedAd(media, "streaming", owner);
            } else if (c.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                owner.playMedia(media);
            } else if (AccessChecker.getAccessLevel(c.apiConfig) == 1 && media.getPremium() == 0) {
                owner.playMedia(media);
            } else {
                // e.g. premium media at access level 0 fails every branch above and ends here.
                DialogHelper.showPremiumDialog(c.context);
            }
        } else {
            // The same chain in the same order, checking the regular videos instead of the
            // alternate ones.
            if (media.getVideos() == null || media.getVideos().isEmpty()) {
                DialogHelper.showNoStreamDialog(c.context);
            } else if (media.getPremium() == 1 && AccessChecker.getAccessLevel(c.apiConfig) == 1) {
                c.playerControl.prepare();
                owner.playMedia(media);
            } else if (
                    c.settingsProvider.getSettings().getWatchAdsToUnlock() == 1
                            && media.getPremium() != 1
                            && AccessChecker.getAccessLevel(c.apiConfig) == 0
            ) {
                EpisodeDetailController.EpisodeListOwner.loadRewardedAd(
                        media,
                        "streaming",
                        owner
                );
            } else if (c.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                owner.playMedia(media);
            } else if (AccessChecker.getAccessLevel(c.apiConfig) == 1 && media.getPremium() == 0) {
                owner.playMedia(media);
            } else {
                DialogHelper.showPremiumDialog(c.context);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
