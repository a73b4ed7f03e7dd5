/*
 * Forwards a compound button's checked state to the player view model's controller through
 * n(isChecked). The view model is read from the binding on every change, so it always uses
 * whichever view model the binding holds at that moment.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.player.ui.PlayerViewModel2;
import app.ui.binding.PlayerControllerBinding;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PlayerControllerBinding host;

    public CheckedChangeListener(PlayerControllerBinding host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PlayerViewModel2 viewModel = host.viewModel;
        // A binding with no view model yet drops the change without error.
        if (viewModel != null) {
            viewModel.controller.n(isChecked);
        }
    }
}
