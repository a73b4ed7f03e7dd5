/*
 * Builds and shows one of two dialogs when a view is clicked, and type picks both the dialog and
 * the type that context is cast to. Type 0 shows a full-screen, bottom-anchored report dialog on a
 * SerieDetailsActivity, filled with the title and poster from a Media. Any other type shows a
 * wrap-content dialog from a HomeFragment2. In that dialog the code button receives the data as a
 * UserAuthInfo. Each dialog's window attributes are built first and applied after show().
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.common.PlaybackLauncher;
import app.home.HomeFragment2;
import app.ui.callbacks.CloseDialogClickListener;
import androidx.paging.PagedList;
import helpers.DialogWindowHelper;

public final class DialogOpenClickListener implements View.OnClickListener {

    public final int type;
    public final Object context;
    public final Parcelable data;

    public DialogOpenClickListener(Object context, Parcelable data, int type) {
        this.type = type;
        this.context = context;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {

        Parcelable data = this.data;
        Object activity = this.context;
        // Only 0 has its own case, so every other value takes the HomeFragment2 path. The context
        // and data must match the chosen branch, or the casts throw ClassCastException.
        switch (type) {
            case 0:

                int initialState = SerieDetailsActivity.initialState;
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) activity;
                serieDetailsActivity.getClass();
                Media media = (Media) data;
                String name = media.getName();
                String posterPath = media.getPosterPath();
                Dialog dialog = new Dialog(serieDetailsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                com.google.android.exoplayer2.q0_2.d(dialog, layoutParams);
                // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the dialog fills the screen
                // from the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                EditText editText = (EditText) dialog.findViewById(R.id.et_post);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                textView.setText(name);
                PlaybackLauncher.loadImage(serieDetailsActivity, posterPath, imageView);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 1));

                // The report action gets the typed text field, the media name and the dialog, so
                // it can read the text and close the dialog.
                dialog.findViewById(R.id.view_report).setOnClickListener(new DialogActionClickListener(serieDetailsActivity, editText, name, dialog,1));
                // setOnClickListener replaces the listener set two lines above, so a tap on
                // bt_close runs DialogDismissClickListener.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));

                dialog.show();
                // The attributes are set on the window after show(), once the dialog is displayed.
                dialog.getWindow().setAttributes(layoutParams);
                return;

            default:

                PagedList.Config adPlacement = HomeFragment2.cacheSpec;
                HomeFragment2 homeFragment = (HomeFragment2) activity;
                homeFragment.getClass();
                androidx.fragment.app.FragmentActivity requireActivity = homeFragment.requireActivity();
                Dialog dialog2 = new Dialog(requireActivity);
                WindowManager.LayoutParams layoutParams2 = DialogWindowHelper.createLayoutParams(
                        com.applovin.adview.c_2.b(dialog2, 1, R.layout.dialog_confirm_cancel_subscription, true), 0);
                com.google.android.exoplayer2.q0_2.d(dialog2, layoutParams2);
                // -2 is WRAP_CONTENT, so this dialog sizes to its content.
                layoutParams2.width = -2;
                layoutParams2.height = -2;
                // data must be a UserAuthInfo here, because it is cast for the code button's
                // listener.
                dialog2.findViewById(R.id.bt_getcode).setOnClickListener(new MultiActionClickListener3(homeFragment, (UserAuthInfo) data, dialog2, 1));
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog2, 2));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams2);
                return;
        }
    }
}
