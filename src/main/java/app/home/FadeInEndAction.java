package app.home;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's lambda group: kind 11 is the end action of a changed
 * item's fade-in (FadeItemAnimator), which leaves the new view fully opaque, also when the fade
 * was cut short (the animator's own change animation reports the end).
 */
public final class FadeInEndAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public FadeInEndAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        ((RecyclerView.ViewHolder) payload).itemView.setAlpha(1.0F);
    }
}
