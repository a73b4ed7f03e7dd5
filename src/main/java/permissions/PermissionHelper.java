package permissions;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Checks the storage permission that downloads need, as the settings screen opens, and tells
 * its callback whether it was denied; the screen records the answer with setGranted.
 */
public final class PermissionHelper {
    /** What the screen does with the check's and a request's answers. */
    public interface Callback {
        void onChecked(boolean permissionWasDenied);

        void onRequestResult(boolean permissionWasDenied, boolean doNotAskAgainWasChecked);
    }

    private final Callback callback;
    private boolean granted;

    public PermissionHelper(AppCompatActivity activity, Callback callback) {
        this.callback = callback;
        // Posted, so that the screen holds this helper when its callback records the answer.
        new Handler(Looper.getMainLooper()).post(() -> callback.onChecked(ContextCompat.checkSelfPermission(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED));
    }

    public void setGranted(boolean granted) {
        this.granted = granted;
    }
}
