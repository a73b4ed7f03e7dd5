/*
 * Click handler switched on type: 0 opens the download manager's settings, 1 opens the add-profile
 * form when the profile limit allows it, and any other value validates and submits the
 * add-download dialog. The submit path checks the input, then the file name, then adds the
 * download and reports each failure by its type. It closes the dialog only on success.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.dialogs.ActionResult;
import app.dialogs.BaseAlertDialog;
import app.download.AddDownloadDialog;
import app.storage.DownloadPlaybackHandler;
import com.torvalix.R;
import com.torvalix.ui.downloadmanager.core.exception.FreeSpaceException;
import com.torvalix.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.users.UserProfiles;

import java.io.IOException;

public final class SubmitClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SubmitClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0:
                Context context = (SettingsActivity) target;
                // Two classes are named SettingsActivity. This one is fully qualified so that the
                // download manager's screen starts, not the class cast above.
                context.startActivity(new Intent(context, com.torvalix.ui.downloadmanager.ui.settings.SettingsActivity.class));
                return;
            case 1:
                final UserProfiles userProfiles = (UserProfiles) target;
                // Adding is allowed while the item count is below the limit. With a limit of
                // 3, counts 0 to 2 open the form and 3 shows the limit toast.
                if (userProfiles.profilesAdapter.getItemCount() < userProfiles.settingsManager.getSettings().getProfileLimit()) {
                    userProfiles.network.showAddProfile.setValue(Boolean.TRUE);
                    return;
                }
                // The limit toast formats the same limit value into its message.
                Toast.makeText(userProfiles, userProfiles.getString(R.string.profile_limit, userProfiles.settingsManager.getSettings().getProfileLimit()), Toast.LENGTH_SHORT).show();
                return;
            default:
                AddDownloadDialog createFileErrorDialog = (AddDownloadDialog) target;
                // validateInput runs first, and if it fails this click does nothing more.
                if (createFileErrorDialog.validateInput()) {
                    String fileName = createFileErrorDialog.viewModel.params.fileName;
                    // A null or empty name takes the else branch and shows the empty-name error.
                    if (!TextUtils.isEmpty(fileName)) {
                        DownloadPlaybackHandler fileSystem = createFileErrorDialog.viewModel.fileSystem;
                        // The name is accepted only if makeValidFileName returns it unchanged. Any
                        // different result rejects it, and the error below suggests that result.
                        boolean correct = fileName != null?fileName.equals(fileSystem.makeValidFileName(fileName)):false;
                        if (correct) {
                            // Clears an error left from an earlier attempt before submitting.
                            createFileErrorDialog.binding.nameLayout.setErrorEnabled(false);
                            createFileErrorDialog.binding.nameLayout.setError(null);
                            try {
                                // Each of the three catches reports the failure and returns, so
                                // the success steps after the try run only when addDownload
                                // completes.
                                createFileErrorDialog.viewModel.addDownload();
                            } catch (IOException e) {
                                // The dialog must still be attached before its child fragment
                                // manager is used; if it is not, the failure is dropped silently.
                                if (!createFileErrorDialog.isAdded()) {
                                    return;
                                } else {
                                    FragmentManager fragmentManager = createFileErrorDialog.getChildFragmentManager();
                                    // Looking up the tag first keeps repeated taps from stacking a
                                    // second error dialog.
                                    if (fragmentManager.findFragmentByTag("create_file_error_dialog") == null) {
                                        BaseAlertDialog.newInstance(createFileErrorDialog.getString(R.string.error), createFileErrorDialog.getString(R.string.unable_to_create_file), createFileErrorDialog.getString(R.string.ok), null, 0, true).show(fragmentManager, "create_file_error_dialog");
                                    }
                                    return;
                                }
                            } catch (FreeSpaceException e) {
                                // Both byte counts are formatted into readable sizes. The message
                                // takes the total bytes first and the free space second.
                                String freeSpace = Formatter.formatFileSize(createFileErrorDialog.activity, createFileErrorDialog.viewModel.params.storageFreeSpace);
                                String totalBytes = Formatter.formatFileSize(createFileErrorDialog.activity, createFileErrorDialog.viewModel.params.totalBytes);
                                Context appContext = createFileErrorDialog.activity.getApplicationContext();
                                Context activityContext = createFileErrorDialog.activity;
                                int messageId = R.string.download_error_no_enough_free_space;
                                Toast.makeText(appContext, activityContext.getString(messageId, totalBytes, freeSpace), Toast.LENGTH_LONG).show();
                                return;
                            } catch (NormalizeUrlException e) {
                                // This matches the IOException path but uses the invalid-URL
                                // message. Both paths share one tag, so at most one of these error
                                // dialogs is shown under it.
                                if (!createFileErrorDialog.isAdded()) {
                                    return;
                                } else {
                                    FragmentManager fragmentManager = createFileErrorDialog.getChildFragmentManager();
                                    if (fragmentManager.findFragmentByTag("create_file_error_dialog") == null) {
                                        BaseAlertDialog.newInstance(createFileErrorDialog.getString(R.string.error), createFileErrorDialog.getString(R.string.add_download_error_invalid_url), createFileErrorDialog.getString(R.string.ok), null, 0, true).show(fragmentManager, "create_file_error_dialog");
                                    }
                                    return;
                                }
                            }
                            // On success a short toast names the URL being downloaded.
                            Toast.makeText(createFileErrorDialog.activity.getApplicationContext(), createFileErrorDialog.getString(R.string.download_ticker_notify, createFileErrorDialog.viewModel.params.url), Toast.LENGTH_SHORT).show();
                            new Intent();
                            ActionResult.ApplyStatusCode status = ActionResult.ApplyStatusCode.OK;
                            // A task held by the view model is cancelled with interruption allowed
                            // before the dialog closes.
                            AsyncTask task = createFileErrorDialog.viewModel.task;
                            if (task != null) {
                                task.cancel(true);
                            }
                            createFileErrorDialog.dialog.dismiss();
                            return;
                        } else {
                            // The error shows the valid form of the name, and focus moves to the
                            // field so it can be corrected.
                            createFileErrorDialog.binding.nameLayout.setErrorEnabled(true);
                            createFileErrorDialog.binding.nameLayout.setError(createFileErrorDialog.getString(R.string.download_error_name_is_not_correct, createFileErrorDialog.viewModel.fileSystem.makeValidFileName(fileName)));
                            createFileErrorDialog.binding.nameLayout.requestFocus();
                            return;
                        }
                    } else {
                        createFileErrorDialog.binding.nameLayout.setErrorEnabled(true);
                        createFileErrorDialog.binding.nameLayout.setError(createFileErrorDialog.getString(R.string.download_error_empty_name));
                        createFileErrorDialog.binding.nameLayout.requestFocus();
                    }
                }
        }
    }
}
