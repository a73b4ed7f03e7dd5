/*
 * Exchanger subclass whose plain exchange overloads are pinned to the creating thread, while
 * exchangeNoResult and exchangeTimed stay unchecked for the other party. LooperExecutor gives each
 * calling thread its own instance from a ThreadLocal. TaskRunnable, running on the looper thread,
 * uses the unchecked methods to pass a task result back to the blocked caller.
 */
package threadsync;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.factory.MultiFunctionAdapter;

/**
 * Exchanger bound to the thread that created it. The checked {@code exchange}
 * overloads may only be called from that thread; the other party uses the
 * unchecked variants.
 */
public final class SyncExchanger<V> extends Exchanger<V> {
	/**
	 * Captured at construction, which happens in ThreadLocal.initialValue on the caller's thread,
	 * so this id and name identify the thread that will wait.
	 */
	public final long threadId = Thread.currentThread().getId();
	public final String threadName = Thread.currentThread().getName();

	/**
	 * Returns nothing, so whatever the partner hands over, the token from runOnLooperAndWait, is
	 * discarded.
	 */
	public final void exchangeNoResult(Object value) throws InterruptedException {
		super.exchange((V) value);
	}

	/**
	 * Throws TimeoutException if the partner does not arrive within the limit. With LooperExecutor
	 * that limit is 5000 ms.
	 */
	public final void exchangeTimed(Object value, long timeOut, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
		super.exchange((V) value, timeOut, timeUnit);
	}

	@Override
	public final V exchange(V value) throws InterruptedException {
		long currentThread = Thread.currentThread().getId();
		if (currentThread != this.threadId) {
			// The message combines the offending thread id with the owner thread's name. As a
			// RuntimeException, it escapes callers that only catch InterruptedException.
			throw new RuntimeException(MultiFunctionAdapter.buildLabel(currentThread, "you must call exchange in the thread id:", " thread name:").append(this.threadName).toString());
		}
		return super.exchange(value);
	}

	@Override
	public final V exchange(V value, long timeOut, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
		long currentThread = Thread.currentThread().getId();
		if (currentThread != this.threadId) {
			throw new RuntimeException(MultiFunctionAdapter.buildLabel(currentThread, "you must call exchange in the thread id:", " thread name:").append(this.threadName).toString());
		}
		return super.exchange(value, timeOut, timeUnit);
	}
}
