/*
 * Shows a plan checkout screen that can pay through a PayPal button or through Stripe, then
 * reports the payment to the backend. onCreate must run first. It injects appConfig and
 * viewModelFactory, reads the Plan from the launching intent, configures PayPal and Stripe only
 * when their settings are present, and wires the click handlers. Stripe results come back through
 * onActivityResult, are fetched on the Stripe client's work context and reach
 * IntentResultCallback; a created PaymentMethod can instead reach PaymentMethodCallback. Both
 * callbacks end in submitOrder, which sends the token with the plan's id, price, name and currency
 * and observes the reply on this activity's lifecycle.
 */
package com.torvalix.ui.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.torvalix.databinding.PaymentActivityBinding
import com.google.gson.GsonBuilder
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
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
import app.ui.callbacks.ClickHandler
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.listeners2.DialogClickListener2
import network.LiveDataCallback
import app.ui.callbacks3.ActivityObserver
import payments.IntentResultFetcher
import payments.PaymentMethodCreator
import payments.PaymentResultCallback
import payments.ResultDispatcher
import purchase.ApproveHandler
import purchase.PlanExtras
import dagger.android.AndroidInjection
import app.common.PlaybackLauncher

class Payment : AppCompatActivity() {
    /**
     * Set in onCreate and cleared in onDestroy, so every binding!! access assumes the activity is
     * between those two calls.
     */
    @JvmField
    var binding: PaymentActivityBinding? = null

    lateinit var viewModel: LoginViewModel

    /**
     * Created in onCreate only when a Stripe publishable key is configured, so it is null
     * otherwise; onActivityResult requires it to be set.
     */
    var stripeManager: PaymentMethodCreator? = null

