package helpers;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Two small steps the screens repeat: the Cast session in progress, which takes a stream before
 * any local player, and a request observed on the main thread, where its result may touch views
 * and LiveData.
 */
public final class CastSessionHelper {

    private CastSessionHelper() {
    }

    /** The connected or connecting Cast session, or null when there is none. */
    public static CastSession getCurrentSession(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }

    public static <T> Observable<T> observeOnMain(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }
}
