package app.ui.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.torvalix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The upcoming title's preview layout inflates through DataBindingUtil into TrailerPreviewBinding,
 * whose two names for the poster are one view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrailerPreviewBindingTest {
    @Test
    public void inflatesThePreviewLayoutIntoItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        TrailerPreviewBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.upcoming_titles_overview, null, false);

        assertNotNull(binding);
        assertNotNull(binding.textTitle);
        assertNotNull(binding.textOverview);
        assertNotNull(binding.genresText);
        assertSame(binding.imagePoster, binding.posterImage);
    }
}
