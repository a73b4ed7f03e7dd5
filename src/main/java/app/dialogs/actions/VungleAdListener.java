package app.dialogs.actions;

import com.torvalix.data.local.entity.History;
import com.vungle.warren.Vungle;
import com.vungle.warren.b0_2;
import com.vungle.warren.h0_2;
import com.vungle.warren.error.VungleException;

/** Marks the history entry as watched once a Vungle ad ends and loads the next ad. */
public final class VungleAdListener implements h0_2 {
  public final DetailsPresenter.DetailsHistoryHandler handler;
  public final History history;

  public VungleAdListener(DetailsPresenter.DetailsHistoryHandler handler, History history) {
    this.handler = handler;
    this.history = history;
  }

  /**
   * Marks the entry watched whatever isComplete and isCTAClicked say. It then requests the next ad
   * for the rewarded placement id from settings.
   */
  @Override
  public final void g(String placementReferenceId, boolean isComplete, boolean isCTAClicked) {
    DetailsPresenter.DetailsHistoryHandler handler = this.handler;
    handler.markWatched(history);
    Vungle.loadAd(handler.presenter.settings.getSettings().getVungleRewardPlacementId(), new VungleLoadCallback());
  }

  /**
   * The remaining callbacks are empty, so only the method above touches history.
   */
  @Override
  public final void h(String arg) {}

  @Override
  public final void a(VungleException exception, String arg) {}

  @Override
  public final void i(String arg) {}

  @Override
  public final void b(String arg) {}

  @Override
  public final void c(String arg) {}

  @Override
  public final void d(String arg) {}

  @Override
  public final void e(String arg) {}

  @Override
  public final void f(String arg) {}

  /**
   * Load results are ignored, and success and failure both do nothing.
   */
  public static final class VungleLoadCallback implements b0_2 {
    @Override
    public final void c(String arg) {}
    @Override
    public final void a(VungleException exception, String arg) {}
  }
}
