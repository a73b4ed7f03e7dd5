package retry;

/**
 * How often a failed download is tried again.
 */
public class DefaultRetryPolicy {
    public final int maxRetries;

    public DefaultRetryPolicy() {
        this(2);
    }

    public DefaultRetryPolicy(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}
