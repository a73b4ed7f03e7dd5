package queue;

import java.util.ArrayDeque;
import java.util.UUID;

/**
 * The download engine's waiting downloads, oldest first: an id is added when the limit of active
 * downloads is reached and taken from the front when a running download ends.
 */
public final class PendingQueue {
    public final ArrayDeque<UUID> items = new ArrayDeque<>();
}
