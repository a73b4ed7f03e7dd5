package admob;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The app's callback for Google Mobile Ads' start-up. The app waits for nothing: ads are loaded
 * when a screen asks for them, so the result is accepted with no action.
 */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
