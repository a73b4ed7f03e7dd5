/*
 * Handles clicks with behaviour chosen by mode, casting adapter to the type that mode needs. Mode
 * 0 dismisses a dialog, 1 goes back from series details with a custom transition, 2 submits card
 * details for payment, and any other value clicks the login submit button. A wrong adapter type
 * throws ClassCastException at click time.
 */
package app.ui.callbacks

import android.app.Dialog
import android.view.View
import com.torvalix.R
import com.torvalix.ui.login.LoginActivity
import com.torvalix.ui.payment.Payment
import com.torvalix.ui.seriedetails.SerieDetailsActivity

class ClickHandler(val adapter: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> (adapter as Dialog).dismiss()
            1 -> {
                val activity = adapter as SerieDetailsActivity
                activity.onBackPressed()
                activity.overridePendingTransition(
                    R.anim.animate_split_enter,
                    R.anim.animate_split_exit
                )
            }
            // Swaps the pay button for a progress bar, then passes the card's params to the
            // payment's manager with a PaymentMethodCallback bound to payment.
            2 -> {
                val payment = adapter as Payment
                payment.binding!!.payButton.visibility = View.GONE
                payment.binding!!.progressBar.visibility = View.VISIBLE
                val cardHolder = payment.binding!!.cardInputWidget
                val cardParams = cardHolder.paymentMethodCreateParams
                payment.binding!!.cardInputWidget.setCardHint("12121")
                val callback = Payment.PaymentMethodCallback(payment)
                payment.stripeManager!!.createPaymentMethod(cardParams, callback)
            }
            else -> (adapter as LoginActivity).binding.submitButton.performClick()
        }
    }
}
