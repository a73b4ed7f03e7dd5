/*
 * Runnable that is dispatched on an integer kind. Kind 0 seeds the user-agent table of a newly
 * created AppDatabase, with arg1 the Context and arg2 the database, and DbInitTask runs it inside
 * a transaction. Other kinds do nothing.
 */
package downloads;

import android.content.Context;
import android.webkit.WebSettings;

import com.torvalix.ui.downloadmanager.core.storage.AppDatabase;

import device.DeviceDefaults;
import app.storage.ConnectivityHelper;
import app.storage.ServiceLocator;
import useragent.UserAgentRecord;

public final class ActionRunnable implements Runnable {
	public final int kind;
	public final Object arg1;
	public final Object arg2;

	public ActionRunnable(int kind, Object arg1, Object arg2) {
		this.kind = kind;
		this.arg1 = arg1;
		this.arg2 = arg2;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				Context appContext = (Context) arg1;
				ConnectivityHelper connectivity = ServiceLocator.getConnectivityHelper(appContext);
				String userAgent;
				try {
					userAgent = WebSettings.getDefaultUserAgent(connectivity.context);
				} catch (UnsupportedOperationException e) {
					// Some environments throw here. The JVM http.agent property is the fallback,
					// and it may also be null.
					userAgent = System.getProperty("http.agent");
				}

				UserAgentRecord[] defaultHeaders = DeviceDefaults.userAgents;
				Object defaultAgent;
				// When neither source yields an agent string, the first built-in default is marked
				// selected instead.
				if (userAgent == null) {
					defaultAgent = defaultHeaders[0];
				} else {
					defaultAgent = new UserAgentRecord(userAgent);
				}
				((UserAgentRecord) defaultAgent).selected = true;
				AppDatabase database = (AppDatabase) arg2;
				// The selected record is inserted first, then every entry of the defaults array.
				database.userAgentDao().add((UserAgentRecord) defaultAgent);
				database.userAgentDao().addAll(defaultHeaders);
				break;
			}
		}
	}
}
