package profileactions;

import android.view.View;
import android.widget.Toast;

import bindings.EditProfileBinding;

import com.torvalix.R;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.profile.EditProfileActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * An R8 click-listener group, kept with the one kind the tree builds: 0, the account screen's
 * save button. Once the name and e-mail pass the screen's validation it sends them, with the new
 * password when one is typed, stores the answered account and closes the screen; a refusal (an
 * e-mail in use) keeps it open with the error toast.
 */
public final class SaveProfileClickListener implements View.OnClickListener, Observer<UserAuthInfo> {
    public final EditProfileActivity activity;
    public final int kind;

    public SaveProfileClickListener(EditProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EditProfileBinding binding = activity.binding;
        if (binding == null || !activity.validation.validate()) {
            return;
        }
        String password = binding.tilPassword.getEditText().getText().toString();
        activity.userRepository.remoteRepository.updateUser(
                        binding.tilName.getEditText().getText().toString().trim(),
                        binding.tilEmail.getEditText().getText().toString().trim(),
                        password.isEmpty() ? null : password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo account) {
        activity.sessionManager.saveUser(account);
        Toast.makeText(activity, activity.getString(R.string.profile_updated), Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, activity.getString(R.string.profile_update_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
