package profileactions;

import bindings.EditProfileBinding;

import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.profile.EditProfileActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Fills the account screen's name and e-mail from the signed-in account as it loads; a failed
 * load leaves the fields empty.
 */
public final class ProfileDataObserver implements Observer<UserAuthInfo> {
    public final EditProfileActivity activity;

    public ProfileDataObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo account) {
        EditProfileBinding binding = activity.binding;
        if (binding == null) {
            return;
        }
        binding.tilName.getEditText().setText(account.getName());
        binding.tilEmail.getEditText().setText(account.getEmail());
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
