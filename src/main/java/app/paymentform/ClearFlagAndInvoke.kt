package app.paymentform

import kotlin.jvm.internal.s_2

import state.MutableValue

// Resets the flag, then reports the cleared event to the callback.
class ClearFlagAndInvoke(
    val callback: (FormEvent) -> Unit,
    val flagState: MutableValue<Boolean>
) : s_2(0), Function0<Unit> {
    override fun invoke() {
        // The flag is reset first, so it stays cleared even if the callback throws.
        flagState.setValue(false)
        callback.invoke(FormEvent.Cleared)
    }
}
