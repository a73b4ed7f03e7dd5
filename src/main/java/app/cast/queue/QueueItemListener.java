package app.cast.queue;

/**
 * The cast queue list's item listener: b is the QueueListViewFragment
 * that handles a tapped row, which DialogClickListener2 kind 2 reaches through it.
 */
public final class QueueItemListener {
    public final Object b;

    public QueueItemListener(Object b) {
        this.b = b;
    }
}
