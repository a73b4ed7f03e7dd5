package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A plain alert as a dialog fragment (so that it survives a rotation): a title, a message and up to
 * two buttons that close it. The add-download dialog shows its errors with it.
 */
public class BaseAlertDialog extends DialogFragment {
    private static final String TAG_TITLE = "title";
    private static final String TAG_MESSAGE = "message";
    private static final String TAG_POSITIVE = "positive_text";
    private static final String TAG_NEGATIVE = "negative_text";
    private static final String TAG_VIEW = "res_id_view";
    private static final String TAG_CANCELABLE = "cancelable";

    /**
     * A null text leaves its part out; resIdView, when not 0, is a layout shown under the message.
     */
    public static BaseAlertDialog newInstance(String title, String message, String positiveText,
            String negativeText, int resIdView, boolean cancelable) {
        BaseAlertDialog dialog = new BaseAlertDialog();
        Bundle args = new Bundle();
        args.putString(TAG_TITLE, title);
        args.putString(TAG_MESSAGE, message);
        args.putString(TAG_POSITIVE, positiveText);
        args.putString(TAG_NEGATIVE, negativeText);
        args.putInt(TAG_VIEW, resIdView);
        args.putBoolean(TAG_CANCELABLE, cancelable);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        setCancelable(args.getBoolean(TAG_CANCELABLE));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(args.getString(TAG_TITLE))
                .setMessage(args.getString(TAG_MESSAGE));
        if (args.getInt(TAG_VIEW) != 0) {
            builder.setView(args.getInt(TAG_VIEW));
        }
        if (args.getString(TAG_POSITIVE) != null) {
            builder.setPositiveButton(args.getString(TAG_POSITIVE), (d, which) -> dismiss());
        }
        if (args.getString(TAG_NEGATIVE) != null) {
            builder.setNegativeButton(args.getString(TAG_NEGATIVE), (d, which) -> dismiss());
        }
        return builder.create();
    }
}
