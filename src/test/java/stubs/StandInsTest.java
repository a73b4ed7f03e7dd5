package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.stringcare.library.SC;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.regex.Pattern;

/**
 * The plain stand-ins of stubs/sdk: StringCare reveals nothing, sign-in signs no one in, Cast finds
 * no device, and the seek bar and form validation do their small real work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInsTest {
    @Test
    public void stringCareHandsBackWhatItIsGiven() {
        assertEquals("https://api.example/", SC.reveal("https://api.example/"));
        assertEquals("x", SC.obfuscate("x"));
    }

    @Test
    public void signInFailsAndCastFindsNoDevice() {
        Task<AuthResult> task = FirebaseAuth.getInstance()
                .signInWithCredential(PhoneAuthProvider.getCredential("id", "123456"));
        ShadowLooper.idleMainLooper();
        assertTrue(task.isComplete());
        assertFalse(task.isSuccessful());
        assertNull(CastContext.getSharedInstance(RuntimeEnvironment.getApplication())
                .getSessionManager().getCurrentCastSession());
    }

    @Test
    public void aDragMovesTheSeekBarAndTellsItsListener() {
        BubbleSeekBar bar = new BubbleSeekBar(RuntimeEnvironment.getApplication());
        bar.layout(0, 0, 1000, 40);
        float[] seen = new float[1];
        bar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {
                seen[0] = progressFloat;
            }
        });
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2000f, 20f, 0));
        assertEquals(100f, bar.getProgressFloat(), 0.001f);
        assertEquals(100f, seen[0], 0.001f);
    }

    @Test
    public void validationMarksTheLayoutsWhoseTextDoesNotMatch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents);
        TextInputLayout layout = new TextInputLayout(activity);
        layout.setId(View.generateViewId());
        EditText email = new EditText(activity);
        layout.addView(email);
        LinearLayout root = new LinearLayout(activity);
        root.addView(layout);
        activity.setContentView(root);

        AwesomeValidation validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validation.addValidation(activity, layout.getId(), Pattern.compile("\\S+@\\S+"), android.R.string.ok);
        email.setText("not an address");
        assertFalse(validation.validate());
        assertEquals(activity.getString(android.R.string.ok), layout.getError().toString());
        email.setText("ann@example.org");
        assertTrue(validation.validate());
        assertNull(layout.getError());
    }
}
