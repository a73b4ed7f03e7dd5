/*
 * Turns the qualities resolved for a media item into a download. Several qualities open a
 * cancelable, titled list of their labels, and QualityChoiceListener downloads the one picked. A
 * single quality downloads the first entry at once. A null list in the multi-quality case, or a
 * resolver error, shows an error toast instead.
 */
package app.ads;

import androidx.appcompat.app.AlertDialog;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import app.util.ToastUtils;

public final class MediaQualityCallback implements ChoiceDialogBuilder.ChoiceDialogListener {

    public final InterstitialAdsController host;
    public final Media media;

    public MediaQualityCallback(InterstitialAdsController host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> items, boolean multipleQualities) {
        final Media selected = media;
        if (multipleQualities) {
            if (items != null) {
                // Labels follow the items' order, so the dialog's tapped index maps straight back
                // into the same list.
                CharSequence[] labels = new CharSequence[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    labels[i] = items.get(i).label;
                }
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
                        host.playerActivity,
                        R.style.MyAlertDialogTheme
                );
                dialogBuilder.setTitle(host.playerActivity.getString(R.string.select_qualities));
                dialogBuilder.setCancelable(true);
                ArrayList<QualityOption> options = items;
                dialogBuilder.setItems(labels, new QualityChoiceListener(this, selected, options));
                dialogBuilder.show();
            } else {
                ToastUtils.show(host.playerActivity, R.string.error, host.playerActivity, 0);
            }
        } else {
            // Index 0 is read without a check, so this path needs a non-empty list.
            final String mediaUrl = items.get(0).url;
            host.startDownload(
                    selected,
                    mediaUrl
            );
        }
    }

    @Override
    public void onError() {
        ToastUtils.show(host.playerActivity, R.string.error, host.playerActivity, 0);
    }
}
