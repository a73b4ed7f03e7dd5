/*
 * Handles clicks that open one of two dialogs. Action 0 opens the comments sheet for a series: it
 * puts a fresh CommentsAdapter on the activity, wires a delete callback, fetches comments by the
 * numeric media id and adds an observer that fills the list. Without a login token it shows the
 * login prompt instead. Any other action opens the delete-account dialog on a home fragment, and
 * that dialog's code button passes the user info to ClickAction.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.ui.comments.CommentsAdapter;
import app.common.PlaybackLauncher;
import app.common.GridSpacingDecoration;
import app.browser.ClickAction;
import helpers.DialogWindowHelper;
import androidx.paging.PagedList;
import app.home.HomeFragment2;
import app.ui.callbacks.DialogDismissListener;

public final class CommentsDialogListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    /**
     * A Media for action 0 and a UserAuthInfo for any other action; both are read by casting.
     */
    public final Parcelable payload;


    /**
     * Create a listener that opens the comments dialog or the delete-account dialog, depending on the action.
     */
    public CommentsDialogListener(Object obj, Parcelable media, int action) {
        this.action = action;
        this.target = obj;
        this.payload = media;
    }

    /**
     * Action 0 shows the comments dialog for a signed-in user and otherwise prompts for login;
     * any other action shows the delete-account dialog.
     *
     * @param view the view that was clicked.
     */
    @Override
    public final void onClick(View view) {

        Object owner = target;
        Parcelable item = payload;
        switch (action) {
            case 0: {

                // For action 0 the target must be a SerieDetailsActivity.
                SerieDetailsActivity serieDetailsBase = (SerieDetailsActivity) owner;
                if (serieDetailsBase.sessionHelper.getUser().token != null) {
                    Media media = (Media) item;
                    String str = media.getId();
                    // Each open replaces cachedData with a new adapter, so the delete listener
                    // below attaches to this adapter, not to one from an earlier open.
                    serieDetailsBase.cachedData = new CommentsAdapter();
                    Dialog dialog = new Dialog(serieDetailsBase);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    // The dialog is not cancelable: a back press or a touch outside leaves it
                    // open.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    android.view.WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
                    com.google.android.exoplayer2.q0_2.d(dialog, layoutParams);
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    layoutParams.gravity = 80;
                    TextView commentTotal = (TextView) dialog.findViewById(R.id.comment_total);
                    FloatingActionButton addFloatButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText editText = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout layout_2 = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    // Orientation 1 is vertical, with reverse layout off.
                    recyclerView.setLayoutManager(new LinearLayoutManager(serieDetailsBase, 1, false));
                    recyclerView.addItemDecoration(new GridSpacingDecoration(1, PlaybackLauncher.dpToPx(serieDetailsBase, 0)));
                    serieDetailsBase.cachedData.deleteListener = new SerieDetailsInitCallback(serieDetailsBase, str, layout_2, commentTotal);
                    // Integer.parseInt throws NumberFormatException if the media id is not a plain
                    // decimal integer, and that happens before the dialog is shown.
                    serieDetailsBase.viewModel.fetchComments(Integer.parseInt(str));
                    // The activity is the lifecycle owner, and each open adds another observer to
                    // the same comments LiveData.
                    serieDetailsBase.viewModel.comments.observe(serieDetailsBase, new CommentsObserver(serieDetailsBase, recyclerView, layout_2, commentTotal, addFloatButton, editText, str));
                    dialog.show();
                    window.setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeSerieDialogClickListener(dialog, 0));
                    dialog.show();
                    window.setAttributes(layoutParams);
                } else {
                    PlaybackLauncher.showLoginPrompt(serieDetailsBase, serieDetailsBase.binding.rootView);
                }
                break;
            }
            default: {
                PagedList.Config adPlacement = HomeFragment2.cacheSpec;
                HomeFragment2 binder = (HomeFragment2) owner;
                Dialog dialog = new Dialog(binder.requireActivity());
                // c_2.b receives the dialog, feature 1, the delete_account layout and true, and
                // the window it returns goes into createLayoutParams.
                android.view.WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.delete_account, true), 0);
                com.google.android.exoplayer2.q0_2.d(dialog, layoutParams);
                // -2 is WRAP_CONTENT, so this dialog sizes to its content instead of filling the
                // screen like the comments sheet.
                layoutParams.width = -2;
                layoutParams.height = -2;
                // For this action the payload must be a UserAuthInfo.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClickAction(binder, (UserAuthInfo) item, dialog, 1));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            }
        }
    }

}
