package com.applovin.impl.sdk.ad;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

/**
 * An app lambda that R8 placed in this package: a request's result consumer that posts each result
 * to the view model's LiveData (the favourite or subscription status on the details screens).
 */
public final class l_2 implements Consumer<Object> {
    public final MutableLiveData<Object> liveData;

    @SuppressWarnings("unchecked")
    public l_2(MutableLiveData<?> liveData) {
        this.liveData = (MutableLiveData<Object>) liveData;
    }

    @Override
    public void accept(Object value) {
        liveData.postValue(value);
    }
}
