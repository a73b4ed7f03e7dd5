/*
 * Receives the quality options resolved for one stream and either plays the first one at once or
 * shows a chooser. In chooser mode the labels are built from the options in order, and
 * QualityChoiceListener maps a tapped index back to the same list. Failures and a null list in
 * chooser mode show a short error toast. Playback goes through the view holder's static playUrl,
 * whereas CompactQualityLoadCallback calls openStream on the holder.
 */
package detailviews;

import android.content.Context;
import android.widget.Toast;

import com.torvalix.R;

import java.util.ArrayList;

import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import app.streams.StreamSource;
import androidx.appcompat.app.AlertDialog;

/**
 * Receives the links found for a stream source and lets the user choose a quality when there are several
 */
public final class QualityLoadCallback implements ChoiceDialogBuilder.ChoiceDialogListener
{
    /**
     * Store here the view holder that started loading the links
     */
    public final AdsStarter.ViewHolder holder;
    public final StreamSource item;

    public QualityLoadCallback(final AdsStarter.ViewHolder holder, final StreamSource item)
    {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onQualitiesLoaded(final ArrayList<QualityOption> list, final boolean dialog)
    {
        final StreamSource item = this.item;
        final AdsStarter.ViewHolder holder = this.holder;
        if (dialog)
        {
            if (list != null)
            {
                // Labels are filled index by index so that dialog position i is option i.
                final CharSequence[] charSequenceArr = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); ++i)
                {
                    charSequenceArr[i] = list.get(i).quality;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(holder.starter.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.starter.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The list itself is passed on, not a copy, so the listener indexes the same
                // options.
                builder.setItems(charSequenceArr, new QualityChoiceListener(this, item, list));
                builder.show();
            }
            else
            {
                // A null list in chooser mode only shows the error toast; duration 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText((Context)holder.starter.activity, (CharSequence)holder.starter.activity.getString(R.string.error), 0).show();
            }
        }
        else
        {
            // The direct path calls list.get(0), so it expects a non-null list with at least one
            // option.
            AdsStarter.ViewHolder.playUrl(holder, item, list.get(0).url);
        }
    }

    /**
     * Reports a lookup failure with the same short error toast as a null list.
     */
    @Override
    public final void onError()
    {
        Toast.makeText((Context)this.holder.starter.activity, (CharSequence)this.holder.starter.activity.getString(R.string.error), 0).show();
    }
}
