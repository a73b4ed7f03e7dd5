package profileactions;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import bindings.EditProfileBinding;

import com.torvalix.ui.profile.EditProfileActivity;

import app.media.manager.AuthErrorLogCallback;
import app.network.PasswordUpdateResult;
import app.ui.handlers.ObserverDispatcher;

/**
 * An R8 click-listener group, kept with the one kind the tree builds: 0, the account screen's
 * save button. Once the name and e-mail pass the screen's validation it sends them, with the new
 * password when one is typed, and shows progress in the button's place; the answer
 * (AuthErrorLogCallback) goes to the screen's save observer (ObserverDispatcher kind 1): the
 * settings screen on success, the error toast and the button again on a refusal (an e-mail in use).
 */
public final class SaveProfileClickListener implements View.OnClickListener {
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
        binding.saveButton.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        String password = binding.tilPassword.getEditText().getText().toString();
        MutableLiveData<PasswordUpdateResult> result = new MutableLiveData<>();
        activity.userRepository.remoteRepository.updateUser(
                        binding.tilName.getEditText().getText().toString().trim(),
                        binding.tilEmail.getEditText().getText().toString().trim(),
                        password.isEmpty() ? null : password)
                .enqueue(new AuthErrorLogCallback(result));
        result.observe(activity, new ObserverDispatcher(activity, 1));
    }
}
