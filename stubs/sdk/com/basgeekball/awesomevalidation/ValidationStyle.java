package com.basgeekball.awesomevalidation;

/**
 * Stands in for AwesomeValidation's ValidationStyle (com.basgeekball:awesome-validation), which no
 * registry here serves: where a failed check shows its message. The app uses only
 * TEXT_INPUT_LAYOUT, the error line of a TextInputLayout.
 */
public enum ValidationStyle {
    TEXT_INPUT_LAYOUT
}
