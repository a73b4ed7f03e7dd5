/*
 * Re-runs the fragment's movie list observation on every received broadcast. The context and the
 * intent, including its action and extras, are not read.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final public class ReloadReceiver extends BroadcastReceiver {

    public final HomeFragment2 fragment;
    public ReloadReceiver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        fragment.observeMoviesList();
    }
}
