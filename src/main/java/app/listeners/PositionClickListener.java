package app.listeners;

import android.view.View;

import androidx.databinding.p_2;

public final class PositionClickListener implements View.OnClickListener {
    public final p_2 listener;
    public final int position;

    public PositionClickListener(PositionCallback listener, int position) {
        // The callback must also be a p_2, or this cast throws while the listener is built.
        this.listener = (p_2) listener;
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
