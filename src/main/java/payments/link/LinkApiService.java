/*
 * Suspending API contract for consumer account operations: sign-up, lookup, log-out, and creating
 * or sharing card payment details. Each method takes a continuation last and returns Object, which
 * by the Kotlin suspend convention is either the result or a suspension marker.
 */
package payments.link;

import com.stripe.android.model.PaymentMethodCreateParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LinkApiService {
    /**
     * name and locale may be null; email, phone number, country and consent must not be.
     */
    @Nullable
    Object consumerSignUp(@NotNull String email, @NotNull String phoneNumber, @NotNull String country,
                          @Nullable String name, @Nullable String locale, @NotNull signup.SignUpConsent consentAction, @NotNull continuations.ContinuationBase callback);

    /**
     * isDefault is the only primitive parameter among these methods, so a resume path cannot pass
     * null for it.
     */
    @Nullable
    Object createCardPaymentDetails(@NotNull PaymentMethodCreateParams paymentMethodCreateParams, @NotNull String country, @NotNull String email, @Nullable String userEmail, boolean isDefault, @NotNull continuations.ContinuationBase callback);

    @Nullable
    Object lookupConsumer(@Nullable String email, @Nullable String locale, @NotNull continuations.ContinuationBase callback);

    @Nullable
    Object logOut(@NotNull String consumerSessionClientSecret, @Nullable String country, @NotNull continuations.ContinuationBase callback);

    @Nullable
    Object shareCardPaymentDetails(@NotNull PaymentMethodCreateParams paymentMethodCreateParams, @NotNull String id, @NotNull String consumerSessionClientSecret, @NotNull String paymentUserAgent, @NotNull continuations.ContinuationBase callback);
}
