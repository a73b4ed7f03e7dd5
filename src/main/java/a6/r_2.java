package a6;

/**
 * The page-key arithmetic that the page-keyed data sources share: the key of the page that follows
 * a loaded one. A null key (no page loaded yet) counts as page 0.
 */
public final class r_2 {

    private r_2() {
    }

    /** The key {@code n} pages after {@code key}. */
    public static Integer c(Integer key, int n) {
        return (key == null ? 0 : key) + n;
    }

    /** The same as {@link #c}, as the list callbacks call it. */
    public static Integer add(Integer key, int n) {
        return c(key, n);
    }
}
