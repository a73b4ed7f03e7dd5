package androidx.databinding;

/**
 * Stands in for ObservableField of AndroidX data binding's runtime, which no registry here serves.
 * Holds one value and tells its callbacks when a different value is set.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
