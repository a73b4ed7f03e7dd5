/*
 * Switches on kind to handle three unrelated clicks. Kind 0 hides the player's info layout. Kind 1
 * opens a bottom, full-screen notifications dialog from the home fragment, or shows a toast when
 * there are no notifications. Any other kind forwards the click to a history view holder's action
 * view.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.ex_2;
import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import app.common.DialogWindowHelper;
import app.history.WatchHistoryManager;
import app.home.DialogCloseClickListener;
import app.home.HomeFragment2;
import app.streaming.ui.ActionClickListener;

public final class PlayerDialogClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Chooses the branch in onClick; target must be the matching type, or the cast fails.
     */
    public final int kind;

    public PlayerDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.binding.infoLayout.setVisibility(View.GONE);
                return;
            }
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // With zero notifications, no dialog is built; only a short toast appears.
                if (fragment.notificationsAdapter.getItemCount() == 0) {
                    Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.there_is_no_notifications_to_show), Toast.LENGTH_SHORT).show();
                } else {
                    Dialog dialog = new Dialog(fragment.requireActivity());
                    WindowManager.LayoutParams lp = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                    com.google.android.exoplayer2.q0_2.d(dialog, lp);
                    // The layout params are set to bottom gravity with full width and height. They
                    // are applied to the window only after show().
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    // Reuses the movies-by-genres layout: its list shows the fragment's
                    // notifications adapter, its title is changed, and its clear-all button is
                    // made visible.
                    RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                    TextView title = dialog.findViewById(R.id.movietitle);
                    LinearLayout clearAll = (LinearLayout) dialog.findViewById(R.id.btn_clearAll);
                    clearAll.setVisibility(View.VISIBLE);
                    title.setText(R.string.notifications);
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
                    // The adapter is the fragment's own instance, so the dialog lists the same
                    // items the count check used.
                    recyclerView.setAdapter(fragment.notificationsAdapter);
                    // Clear-all goes through ActionClickListener kind 3, which gets both the
                    // fragment and this dialog.
                    clearAll.setOnClickListener(new ActionClickListener(3, fragment, dialog));
                    fragment.notificationsAdapter.itemListener = new ex_2(fragment);
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    // The close button is wired only after the dialog is shown and its attributes
                    // are applied.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 0));
                }
                return;
            }
            default: {
                ((WatchHistoryManager.ViewHolder) target).actionView.performClick();
                return;
            }
        }
    }
}
