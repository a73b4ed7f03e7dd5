package androidx.databinding;

/**
 * Stands in for ObservableFloat of AndroidX data binding's runtime, which no registry here serves.
 * Holds one float and tells its callbacks when it changes.
 */
public class ObservableFloat extends BaseObservable {
    private float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
