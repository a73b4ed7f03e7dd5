package app.ui.callbacks2;

import app.resolver.ChoiceDialogBuilder;

/**
 * A series details screen's receiver of the qualities the extractor found (QualityCallback):
 * the player rows of its chooser (EpisodeMenuClickListener, mode 1) reach the screen through
 * {@link #callback}.
 */
public abstract class PlayerChooserHolder implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final PlaybackCallback callback;

    protected PlayerChooserHolder(PlaybackCallback callback) {
        this.callback = callback;
    }
}
