/*
 * Data-binding holder of two boolean flags, both starting false.
 */
package app.common;

import androidx.databinding.ObservableField;
import androidx.databinding.BaseObservable;

public final class StateViewModel extends androidx.databinding.BaseObservable {
    /**
     * ObservableField notifies bound views when set, so layouts bound to these update on each set
     * call.
     */
    public final ObservableField<Boolean> isLoading;
    public final ObservableField<Boolean> isRefreshing;

    public StateViewModel() {
        new ObservableField<Boolean>(false);
        isLoading = new ObservableField<Boolean>(false);
        new ObservableField<Boolean>(false);
        isRefreshing = new ObservableField<Boolean>(false);
    }
}
