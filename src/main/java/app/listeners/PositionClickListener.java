package app.listeners;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class PositionClickListener implements View.OnClickListener {
    public final ViewDataBinding listener;
    public final int position;

    public PositionClickListener(PositionCallback listener, int position) {
        // The callback must also be a ViewDataBinding, or this cast throws while the listener is built.
        this.listener = (ViewDataBinding) listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ((PositionCallback) listener).onPositionClick(position);
    }

    public interface PositionCallback {
        void onPositionClick(int position);
    }
}
