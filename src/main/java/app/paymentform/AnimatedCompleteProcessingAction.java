/*
 * A coroutine block that, when run, calls the completion callback currently stored in a state
 * holder and finishes without suspending.
 */
package app.paymentform;

import composestate.StateHolder;

import coroutinesupport.DebugInfo;
import coroutinesupport.SuspendingBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.ResultChecks;

import suspension.SuspendState;

@DebugInfo(c = "com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt$AnimatedCompleteProcessing$3$1", f = "PrimaryButtonNew.kt", l = {}, m = "invokeSuspend")
/* compiled from: PrimaryButtonNew.kt */
public final class AnimatedCompleteProcessingAction extends SuspendingBlock implements Function2 {
    public final StateHolder onComplete;

    public AnimatedCompleteProcessingAction(StateHolder stateHolder, Continuation continuation) {
        super(2, continuation);
        this.onComplete = stateHolder;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // Each launch gets its own copy, bound to the new continuation and sharing the same state
        // holder.
        return (Continuation<Unit>) (Continuation) new AnimatedCompleteProcessingAction(this.onComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Takes the scope and the continuation, builds a fresh copy, and runs it at once with Unit
        // as the resume value.
        return ((AnimatedCompleteProcessingAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the callback runs. The holder is read now, not
        // when the block is created, so the latest callback stored in it is the one called.
        ResultChecks.throwOnFailure(obj);
        ((Function0) this.onComplete.getValue()).invoke();
        return Unit.a;
    }
}
