package app.home;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's lambda group: kind 3 is the end action of a changed
 * item's fade-out (FadeItemAnimator), which gives the old view back its full opacity before it is
 * recycled (the animator's own change animation still reports the end).
 */
public final class FadeOutEndAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public FadeOutEndAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        ((RecyclerView.ViewHolder) payload).itemView.setAlpha(1.0F);
    }
}
