package downloads;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebSettings;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.Util;
import com.inmobi.media.d6_2;
import com.ironsource.kk_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.y6_2;
import com.ironsource.zp_2;
import com.torvalix.ui.downloadmanager.core.storage.AppDatabase;
import com.unity3d.ironsourceads.banner.BannerAdView;
import com.unity3d.mediation.LevelPlayInitListener;

import device.DeviceDefaults;
import app.storage.ConnectivityHelper;
import app.storage.ServiceLocator;
import useragent.UserAgentRecord;

/**
 * Dispatches on kind; a mismatch between kind and argument types throws ClassCastException.
 */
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
			// arg1 is a Context and arg2 the AppDatabase; this seeds the user-agent table inside
			// DbInitTask's transaction.
			case 0: {
				Context appContext = (Context) arg1;
				ConnectivityHelper connectivity = ServiceLocator.getConnectivityHelper(appContext);
				String userAgent;
				// If the platform call throws, the JVM property http.agent is used instead.
				try {
					userAgent = WebSettings.getDefaultUserAgent(connectivity.context);
				} catch (UnsupportedOperationException e) {
					userAgent = System.getProperty("http.agent");
				}

				UserAgentRecord[] defaultHeaders = DeviceDefaults.userAgents;
				Object defaultAgent;
				// With no agent from either source, the first built-in record is used and is the
				// one marked selected.
				if (userAgent == null) {
					defaultAgent = defaultHeaders[0];
				} else {
					defaultAgent = new UserAgentRecord(userAgent);
				}
				((UserAgentRecord) defaultAgent).selected = true;
				AppDatabase database = (AppDatabase) arg2;
				// The detected or fallback agent is inserted before the built-in list.
				database.userAgentDao().add((UserAgentRecord) defaultAgent);
				database.userAgentDao().addAll(defaultHeaders);
				break;
			}
			// This kind and each one after it forward arg1 and arg2 to a single library call, with
			// the casts fixing the expected types.
			case 1: {
				ImageView imageView = (ImageView) arg1;
				ImageViewUtils.c((Uri) arg2, imageView);
				break;
			}
			case 3: {
				AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) arg1;
				int i = Util.a;
				dispatcher.b.i((Exception) arg2);
				break;
			}
			case 4: {
				kk_2.e((LevelPlayInitListener) arg1, (zp_2) arg2);
				break;
			}
			case 5: {
				y6_2.c((y6_2) arg1, (BannerAdView) arg2);
				break;
			}
			case 6: {
				io.bidmachine.analytics.tracker.a_2.b_2.a((io.bidmachine.analytics.tracker.a_2.b_2) arg1,
						(io.bidmachine.analytics.tracker.network.e_2) arg2);
				break;
			}
			case 7: {
				d6_2.a((d6_2) arg1, (String) arg2);
				break;
			}
			// Any kind above 7, or a negative one, ends up here.
			default: {
				LevelPlayNativeAd.f((LevelPlayNativeAd) arg1, (AdInfo) arg2);
			}
		}
	}
}
