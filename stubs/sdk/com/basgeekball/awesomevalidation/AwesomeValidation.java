package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stands in for AwesomeValidation (com.basgeekball:awesome-validation), which no registry here
 * serves. Checks the text of each added TextInputLayout against its pattern and shows the given
 * message on the layouts whose text does not match.
 */
public class AwesomeValidation {
    private final List<Check> checks = new ArrayList<>();
    private int errorTextAppearance;

    public AwesomeValidation(ValidationStyle style) {
    }

    public void setTextInputLayoutErrorTextAppearance(int styleId) {
        errorTextAppearance = styleId;
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        checks.add(new Check(activity.findViewById(viewId), pattern, activity.getString(errMsgId)));
    }

    /** Marks each layout whose whole text does not match; true when all match. */
    public boolean validate() {
        boolean valid = true;
        for (Check check : checks) {
            EditText editText = check.layout.getEditText();
            String text = editText == null ? "" : editText.getText().toString();
            if (check.pattern.matcher(text).matches()) {
                check.layout.setError(null);
                check.layout.setErrorEnabled(false);
            } else {
                valid = false;
                check.layout.setErrorEnabled(true);
                if (errorTextAppearance != 0) {
                    check.layout.setErrorTextAppearance(errorTextAppearance);
                }
                check.layout.setError(check.message);
            }
        }
        return valid;
    }

    /** Takes the error marks off every layout. */
    public void clear() {
        for (Check check : checks) {
            check.layout.setError(null);
            check.layout.setErrorEnabled(false);
        }
    }

    private static final class Check {
        final TextInputLayout layout;
        final Pattern pattern;
        final String message;

        Check(TextInputLayout layout, Pattern pattern, String message) {
            this.layout = layout;
            this.pattern = pattern;
            this.message = message;
        }
    }
}
