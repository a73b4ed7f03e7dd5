package com.applovin.impl.sdk.ad;

import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import android.app.Activity;
import io.reactivex.functions.Consumer;

/**
 * An app lambda that R8 placed in this package: a request's result consumer that posts each result
 * to the view model's LiveData (the details, episodes or related titles of the details screens).
 * Built over the anime screen, it is that screen's cast state listener: once a device is around,
 * the screen's menu is rebuilt so that the cast button shows.
 */
public final class f_2 implements Consumer<Object>, CastStateListener {
    public final MutableLiveData<Object> liveData;
    public final Activity activity;

    @SuppressWarnings("unchecked")
    public f_2(MutableLiveData<?> liveData) {
        this.liveData = (MutableLiveData<Object>) liveData;
        this.activity = null;
    }

    public f_2(Activity activity) {
        this.liveData = null;
        this.activity = activity;
    }

    @Override
    public void onCastStateChanged(int state) {
        if (state != CastState.NO_DEVICES_AVAILABLE) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void accept(Object value) {
        liveData.postValue(value);
    }
}
