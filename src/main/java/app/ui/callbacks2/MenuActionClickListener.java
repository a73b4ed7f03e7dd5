package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.torvalix.R;

/**
 * A click listener whose action depends on the kind it was created with. Kind 2 is the close
 * button of the settings screen's About dialog: it dismisses the dialog (the target). Kind 6 is
 * the genre menu of the genres page (GenresFragment): it opens the page's genre spinner.
 */
public final class MenuActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MenuActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((Dialog) target).dismiss();
                break;
            case 6:
                ((Fragment) target).requireView().findViewById(R.id.genre_spinner).performClick();
                break;
            default:
                break;
        }
    }
}
