/*
 * Appodeal initialization callback whose finish handler only copies BaseActivity.adInitState into
 * a local variable. The list argument is ignored.
 */
package app.install;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.torvalix.ui.base.BaseActivity;

import java.util.List;

public final class AdInitializationCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int i = BaseActivity.adInitState;
    }
}
