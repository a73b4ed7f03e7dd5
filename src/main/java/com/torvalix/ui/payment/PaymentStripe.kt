/*
 * Runs a Stripe payment for a plan and reports it to the backend. onCreate requires the "payment"
 * extra, copies the plan's id, price, name and currency into fields, initializes Stripe when a
 * publishable key is configured, and wires the pay button. A PaymentIntent result returns through
 * onActivityResult, is fetched on the Stripe client's work context and reaches
 * StripeIntentResultCallback. A created PaymentMethod reaches StripePaymentMethodCallback instead.
 * Both callbacks send a token plus the copied plan fields with userCompletePayment and observe the
 * reply through ResultObserver on this activity.
 */
package com.torvalix.ui.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.torvalix.databinding.PaymentStripeBinding
import com.google.gson.GsonBuilder
import com.torvalix.R
import com.torvalix.data.model.plans.Plan
import com.torvalix.ui.splash.SplashActivity
import com.torvalix.ui.viewmodels.LoginViewModel
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.StripeIntent
import settings.AppSettings
import app.ui.callbacks.PaymentObserver as ResultObserver
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.LiveDataCallback
import payments.IntentResultFetcher
import payments.PaymentMethodCreator
import payments.PaymentResultCallback
import payments.ResultDispatcher
import dagger.android.AndroidInjection
import app.common.PlaybackLauncher

class PaymentStripe : AppCompatActivity() {

    @JvmField
    var binding: PaymentStripeBinding? = null

    lateinit var viewModel: LoginViewModel

    /**
     * Null unless a publishable key was configured in onCreate; onActivityResult requires it to be
     * set.
     */
    var stripeManager: PaymentMethodCreator? = null

    @Inject
    lateinit var appConfig: AppSettings

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Copies of the plan fields taken in onCreate, which both callbacks read when the payment is
     * reported; they are null until onCreate runs.
     */
    var planId: String? = null
    var planPrice: String? = null
    var planName: String? = null
    var planCurrency: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AndroidInjection.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.payment_stripe)

        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        // Because of the !!, launching this screen without the "payment" extra throws here, before
        // Stripe is configured.
        val plan = intent.getParcelableExtra<Plan>("payment")!!
        planId = plan.getPlanId()
        planPrice = plan.getPrice()
        planName = plan.getName()
        planCurrency = plan.getCurrency()

        PlaybackLauncher.configureWindow(this, true, 0)
        PlaybackLauncher.configureSystemBars(this)

        // Initialize Stripe with appropriate API key
        val stripePublicKey = appConfig.getSettings().getStripePublishableKey()

        // The Stripe configuration and the PaymentMethodCreator depend on the same key. With no
        // key, neither is set up and the Stripe flow cannot complete.
        if (stripePublicKey != null) {
            PaymentConfiguration.init(this, stripePublicKey)
        }

        if (stripePublicKey != null) {
            stripeManager = PaymentMethodCreator(this, stripePublicKey)
        }

        binding!!.imageButtonStripe.setOnClickListener(StripePayClickListener(this, 1))
    }

    public override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * After the default back handling, the splash screen is started and this activity is finished,
     * so leaving the payment screen always goes through the splash flow.
     */
    public override fun onBackPressed() {
        super.onBackPressed()

        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * super runs first. Then results that the Stripe payment controller claims are fetched in a
     * new CoroutineScope on the client's work context, which is not tied to the activity's
     * lifecycle. stripeManager!! is read before any check, so a result that arrives without a
     * configured key throws.
     */
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        val callback = StripeIntentResultCallback(this)
        val stripeClient = stripeManager!!
        // Fetch the payment intent result in the background and report it to the callback
        if (data != null && stripeClient.paymentController.shouldHandlePaymentResult(requestCode, data)) {
            val resultFetcher = IntentResultFetcher(stripeClient, data, null)
            // The unchecked cast turns the dispatcher into the suspend block that launch expects;
            // its type arguments are not verified at run time.
            @Suppress("UNCHECKED_CAST")
            CoroutineScope(stripeClient.workContext).launch(
                block = ResultDispatcher(resultFetcher, stripeClient, callback, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * As an inner class it reads viewModel and the plan fields of the enclosing activity directly
     * rather than through activityRef. A cleared activityRef still causes the whole result to be
     * ignored.
     */
    inner class StripeIntentResultCallback(activity: PaymentStripe) : PaymentResultCallback {

        val activityRef = WeakReference(activity)

        override fun onSuccess(model: StripeModel) {
            val result = model as PaymentIntentResult
            val activity = activityRef.get()

            activity?.let {
                val paymentIntent = result.intent

                // Only Succeeded reports the payment, sending the pretty-printed JSON of the whole
                // intent as the token. RequiresPaymentMethod shows the payment_failed toast, and
                // any other status does nothing.
                if (paymentIntent.status == StripeIntent.Status.Succeeded) {
                    val gson = GsonBuilder().setPrettyPrinting().create()
                    val tokenId = gson.toJson(
                        paymentIntent
                    )
                    // A fresh LiveData is created for each report. LiveDataCallback fills it when
                    // the call finishes, and ResultObserver receives it only while this activity
                    // is at least started.
                    val paymentResult = MutableLiveData<Any>()
                    viewModel.authRepository.apiService.userCompletePayment(
                        tokenId,
                        planId,
                        planPrice,
                        planName,
                        planCurrency,
                    ).enqueue(LiveDataCallback(paymentResult))
                    paymentResult.observe(this@PaymentStripe, ResultObserver(this@PaymentStripe, 3))
                } else if (paymentIntent.status == StripeIntent.Status.RequiresPaymentMethod) {
                    Toast.makeText(
                        activity,
                        getString(R.string.payment_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        override fun onError(e: StripeException) {
        }
    }

    /**
     * Nested rather than inner, so it reaches the activity's viewModel and plan fields through the
     * stripe reference it is given. It sends the PaymentMethod id as the token.
     */
    class StripePaymentMethodCallback(
        val stripe: PaymentStripe
    ) : PaymentResultCallback {

        @SuppressLint("SimpleDateFormat")
        override fun onSuccess(model: StripeModel) {
            val result = model as PaymentMethod
            val tokenId = result.id
            val paymentResult = MutableLiveData<Any>()
            stripe.viewModel.authRepository.apiService.userCompletePayment(
                tokenId,
                stripe.planId,
                stripe.planPrice,
                stripe.planName,
                stripe.planCurrency,
            ).enqueue(LiveDataCallback(paymentResult))
            paymentResult.observe(stripe, ResultObserver(stripe, 3))
        }

        /**
         * Shows the error string, then " : ", then the exception message; a null message is
         * rendered as the text "null".
         */
        override fun onError(e: StripeException) {
            Toast.makeText(
                stripe,
                stripe.getString(R.string.error) + " : " + e.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {
        const val PAYMENT_FLAG_NONE: Int = 0
    }
}
