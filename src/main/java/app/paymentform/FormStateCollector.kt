/*
 * Flow collector that casts each emitted value to FormUpdate and hands it to onEvent.
 */
package app.paymentform

import forms.FormUpdate

import kotlinx.coroutines.flow.FlowCollector

class FormStateCollector<T>(
    val onEvent: (FormUpdate) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onEvent.invoke(value as FormUpdate)
    }
}