    @Inject
    lateinit var appConfig: AppSettings

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The plan being bought, read from the "payment" intent extra; submitOrder needs it to be
     * non-null.
     */
    var plan: Plan? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before any use of appConfig and viewModelFactory below, because both
        // are lateinit and would throw if read first.
        AndroidInjection.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.payment_activity)
        binding!!.imageViewMenu.setOnClickListener(DialogClickListener2(this, 1))

        // PayPal is configured only when both the client id and the currency are non-null and
        // non-empty; otherwise setConfig is skipped entirely.
        if (appConfig.getSettings().getPaypalClientId() != null && !appConfig.getSettings().getPaypalClientId().isEmpty() &&
            appConfig.getSettings().getPaypalCurrency() != null && !appConfig.getSettings().getPaypalCurrency().isEmpty()) {
            // CurrencyCode.valueOf needs the setting to match an enum constant name exactly, so
            // "usd" instead of "USD" would throw IllegalArgumentException here. The environment is
            // LIVE, so orders are real PayPal transactions.
            PayPalCheckout.setConfig(
                CheckoutConfig(
                    this.application,
                    appConfig.getSettings().getPaypalClientId(),
                    Environment.LIVE,
                    CurrencyCode.valueOf(appConfig.getSettings().getPaypalCurrency()),
                    UserAction.PAY_NOW,
                    PaymentButtonIntent.CAPTURE,
                    SettingsConfig(true, false),
                    "com.torvalix://paypalpay"
                )
            )
        }

        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        val intent = intent

        // From Android 13 the typed lookup in PlanExtras is used; older versions use the
        // deprecated untyped getParcelableExtra with the "payment" key, and a missing extra leaves
        // plan null.
        plan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PlanExtras.getPlan(intent)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Plan>("payment")
        }

        PlaybackLauncher.configureWindow(this, true, 0)
        PlaybackLauncher.configureSystemBars(this)

        // Initialize Stripe with appropriate API key
        val stripePublicKey = appConfig.getSettings().getStripePublishableKey()
        // PaymentConfiguration.init stores the publishable key for the Stripe SDK. Without a key,
        // both this call and the stripeManager creation are skipped, and the Stripe path cannot
        // complete.
        if (stripePublicKey != null) {
            PaymentConfiguration.init(this, stripePublicKey)
        }

        stripePublicKey?.let {
            stripeManager = PaymentMethodCreator(applicationContext, it)
        }

        binding!!.imageButtonPayStripe.setOnClickListener(ClickHandler(this, 2))

        // The PayPal button is kept hidden while still being set up on the next line with its
        // create-order and approve handlers.
        binding!!.paypalBtn.visibility = View.GONE
        binding!!.paypalBtn.setup(PaypalCreateOrder(this), ApproveHandler(this))
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so this field no longer holds the destroyed views; any later binding!!
        // would throw.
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
     * Reports a completed payment to the backend. data is the token, either a PaymentMethod id or
     * a JSON-serialized PaymentIntent, and the plan supplies the id, price, name and currency.
     * plan must be non-null, or the first !! throws before any request is made. Each call creates
     * a fresh LiveData that LiveDataCallback fills when the enqueued call finishes, and
     * ActivityObserver receives it only while this activity is at least started.
     */
    fun submitOrder(data: String?) {
        val tokenId = data
        val planId = plan!!.getId().toString()
        val planPrice = plan!!.getPrice()
        val planName = plan!!.getName()
        val planCurrency = plan!!.getCurrency()
        val result = MutableLiveData<Any>()
        viewModel.authRepository.apiService.userCompletePayment(
            tokenId,
            planId,
            planPrice,
            planName,
            planCurrency
        ).enqueue(LiveDataCallback(result))
        result.observe(this, ActivityObserver(this, 0))
    }

    /**
     * stripeManager!! is evaluated before the request code is checked, so any result that arrives
     * when no Stripe key was configured throws. Only results with non-null data that the Stripe
     * payment controller claims are fetched. The fetch runs in a new CoroutineScope on the
     * client's work context, which is not cancelled when the activity is destroyed. super is
     * called last, after the fetch has been launched.
     */
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        val callback = IntentResultCallback(this)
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
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Receives the fetched PaymentIntentResult. As an inner class it can call submitOrder on the
     * enclosing activity directly; activityRef is checked before acting, and a cleared reference
     * drops the result silently.
     */
    inner class IntentResultCallback(activity: Payment) : PaymentResultCallback {

        val activityRef = WeakReference(activity)

        override fun onSuccess(model: StripeModel) {
            // Any model other than a PaymentIntentResult makes this cast throw ClassCastException.
            val result = model as PaymentIntentResult
            val activity = activityRef.get()

            activity?.let {
                val paymentIntent = result.intent

                // On Succeeded, the whole intent is serialized to pretty-printed JSON and that
                // text is sent as the token. On RequiresPaymentMethod, a toast is shown. Any other
                // status, such as Processing or Canceled, does nothing.
                if (paymentIntent.status == StripeIntent.Status.Succeeded) {
                    val gson = GsonBuilder().setPrettyPrinting().create()
                    val tokenId = gson.toJson(
                        paymentIntent
                    )
                    submitOrder(tokenId)
                } else if (paymentIntent.status == StripeIntent.Status.RequiresPaymentMethod) {
                    Toast.makeText(
                        activity,
                        "Payment failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        /**
         * Shows the error string, then " : ", then the exception message; Kotlin string
         * concatenation writes a null message as the text "null".
         */
        override fun onError(e: StripeException) {
            val activity = activityRef.get()

            activity?.let {
                Toast.makeText(
                    it,
                    it.getString(R.string.error) + " : " + e.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Handles a created PaymentMethod. Unlike IntentResultCallback it is not inner and holds the
     * activity directly, and it passes the PaymentMethod id itself to submitOrder as the token.
     */
    class PaymentMethodCallback(
        val payment: Payment
    ) : PaymentResultCallback {

        @SuppressLint("SimpleDateFormat")
        override fun onSuccess(model: StripeModel) {
            val result = model as PaymentMethod
            val tokenId = result.id

            payment.submitOrder(tokenId)
        }

        override fun onError(e: StripeException) {
            Toast.makeText(
                payment,
                payment.getString(R.string.error) + " : " + e.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {
        const val PAYMENT_FLAG_NONE: Int = 0
    }
}
