package app.googlepay

import android.content.Intent
import com.stripe.android.googlepaylauncher.d_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resolves the confirmation result and publishes it on the main thread.
internal suspend fun ConfirmResultContinuation(viewModel: d_2, requestCode: Int, data: Intent) {
    val result = viewModel.e(requestCode, data)
    // Only publishing the result switches to the main dispatcher; resolution runs on the caller's
    // context.
    withContext(Dispatchers.Main) {
        viewModel.k.setValue(result)
    }
}
