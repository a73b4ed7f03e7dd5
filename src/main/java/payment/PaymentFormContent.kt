/*
 * Holds every argument PaymentForm needs as read-only properties and, when invoked inside
 * composition, forwards them to PaymentForm unchanged. Since all fields are vals, showing
 * different input, flags or an error means building a new instance.
 */
package payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import callbacks.FormCallbacks
import com.stripe.android.link.ui.ErrorMessage
import forms.FormUiState
import forms.PhoneFieldController
import forms.TextFieldController

class PaymentFormContent(
val title: String,
val uiState: FormUiState,
val emailInput: TextFieldController,
val phoneInput: PhoneFieldController,
val nameInput: TextFieldController,
val callbacks: FormCallbacks,
val isEnabled: Boolean,
val isLoading: Boolean,
val isValid: Boolean,
val errorMessage: ErrorMessage,
val onClick: () -> Unit,
val modifier: Modifier,
) {
    /**
     * Must run from a composable context; each recomposition calls PaymentForm again with the same
     * stored values.
     */
    @Composable
    operator fun invoke(){
        PaymentForm(
            title = title,
            uiState = uiState,
            emailInput = emailInput,
            phoneInput = phoneInput,
            nameInput = nameInput,
            callbacks = callbacks,
            isEnabled = isEnabled,
            isLoading = isLoading,
            isValid = isValid,
            errorMessage = errorMessage,
            onClick = onClick,
            modifier = modifier
        )
    }
}
