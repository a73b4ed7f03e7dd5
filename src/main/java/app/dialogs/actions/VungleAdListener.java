/*
 * Only the three-argument onAdEnd acts. It marks the entry regardless of isComplete or
 * isCTAClicked, then asks Vungle to load another ad for the rewarded placement id from settings.
 * The one-argument onAdEnd and all other events are empty, so onError neither marks the entry nor
 * loads a new ad.
 */
package app.dialogs.actions;

import com.torvalix.data.local.entity.History;
import com.vungle.warren.Vungle;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/** Marks the history entry as watched once a Vungle ad ends and loads the next ad. */
public final class VungleAdListener implements PlayAdCallback {
  public final DetailsPresenter.DetailsHistoryHandler handler;
  public final History history;

  public VungleAdListener(DetailsPresenter.DetailsHistoryHandler handler, History history) {
    this.handler = handler;
    this.history = history;
  }

  @Override
  public final void onAdEnd(String placementReferenceId, boolean isComplete, boolean isCTAClicked) {
    DetailsPresenter.DetailsHistoryHandler handler = this.handler;
    handler.markWatched(history);
    // The placement id is read from settings on each ad end, so a changed setting applies to the
    // next load.
    Vungle.loadAd(handler.presenter.settings.getSettings().getVungleRewardPlacementId(), new VungleLoadCallback());
  }

  @Override
  public final void onAdViewed(String arg) {}

  @Override
  public final void onError(String arg, VungleException exception) {}

  @Override
  public final void onAdEnd(String arg) {}

  @Override
  public final void onAdStart(String arg) {}

  @Override
  public final void creativeId(String arg) {}

  @Override
  public final void onAdClick(String arg) {}

  @Override
  public final void onAdRewarded(String arg) {}

  @Override
  public final void onAdLeftApplication(String arg) {}

  /**
   * Holds no state and ignores both load outcomes, so a failed reload is not reported anywhere.
   */
  public static final class VungleLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String arg) {}
    @Override
    public final void onError(String arg, VungleException exception) {}
  }
}
