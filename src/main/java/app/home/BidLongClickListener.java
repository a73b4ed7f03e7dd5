package app.home;

import android.view.View;

import androidx.paging.PagedList;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.completable.CompletableObserveOn;

public final class BidLongClickListener implements android.view.View.OnLongClickListener {
    public final HomeFragment2 fragment;

    public BidLongClickListener(HomeFragment2 fragment) {this.fragment = fragment;}

    @Override
    public final boolean onLongClick(View v) {
        PagedList.Config config = HomeFragment2.PAGE_CONFIG;
        com.criteo.publisher.l0_2 action = new com.criteo.publisher.l0_2(fragment, 3);
        // The action runs on the IO scheduler, and its completion or error is delivered on the
        // main thread.
        Completable subscribeOn = new CompletableFromAction(action).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Completable completable = new CompletableObserveOn(subscribeOn, mainThread);
        com.criteo.publisher.m0_2 onComplete = new com.criteo.publisher.m0_2(fragment, 4);
        com.applovin.impl.adview.d0_2 onError = new com.applovin.impl.adview.d0_2(9);
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
        completable.subscribe(observer);
        // The subscription is kept in the fragment's disposable bag alongside its other work.
        fragment.disposables.add(observer);
        // Returning false leaves the long press unconsumed, so the view's normal click handling
        // can still run.
        return false;
    }

}
