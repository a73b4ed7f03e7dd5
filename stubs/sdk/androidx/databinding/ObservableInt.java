package androidx.databinding;

/**
 * Stands in for ObservableInt of AndroidX data binding's runtime, which no registry here serves.
 * Holds one int and tells its callbacks when it changes.
 */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
