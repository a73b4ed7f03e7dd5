/*
 * Builds two tables that map enum ordinals to small case numbers. Payment method types map to 1
 * through 3 and card networks to 1 through 9. Every unlisted constant stays at 0.
 */
package app.paymentform;

import cards.CardNetwork;

import com.stripe.android.model.PaymentMethod;

public final class PaymentMethodMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The table is sized by the enum's length at run time, so a constant not listed here still
        // has a slot, holding 0.
        int[] iArr = new int[PaymentMethod.Type.values().length];
        // Each entry has its own try, so a NoSuchFieldError for a constant absent at run time
        // skips only that entry and the others are still filled.
        try {
            iArr[PaymentMethod.Type.Card.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PaymentMethod.Type.SepaDebit.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PaymentMethod.Type.USBankAccount.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        // Example: Card maps to 1, SepaDebit to 2, USBankAccount to 3, and any other type to 0.
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[CardNetwork.values().length];
        try {
            iArr2[CardNetwork.Visa.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[CardNetwork.AmericanExpress.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[CardNetwork.Discover.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[CardNetwork.JCB.ordinal()] = 4;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[CardNetwork.DinersClub.ordinal()] = 5;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[CardNetwork.MasterCard.ordinal()] = 6;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr2[CardNetwork.UnionPay.ordinal()] = 7;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr2[CardNetwork.CartesBancaires.ordinal()] = 8;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr2[CardNetwork.Unknown.ordinal()] = 9;
        } catch (NoSuchFieldError unused12) {
        }
        // Visa is 1 and Unknown is 9. Any switch on these tables depends on these exact numbers,
        // so changing an assignment changes which case a network takes.
        $EnumSwitchMapping$1 = iArr2;
    }
}
