/*
 * Launches a chosen quality through PlaybackLauncher, with mode deciding which callback type and
 * item type were supplied. Mode 0 expects a CastStreamResolveCallback and a Media, and hands the
 * option's URL to playMedia. Any other mode expects a MediaDetailsDialogHolder and a HomeContent,
 * and plays the URL as that content's first episode. Both paths hide the dialog afterwards.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.PlaybackLauncher;
import episodes.Episode;
import settings.AppSettings;
import quality.QualityOption;
import app.resolver.ChoiceDialogBuilder;
import tf.HomeContent;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

public final class QualitySelectListener implements View.OnClickListener {

    public final Dialog dialog;

    public final ArrayList list;

    public final ChoiceDialogBuilder.ChoiceDialogListener callback;

    public final Object item;

    public final int index;

    public final int mode;

    public QualitySelectListener(int index, int mode, Dialog dialog, Object item, ArrayList list, ChoiceDialogBuilder.ChoiceDialogListener callback) {
        this.mode = mode;
        this.callback = callback;
        this.list = list;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The callback and item casts hold only when mode matches the constructor arguments;
        // otherwise a ClassCastException is thrown.
        switch (this.mode) {
            case 0: {
                CastStreamResolveCallback cb = (CastStreamResolveCallback) this.callback;
                DetailsPresenter.DetailsHistoryHandler.MediaDetailsCallback observer = cb.owner;
                FragmentActivity activity = observer.handler.presenter.activity;
                // index selects the QualityOption whose URL is launched.
                String url = ((QualityOption) this.list.get(this.index)).url;
                Media media = (Media) this.item;
                PlaybackLauncher.playMedia(activity, url, media);
                this.dialog.hide();
                break;
            }
            default: {
                MediaDetailsDialogHolder holder = (MediaDetailsDialogHolder) this.callback;
                FragmentActivity activity = holder.observer.handler.presenter.activity;
                String url = ((QualityOption) this.list.get(this.index)).url;
                // Only the first element of all() is played, and it is cast to Episode; the
                // content must hold at least one.
                Episode episode = (Episode) ((HomeContent) this.item).all().get(0);
                AppSettings settings = holder.observer.handler.presenter.settings;
                PlaybackLauncher.playEpisode(activity, url, episode);
                this.dialog.hide();
                break;
            }
        }
    }
}
