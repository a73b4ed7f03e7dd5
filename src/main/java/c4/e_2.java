package c4;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * An app helper that R8 placed in this package: hands back a request observed on the main thread,
 * so that its subscriber may set LiveData values (the upcoming list, the report dialog).
 */
public final class e_2 {

    private e_2() {
    }

    public static <T> Observable<T> f(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }
}
