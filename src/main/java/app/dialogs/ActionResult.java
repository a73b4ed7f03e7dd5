package app.dialogs;

/**
 * The outcome of a dialog's action, as the add-download dialog reports it once its download is
 * queued and the bookmark editor when it closes (saved, backed out of, cancelled).
 */
public final class ActionResult {

    private ActionResult() {
    }

    /** How the dialog's action ended. */
    public enum ApplyStatusCode {
        OK, BACK, CANCEL
    }
}
