/*
 * Card account range lookup for a card number input: one method returns a single range or null,
 * the other a raw list of ranges.
 */
package payments.cards;

import com.stripe.android.model.AccountRange;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountRangeLookup {
    @Nullable
    AccountRange getAccountRange(@NotNull CardNumbers.Input cardNumber);

    @NotNull
    ArrayList getAccountRanges(@NotNull CardNumbers.Input cardNumber);
}
