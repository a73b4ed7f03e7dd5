package listeners;

import android.content.Intent;
import android.view.View;

import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.register.RegisterActivity;

/**
 * A click listener whose action depends on the kind it was created with. Kind 0 is the sign-up
 * screen's sign-in link: it opens the sign-in screen and closes the sign-up one.
 */
public final class ActionClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                RegisterActivity activity = (RegisterActivity) target;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
