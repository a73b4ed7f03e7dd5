/*
 * Starts a background action when a view is long-pressed: the action runs on the IO scheduler, and
 * its completion or error callback arrives on the Android main thread. The subscription is kept in
 * the fragment's disposables, so clearing that set cancels it.
 */
package app.home;

import android.view.View;

import a6.FragmentTags;
import dr.IoScheduler;
import kq.AndroidSchedulers;
import lq.CompletableStream;
import lq.ThreadScheduler;
import rq.CompletableCallbackObserver;
import sq.ActionCompletable;
import sq.ObserveOnCompletable;
import sq.SubscribeOnCompletable;

public final class BidLongClickListener implements android.view.View.OnLongClickListener {
    public final HomeFragment2 fragment;

    public BidLongClickListener(HomeFragment2 fragment) {this.fragment = fragment;}

    @Override
    public final boolean onLongClick(View v) {
        Object config = HomeFragment2.PAGE_CONFIG;
        com.criteo.publisher.l0_2 action = new com.criteo.publisher.l0_2(fragment, 3);
        // subscribeOn moves the action off the thread that subscribes. Here that thread is the UI
        // thread, because long clicks are delivered on it.
        SubscribeOnCompletable subscribeOn = new ActionCompletable(action).subscribeOn(IoScheduler.IO);
        ThreadScheduler mainThread = AndroidSchedulers.mainThread();
        CompletableStream completable = new ObserveOnCompletable(subscribeOn, mainThread);
        com.criteo.publisher.m0_2 onComplete = new com.criteo.publisher.m0_2(fragment, 4);
        com.applovin.impl.adview.d0_2 onError = new com.applovin.impl.adview.d0_2(9);
        CompletableCallbackObserver observer = new CompletableCallbackObserver(onError, onComplete);
        completable.subscribe(observer);
        fragment.disposables.add(observer);
        // Returning false reports the long press as not consumed.
        return false;
    }

}
