package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.torvalix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The devices screen's layout inflates through the binder mapper, and its limit warning follows
 * limitState: shown while the account is over its device limit, hidden within it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityUserDevicesBindingTest {
    @Test
    public void limitWarningShowsOnlyOverTheLimit() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ActivityUserDevicesBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_user_devices, null, false);

        assertEquals(View.GONE, binding.limitWarning.getVisibility());
        binding.limitState.set(false);
        assertEquals(View.VISIBLE, binding.limitWarning.getVisibility());
        binding.limitState.set(true);
        assertEquals(View.GONE, binding.limitWarning.getVisibility());
    }
}
