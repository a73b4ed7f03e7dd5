package com.applovin.impl.sdk.nativeAd;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

/**
 * An app lambda group that R8 placed in this package. Kind 3, the only kind that the app builds,
 * is a request's result consumer that posts each result to the view model's LiveData (the cast,
 * credits and details requests of the details screens).
 */
public final class c_2 implements Consumer<Object> {
    public final MutableLiveData<Object> liveData;
    public final int kind;

    @SuppressWarnings("unchecked")
    public c_2(MutableLiveData<?> liveData, int kind) {
        this.liveData = (MutableLiveData<Object>) liveData;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        liveData.postValue(value);
    }
}
