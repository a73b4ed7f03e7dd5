package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

import android.view.View;

/**
 * Stands in for the PayPal checkout SDK's AddressBookAdapter (com.paypal.checkout:android-sdk; see
 * com.paypal.checkout.PayPalCheckout) with the obfuscated members that R8 merged into the app's
 * lambda groups. The app never creates one here, so each member does nothing.
 */
public class AddressBookAdapter {
    /** The adapter's click listener type. */
    public interface AddressBookAdapterClickListener {
    }

    /** The adapter's row holder, with its merged click body. */
    public static class ItemViewHolder {
        public static void b(AddressBookAdapter target, AddressBookAdapterClickListener listener,
                             AddressBookAdapter adapter, ItemViewHolder viewHolder, View view) {
        }
    }
}
