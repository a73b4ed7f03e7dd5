package app.ui.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.R;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The update dialog's layout inflates through the app's binder mapper into its binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateDialogBindingTest {
    @Test
    public void inflatesThroughTheMapper() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.Theme_AppCompat);
        Object binding = DataBindingUtil.inflate(LayoutInflater.from(app),
                com.torvalix.R.layout.dialog_update_alert, null, false, null);
        assertTrue(binding instanceof UpdateDialogBinding);
        UpdateDialogBinding dialog = (UpdateDialogBinding) binding;
        assertNotNull(dialog.updateButton);
        assertNotNull(dialog.closeButton);
        assertNotNull(dialog.progressBar);
        assertNotNull(dialog.updateTitle);
    }
}
