/*
 * Holds two float spacing constants, 12 and 8, which are set in a static initializer.
 */
package app.payment.polling;

public final class PollingDimens {
    public static final float largeSpacing;
    public static final float smallSpacing;

    static {
        largeSpacing = 12.0f;
        smallSpacing = 8.0f;
    }
}
