package app.paymentform

import flows.ValueFlow

import forms.FormUpdate

import kotlinx.coroutines.CoroutineScope

// Suspending block that forwards every value of the flow to the callback.
fun collectFormUpdates(
    flow: ValueFlow<FormUpdate>,
    onEvent: (FormUpdate) -> Unit
): suspend CoroutineScope.() -> Unit = {
    flow.collect(
        FormStateCollector<FormUpdate>(onEvent)
    )
}
