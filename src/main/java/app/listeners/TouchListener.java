/*
 * Touch listener for the player controller that consumes touches while the bound view model
 * reports the player has ended, and lets them through otherwise.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.player.ui.PlayerViewModel2;
import app.ui.binding.PlayerControllerBinding;

public final class TouchListener implements View.OnTouchListener {
    public final PlayerControllerBinding host;

    public TouchListener(PlayerControllerBinding host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean isEnded = false;
        PlayerViewModel2 viewModel = host.viewModel;
        // Without a view model, isEnded stays false and the touch passes on.
        if (viewModel != null) {
            isEnded = viewModel.isEnded();
        }
        // Returning true consumes the event, so the view's own touch handling does not run.
        return isEnded;
    }
}
