package text;

/**
 * The app's outlined string building (R8 placed it in this package): the player's event log
 * writes its counts through it.
 */
public final class Strings {

    private Strings() {
    }

    /** prefix, first, middle, second: concat(5, 3, "a=", ", b=") gives "a=5, b=3". */
    public static String concat(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
