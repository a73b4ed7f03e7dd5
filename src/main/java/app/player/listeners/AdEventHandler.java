/*
 * Logs every IMA ad event type and mirrors the ad's state onto the controller of the owner's
 * player view, which must be a PlayerViewModel2 or the cast throws. Events that report a playing
 * ad (started, progress, quartiles, midpoint, period start) pass true to endedFlag and the ad's
 * skippable value to replayFlag. Events that report the ad finished, skipped or all ads done pass
 * false to both, then resume the controller only when the owner's resumeAfterAd is set. Every
 * other event type is logged and nothing else.
 */
package app.player.listeners;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import app.player.ui.PlayerViewModel2;

public final class AdEventHandler implements AdEvent.AdEventListener {

    public final ActionHolder owner;

    public AdEventHandler(ActionHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdEvent(AdEvent event) {
        AdEvent.AdEventType type = event.getType();
        Object[] arr = {type};
        oz.a_2.a.f("Ad Event Type: %s", arr);

        switch (type) {
            case AD_PROGRESS:
            case MIDPOINT:
            case AD_PERIOD_STARTED:
            case FIRST_QUARTILE:
            case THIRD_QUARTILE:
            case STARTED:
                // El anuncio se está reproduciendo
                Boolean bool = event.getAd().isSkippable();
                PlayerViewModel2 controller = (PlayerViewModel2) owner.binding.playerView.getPlayerController();
                controller.endedFlag.r(true);
                Boolean replayFlag = bool;
                controller.replayFlag.r(replayFlag);
                break;

            case ALL_ADS_COMPLETED:
            case COMPLETED:
            case AD_BREAK_ENDED:
            case SKIPPED:
            case AD_PERIOD_ENDED:
                // Manejo para eventos de finalización o salto del anuncio
                PlayerViewModel2 controller2 = (PlayerViewModel2) owner.binding.playerView.getPlayerController();
                controller2.endedFlag.r(false);
                controller2.replayFlag.r(false);

                if (owner.resumeAfterAd) {
                    ((PlayerViewModel2) owner.binding.playerView.getPlayerController()).controller.resume();
                }
                break;

            default:
                break;
        }
    }
}
