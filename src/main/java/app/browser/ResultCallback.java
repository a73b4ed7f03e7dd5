/*
 * Registered as an activity-result callback for the bookmarks fragment. It reads the action of the
 * returned Intent and, for each of three known result actions, shows a matching short snackbar
 * message.
 */
package app.browser;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.snackbar.Snackbar;
import com.torvalix.R;

/**
 * Shows a snackbar message for the result returned by a bookmark action.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final BookmarksFragment fragment;

    public ResultCallback(BookmarksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        BookmarksFragment self = fragment;
        Intent data = activityResult.getData();
        // Goes on only when the result code is -1 (RESULT_OK) and an Intent came back; any other
        // result shows nothing.
        if (!(activityResult.getResultCode() != -1 || data == null)) {
            String action = data.getAction();
            String message = null;
            if (action != null) {
                // Each result action concerns one bookmark, so the plural strings are requested
                // with a count of 1.
                switch (action) {
                    case "result_action_delete_bookmark_failed":
                        message = self.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, 1);
                        break;
                    case "result_action_apply_changes_failed":
                        message = self.getString(R.string.browser_bookmark_change_failed);
                        break;
                    case "result_action_delete_bookmark":
                        message = self.getResources().getQuantityString(R.plurals.browser_bookmark_deleted, 1);
                        break;
                }
            }
            // A null action or any action not listed leaves message null, so no snackbar appears.
            if (message != null) {
                Snackbar.make(self.binding.coordinatorLayout, message, -1).show();
            }
        }
    }
}
