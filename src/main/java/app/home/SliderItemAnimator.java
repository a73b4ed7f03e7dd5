package app.home;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The home feed's featured slider animator: a slide that changes is swapped without the default
 * cross-fade, so that the auto-slide's moves stay smooth.
 */
public final class SliderItemAnimator extends DefaultItemAnimator {

    public SliderItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
