package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The data binding stand-in: DataBindingUtil inflates a layout and has a registered mapper build
 * its binding, mapBindings finds the layout's views, and a change of a watched observable is bound
 * on the main thread's next turn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewDataBindingTest {
    /** A binding for android.R.layout.simple_list_item_1 that shows a name in its text view. */
    static final class NameBinding extends ViewDataBinding {
        static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

        static {
            VIEWS_WITH_IDS.put(android.R.id.text1, 0);
        }

        final TextView text;
        ObservableField<String> name;
        long dirtyFlags;

        NameBinding(DataBindingComponent component, View root) {
            this(component, root, mapBindings(component, root, 1, null, VIEWS_WITH_IDS));
        }

        private NameBinding(DataBindingComponent component, View root, Object[] views) {
            super(component, root, 1);
            text = (TextView) views[0];
            setRootTag(root);
        }

        void setName(ObservableField<String> name) {
            updateRegistration(0, name);
            this.name = name;
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            dirtyFlags = 1;
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            return dirtyFlags != 0;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        protected void executeBindings() {
            dirtyFlags = 0;
            text.setText(name == null ? null : name.get());
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            dirtyFlags = 1;
            return true;
        }
    }

    static {
        DataBindingUtil.sMapper.addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                return layoutId == android.R.layout.simple_list_item_1 ? new NameBinding(component, view) : null;
            }
        });
    }

    @Test
    public void inflatesTheLayoutAndBindsAChangeOnTheNextTurn() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        NameBinding binding = DataBindingUtil.inflate(inflater, android.R.layout.simple_list_item_1, parent, true);
        assertNotNull(binding);
        assertSame(parent.getChildAt(0), binding.getRoot());

        ObservableField<String> name = new ObservableField<>("Ann");
        binding.setName(name);
        binding.executePendingBindings();
        assertEquals("Ann", binding.text.getText().toString());

        name.set("Bob");
        assertEquals("Ann", binding.text.getText().toString());
        ShadowLooper.idleMainLooper();
        assertEquals("Bob", binding.text.getText().toString());
    }
}
