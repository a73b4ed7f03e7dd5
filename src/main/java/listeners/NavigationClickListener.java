package listeners;

import android.content.Intent;
import android.view.View;

import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.register.RegistrationSucess;

/**
 * A click listener whose action depends on the kind it was created with. Kind 0 is the continue
 * button of the sign-up success screen: it opens the sign-in screen, where the new account signs
 * in, and closes the success screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NavigationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                RegistrationSucess activity = (RegistrationSucess) target;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
