package app.streaming.ui;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;
import app.dialogs.actions.StreamResolveCallback;
import quality.QualityOption;
import tf.HomeContent;

import java.util.ArrayList;

/**
 * An app lambda group (a click listener). Kind 1: the player sheet's VLC row for an episode history
 * row's first resolved link. (Kind 0, the live screen's link row, is LinkClickListener.)
 */
public final class DeferredActionListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList options;
    public final Object source;
    public final Dialog dialog;
    public final int kind;

    public DeferredActionListener(Object owner, ArrayList options, Object source, Dialog dialog, int kind) {
        this.owner = owner;
        this.options = options;
        this.source = source;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            StreamResolveCallback callback = (StreamResolveCallback) owner;
            PlaybackLauncher.startVlc(callback.owner.handler.presenter.activity, ((QualityOption) options.get(0)).url,
                    ((HomeContent) source).all().get(0));
            dialog.hide();
        }
    }
}
