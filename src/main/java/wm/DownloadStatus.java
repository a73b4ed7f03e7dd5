package wm;

/**
 * The states of a download as the download manager stores them (HTTP-like codes): 1xx waiting or
 * running, 2xx done, 4xx and 5xx failed.
 */
public final class DownloadStatus {

    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_FETCH_METADATA = 193;
    public static final int STATUS_WAITING_TO_RETRY = 194;
    public static final int STATUS_WAITING_FOR_NETWORK = 195;
    public static final int STATUS_PAUSED = 197;
    public static final int STATUS_STOPPED = 198;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_BAD_REQUEST = 400;
    public static final int STATUS_FILE_ERROR = 492;
    public static final int STATUS_HTTP_DATA_ERROR = 495;
    public static final int STATUS_INSUFFICIENT_SPACE_ERROR = 498;
    public static final int STATUS_UNKNOWN_ERROR = 491;

    private DownloadStatus() {
    }

    public static boolean isStatusError(int status) {
        return status >= 400 && status < 600;
    }

    /**
     * Done, well or not: nothing more will run.
     */
    public static boolean isStatusCompleted(int status) {
        return (status >= 200 && status < 300) || isStatusError(status);
    }

    public static boolean isStatusPaused(int status) {
        return status == STATUS_PAUSED || status == STATUS_STOPPED;
    }
}
