/*
 * Contract for a coordinator of Link configurations. Its three suspending operations take the
 * configuration and a SuspendFrame and return a nullable Object, which the resume frames in this
 * package compare with the suspension marker. It also declares methods named f, e and b.
 */
package app.link;

import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.model.PaymentMethodCreateParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import account.link.AccountScope;

import coroutines.SuspendFrame;
import input.SignInInput;
import session.ConfiguredSession;

public interface LinkConfigurationCoordinator {
    @Nullable
    Object attachNewCardToAccount(@NotNull LinkConfiguration configuration, @NotNull PaymentMethodCreateParams params, @NotNull SuspendFrame continuation);

    @Nullable
    Object signInWithUserInput(@NotNull LinkConfiguration configuration, @NotNull SignInInput userInput, @NotNull SuspendFrame continuation);

    @Nullable
    Object logOut(@NotNull LinkConfiguration configuration, @NotNull SuspendFrame continuation);

    @Nullable
    ConfiguredSession f();

    /**
     * Annotated to return a non-null snapshot for the given configuration.
     */
    @NotNull
    AccountScope.Snapshot e(@NotNull LinkConfiguration configuration);

    @NotNull
    RealLinkConfigurationCoordinator.b b();
}
