/*
 * LiveData observer whose kind picks the handling. Kind 0 passes each paged list to the favourites
 * fragment's poster adapter, reached through the UserInfoObserver that registered it. Any other
 * kind watches an ExpiryStatus on the home screen. When the status reads "expired", it refreshes
 * the login and observes the new login state.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;
import app.home.LoginStateObserver;
import androidx.paging.PagedList;
import status.ExpiryStatus;

public final class ObserverDispatcher implements Observer {
    public final Object target;
    public final int kind;

    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind){
            case 0:
                PagedList pagingData = (PagedList) value;
                UserInfoObserver userInfoObserver = (UserInfoObserver) target;
                userInfoObserver.fragment.posterAdapter.submitItems(pagingData);
                break;
            default:
                ExpiryStatus expiryStatus = (ExpiryStatus) value;
                HomeFragment2 fragment = (HomeFragment2) target;
                // An expired session is refreshed and its new state observed
                if (expiryStatus.getMessage().equals("expired")) {
                    // Each "expired" value adds one more LoginStateObserver tied to the activity's
                    // lifecycle. A null message throws NullPointerException in the equals check
                    // above.
                    fragment.loginViewModel.refresh();
                    fragment.loginViewModel.loginState.observe(fragment.requireActivity(),
                            new LoginStateObserver(fragment, 0));
                }
                break;
        }


    }
}
