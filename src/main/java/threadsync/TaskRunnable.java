/*
 * Runnable with two behaviours chosen by kind. Kind 0 is posted by
 * LooperExecutor.runOnLooperAndWait, with target the executor, arg1 the ResultTask and arg2 the
 * caller's SyncExchanger. It computes the result on the looper and exchanges it with the blocked
 * caller. Any other kind copies a device id into a SettingsHolder and its store.
 */
package threadsync;

import java.util.concurrent.TimeUnit;

import tasks.ResultTask;

import settings.SettingsHolder;
import settings.Strings;

public final class TaskRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final Object arg1;
	public final Object arg2;

	public TaskRunnable(Object target, Object arg1, Object arg2, int kind) {
		this.kind = kind;
		this.target = target;
		this.arg1 = arg1;
		this.arg2 = arg2;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				// Runs the task on the looper and hands its result to the waiting caller.
				Object task = null;
				try {
					// A failing task leaves the result null, and null is still exchanged, so the
					// waiting caller is released rather than left blocked.
					task = ((ResultTask) arg1).call();
				} catch (Exception e) {
					e.printStackTrace();
				}
				final long timeout;
				try {
					timeout = ((LooperExecutor) target).timeoutMillis;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				SyncExchanger exchanger = (SyncExchanger) arg2;
				try {
					// timeoutMillis is fixed at 5000, so the timed branch runs. If the caller does
					// not reach exchange within 5000 ms, the timeout is only printed.
					if (timeout < 0) {
						exchanger.exchangeNoResult(task);
					} else {
						exchanger.exchangeTimed(task, timeout, TimeUnit.MILLISECONDS);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			default: {
				SettingsHolder holder = (SettingsHolder) arg1;
				// Runs only when arg1's existingId is non-empty. arg2 then becomes arg1's deviceId
				// and is stored under "device_id" in target's store; target and arg1 may be
				// different holders.
				if (!Strings.isEmpty(holder.existingId)) {
					String deviceId = holder.deviceId = (String) arg2;
					((SettingsHolder) target).store.put("device_id", deviceId);
				}
				return;
			}
		}
	}
}
