package app.network;

/**
 * The outcome of a sign-in, sign-up, profile or password request as the screens observe it: a
 * status, and the value the request returned (null when it failed before an answer came).
 */
public final class PasswordUpdateResult {

    /** Whether the request succeeded. */
    public enum Status {
        SUCCESS,
        FAILURE
    }

    public final Status status;

    public final Object data;

    private PasswordUpdateResult(Status status, Object data) {
        this.status = status;
        this.data = data;
    }

    public static PasswordUpdateResult success(Object data) {
        return new PasswordUpdateResult(Status.SUCCESS, data);
    }

    public static PasswordUpdateResult failure(Object data) {
        return new PasswordUpdateResult(Status.FAILURE, data);
    }
}
