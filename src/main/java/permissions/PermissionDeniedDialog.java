package permissions;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.torvalix.R;

/**
 * Tells the user that the storage permission was refused for good and can only be given in the
 * system settings; the settings screen shows it once.
 */
public final class PermissionDeniedDialog extends DialogFragment {
    public static PermissionDeniedDialog newInstance() {
        return new PermissionDeniedDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext(), R.style.MyAlertDialogTheme)
                .setMessage(R.string.permission_denied)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
