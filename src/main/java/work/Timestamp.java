/*
 * Mutable holder for one long timestamp; its unit is not fixed here.
 */
package work;

public final class Timestamp {
    public long timestamp;
}
