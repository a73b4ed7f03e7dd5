package app.ui.binding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import bindings.ActivitySettingBinding;

import com.torvalix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The settings layout inflates with its toolbar, and each option's current-value text is one view
 * under both names the screen and its dialog handlers write; the switches start on, as a missing
 * preference means on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivitySettingBindingTest {
    @Test
    public void handlersAndScreenWriteTheSameTexts() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ActivitySettingBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false);

        assertSame(binding.audioLanguageText, binding.currentAudioLang);
        assertSame(binding.skipTimeText, binding.currentTimeToSkip);
        assertSame(binding.getRoot().findViewById(R.id.subtitle_size_text), binding.currentSubsSize);
        assertSame(binding.getRoot().findViewById(R.id.toolbar_layout), binding.toolbarLayout.toolbar);
        assertTrue(binding.wifiSwitch.isChecked());
        assertTrue(binding.autoplaySwitch.isChecked());
    }
}
