package app.ui.result;

/**
 * What a dialog reports when it closes, as the add-download dialog's confirm button names it
 * (ClickDispatcher): OK once its download is queued. The same outcome as
 * app.dialogs.ActionResult.ApplyStatusCode, which the dialog's other handler names.
 */
public interface ResultDialog {

    /** How the dialog's action ended. */
    enum ActionResult {
        OK
    }
}
