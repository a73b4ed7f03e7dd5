package app.storage;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The downloads' network check reads the active network through this helper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectivityHelperTest {
    @Test
    public void reportsTheActiveNetwork() {
        ConnectivityHelper helper = new ConnectivityHelper(RuntimeEnvironment.getApplication());
        assertTrue(helper.getActiveNetworkInfo2().isConnected());
    }
}
