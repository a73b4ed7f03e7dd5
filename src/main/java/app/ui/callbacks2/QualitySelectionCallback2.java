/*
 * Receives the result of a ChoiceDialogBuilder lookup for one episode stream and opens
 * CommentsFragment's player with it. When z is true, the user picks a quality from an AlertDialog;
 * otherwise the first entry plays directly. In both paths the StreamItem is val$subItems at
 * val$subItemIndex, fixed when this callback was created.
 */
package app.ui.callbacks2;

import android.content.Context;

import com.applovin.impl.ru_2;
import com.torvalix.R;

import java.util.ArrayList;
import java.util.List;

import app.resolver.ChoiceDialogBuilder;
import episodes.Episode;
import app.episodes.StreamItem;
import quality.QualityOption;
import androidx.appcompat.app.AlertDialog;

public final class QualitySelectionCallback2 implements ChoiceDialogBuilder.ChoiceDialogListener {

    public final CommentsFragment owner;
    public final Episode item;
    public final List val$subItems;
    public final int val$subItemIndex;

    public QualitySelectionCallback2(CommentsFragment commentsFragment, Episode mediaEntry, List list, int i) {
        this.owner = commentsFragment;
        this.item = mediaEntry;
        this.val$subItems = list;
        this.val$subItemIndex = i;
    }

    @Override
    public final void onError() {
        Context context = this.owner.context;
        // Any lookup failure only passes the generic error string to ru_2.g; no player is opened.
        ru_2.g(context, R.string.error, context, 0);
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean z) {
        // A null list with z true yields the error message instead of a dialog.
        if (z) {
            if (arrayList != null) {
                // Labels keep list order, so row i of the dialog maps to arrayList.get(i) in
                // QualityDialogListener2.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new QualityDialogListener2(this, this.item, arrayList, this.val$subItems, this.val$subItemIndex));
                builder.show();
                return;
            }
            Context context = this.owner.context;
            ru_2.g(context, R.string.error, context, 0);
            return;
        }
        // With z false the list is read without a null or empty check, and index 0 is played; for
        // example, a one-entry list plays its only URL.
        String str = arrayList.get(0).url;
        StreamItem streamItem = (StreamItem) this.val$subItems.get(this.val$subItemIndex);
        this.owner.openPlayer(this.item, str, streamItem);
    }
}
