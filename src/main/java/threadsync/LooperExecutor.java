package threadsync;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Exchanger;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

import tasks.ResultTask;

/**
 * LooperExecutor allows you to execute task in a specified looper synchronously
 */
public final class LooperExecutor implements  Executor {
	public static final Object EXCHANGE_TOKEN = new Object();
	public static final ThreadLocal<SyncExchanger<Object>> exchangers;
	public final long timeoutMillis = 5000L;
	public final ResultHolder<Object> resultHolder = new ResultHolder<>();
	public final Looper looper;
	public final Handler handler;

	public LooperExecutor(Looper looper) {
		this.looper = Objects.requireNonNull(looper);
		this.handler = new Handler(looper);
	}

	@Override
	public void execute(Runnable command) {
		this.handler.post(command);
	}

	/**
	 * Runs the task on this looper and blocks until its result comes back. Exceptions from the
	 * task are printed and give null, and an interrupted wait or a refused post also returns null.
	 */
	public Object runOnLooperAndWait(final ResultTask task) throws TimeoutException {
		final Exchanger<Object> exchanger;
		try {
			// On the looper thread, posting and then waiting could never finish, so the task runs
			// inline and its result is put in resultHolder before the exchange below.
			if (Looper.myLooper() == this.looper) {
				exchanger = this.resultHolder;
				Object result = null;
				try {
					result = task.call();
				} catch (Exception e) {
					e.printStackTrace();
				}

				this.resultHolder.value = result;
			} else {
				// One SyncExchanger per calling thread, so the exchange below passes the owner
				// check; the looper side uses the unchecked variant.
				exchanger = exchangers.get();
				if (!this.handler.post(new TaskRunnable(this, task, exchanger, 0))) {
					return null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new UnknownError("UnknownError exchange error ");
		}

		try {
			// This side waits with no timeout, while TaskRunnable's side waits at most
			// timeoutMillis (5000 ms).
			return exchanger.exchange(EXCHANGE_TOKEN);
		} catch (InterruptedException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Blocks until the runnable has run on the looper. Interrupts are ignored and the wait
	 * continues. If the post is refused, it returns at once without running.
	 */
	public void runAndWait(Runnable runnable) {
		if (Looper.myLooper() == this.looper) {
			runnable.run();
		} else {
			DoneRunnable doneRunnable = new DoneRunnable(runnable);
			if (this.handler.post(doneRunnable)) {
				synchronized(doneRunnable) {
					// Loop so that a spurious wakeup does not end the wait early.
					while(!doneRunnable.done) {
						try {
							doneRunnable.wait();
						} catch (InterruptedException e) {
						}
					}
				}
			}

		}
	}

	static {
		// Each calling thread gets its own exchanger, bound to that thread.
		exchangers = new ThreadLocal<SyncExchanger<Object>>() {
			@Override
			public final SyncExchanger<Object> initialValue() {
				return new SyncExchanger();
			}
		};
	}
}
