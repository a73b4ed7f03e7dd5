/*
 * Repository contract for card account ranges. It has a suspending fetch that takes the card
 * number and a Continuation and returns the ranges or a suspension marker, plus a Flow of Boolean
 * enabled state.
 */
package payments.cards;

import com.stripe.android.model.AccountRange;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CardAccountRangeRepository {

    @Nullable
    Object fetchAccountRanges(@NotNull CardNumbers.Input cardNumber, @NotNull Continuation<? super List<AccountRange>> continuation);

    @NotNull
    Flow<Boolean> observeEnabled();
}
