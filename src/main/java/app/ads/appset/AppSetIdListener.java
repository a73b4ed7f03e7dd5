/*
 * Receives the result of an app set ID lookup and stores the ID on the owner. When the ID is
 * non-empty, it also saves the ID as an "appSetIdCookie" record through the owner's session store.
 */
package app.ads.appset;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.vungle.warren.model.k_2;

public final class AppSetIdListener implements OnSuccessListener {

    public final AppSetOwner owner;

    public AppSetIdListener(AppSetOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(@NonNull Object result) {
        AppSetIdInfo info = (AppSetIdInfo) result;
        if (info != null) {
            owner.appSetId = info.getId();
            // TextUtils.isEmpty is true for both null and "", so nothing is saved unless an ID
            // came back.
            if (!TextUtils.isEmpty(owner.appSetId)) {
                k_2 cookie = new k_2("appSetIdCookie");
                cookie.d("appSetId", owner.appSetId);
                owner.sessionStore.u(cookie, null, false);
            }
        }
    }
}
