/*
 * Holds one immutable enabled flag.
 */
package app.paymentform;

public final class ToggleState {
    public final boolean enabled;

    public ToggleState(boolean z) {
        this.enabled = z;
    }
}
