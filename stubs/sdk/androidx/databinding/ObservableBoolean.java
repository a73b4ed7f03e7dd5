package androidx.databinding;

/**
 * Stands in for ObservableBoolean of AndroidX data binding's runtime, which no registry here
 * serves. Holds one boolean and tells its callbacks when it changes.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
