/*
 * Immutable record pairing a work item's UUID with its state: finished, paused or stopped.
 */
package work;

import java.util.UUID;

public final class WorkRecord {

    public enum WorkState {
        FINISHED,
        PAUSED,
        STOPPED
    }

    public final UUID workId;
    public final WorkState state;

    public WorkRecord(UUID workId, WorkState state) {
        this.workId = workId;
        this.state = state;
    }
}
