package androidx.room;

/**
 * Stand-in for Room's RxJava 2 support (androidx.room:room-rxjava2, not served): the error of a
 * Single query that finds no row.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
