/*
 * Dispatches row clicks for three holder kinds by type. Type 0 opens a dialog that offers to
 * remove an Animes item from history. Every other type starts SettingsActivity from the owning
 * adapter's context and then dismisses the Dialog passed in as data.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.data.local.entity.Animes;
import com.torvalix.ui.settings.SettingsActivity;

import app.ads.MediaListAdapter;
import app.ads.ui.RewardedAdHolder;

import helpers.DialogWindowHelper;

public final class HistoryClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    /**
     * An Animes for type 0 and a Dialog for any other type; any other object makes the cast in
     * onClick fail.
     */
    public final Object data;

    public HistoryClickListener(RecyclerView.ViewHolder holder, Object data, int type) {
        this.type = type;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object data = this.data;
        RecyclerView.ViewHolder holder = this.holder;
        switch (type) {
            case 0:
                {
                    AnimeAdapter.AnimeViewHolder viewHolder = (AnimeAdapter.AnimeViewHolder) holder;
                    viewHolder.getClass();
                    AnimeAdapter adapter;
                    Dialog dialog = new Dialog((adapter = viewHolder.owner).activity);
                    WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1,
                            R.layout.dialog_remove_movie_from_history, false), 0);
                    com.google.android.exoplayer2.q0_2.d(dialog, params);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog window fills the
                    // screen and is anchored to the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                    TextView labelView = (TextView) dialog.findViewById(R.id.text_overview_label);
                    Animes animes = (Animes) data;
                    titleView.setText(animes.getName());
                    // The label is the from_history string formatted with the item's name.
                    labelView.setText(adapter.activity.getString(R.string.from_history, animes.getName()));
                    dialog.findViewById(R.id.view_delete_from_history)
                            .setOnClickListener(new DialogActionListener(viewHolder, animes, dialog, 0));
                    dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener2(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissOnClickListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
            // Type 1 expects a MediaViewHolder and every other non-zero type expects a
            // RewardedAdActivityHolder; the wrong holder throws ClassCastException before any
            // activity starts.
            case 1:
                {
                    MediaListAdapter adapter = ((MediaListAdapter.MediaViewHolder) holder).owner;
                    adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
                    ((Dialog) data).dismiss();
                    return;
                }
            default:
                {
                    RewardedAdHolder rewardedHolder = ((RewardedAdHolder.RewardedAdActivityHolder) holder).owner;
                    rewardedHolder.context.startActivity(new Intent(rewardedHolder.context, SettingsActivity.class));
                    ((Dialog) data).dismiss();
                    return;
                }
        }
    }
}
