package login;

import android.view.View;

import com.torvalix.ui.login.PasswordForget;

/**
 * An app lambda group. Kind 3, the only kind that the app builds,
 * is the close button of the "password updated" dialog: it closes PasswordForget.
 */
public final class PasswordUpdatedCloseListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PasswordUpdatedCloseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((PasswordForget) target).finish();
    }
}
