package androidx.fragment.app;

/**
 * The app's string outline (R8 placed it in this package): appends the value and the closing
 * text and returns the whole text.
 */
public final class g0_2 {

    private g0_2() {
    }

    public static String d(String end, StringBuilder builder, boolean value) {
        return builder.append(value).append(end).toString();
    }
}
