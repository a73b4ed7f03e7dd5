/*
 * Fixed-size thread pool that runs queued jobs by priority. submit wraps each PriorityJob in a
 * PriorityTask, and the PriorityBlockingQueue orders waiting tasks with PriorityTask.compareTo to
 * choose what a free thread takes next.
 */
package app.executor;

import jobs.PriorityJob;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityExecutor extends ThreadPoolExecutor
{
    public PriorityExecutor(
        final int corePoolSize,
        final ExecutorThreadFactory f) {
        // Core and maximum size are equal, so the pool stays at corePoolSize threads; the
        // unbounded queue holds the rest.
        super(
            corePoolSize,
            corePoolSize,
            0L,
            TimeUnit.MILLISECONDS,
            new PriorityBlockingQueue<Runnable>(),
            f
        );
    }

    @Override
    public final Future<?> submit(final Runnable target) {
        final PriorityTask task = new PriorityTask(
                (PriorityJob) target
        );
        execute(task);
        return task;
    }

    public static final class PriorityTask
    extends FutureTask<PriorityJob>
    implements Comparable
    {
        public final PriorityJob runnable;

        public PriorityTask(final PriorityJob runnable) {
            super(runnable, null);
            this.runnable= runnable;
        }

        @Override
        public final int compareTo(final Object o) {
            final PriorityTask task= (PriorityTask) o;
            if(runnable.priority == task.runnable.priority)
                return runnable.order - task.runnable.order;
            else
                return task.runnable.priority.ordinal() - runnable.priority.ordinal();
        }
    }
}
