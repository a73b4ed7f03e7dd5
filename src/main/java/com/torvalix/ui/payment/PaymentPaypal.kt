/*
 * Opens a PayPal checkout for a plan as soon as the screen is created. onCreate injects the
 * settings and the view-model factory, reads the Plan from the "payment" extra, and configures
 * PayPalCheckout when a client id and currency are set. It then attaches the order and approval
 * handlers to a hidden PayPal button and clicks that button programmatically, so all the setup
 * must be finished before that final click.
 */
package com.torvalix.ui.payment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.torvalix.databinding.PaymentPaypalBinding
import com.applovin.impl.sz
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
import com.paypal.pyplcheckout.ui.feature.auth.b_2
import com.torvalix.R
import com.torvalix.data.model.plans.Plan
import com.torvalix.ui.viewmodels.LoginViewModel
import settings.AppSettings
import javax.inject.Inject
import dagger.android.AndroidInjection
import app.common.PlaybackLauncher

class PaymentPaypal : AppCompatActivity() {

    @JvmField
    var binding: PaymentPaypalBinding? = null

    @Inject
    lateinit var appConfig: AppSettings

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: LoginViewModel

    var plan: Plan? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AndroidInjection.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.payment_paypal)

        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        val intent = intent
        // Read with the untyped getParcelableExtra on every Android version; a missing extra
        // leaves plan null.
        plan = intent.getParcelableExtra<Plan>("payment")

        binding!!.goBackImageButton.setOnClickListener(b_2(this, 1))

        // Both the client id and the currency must be non-empty before setConfig runs. The
        // currency must also exactly name a CurrencyCode constant, or valueOf throws
        // IllegalArgumentException.
        if (appConfig.getSettings().getPaypalClientId() != null && !appConfig.getSettings().getPaypalClientId().isEmpty() &&
            appConfig.getSettings().getPaypalCurrency() != null && !appConfig.getSettings().getPaypalCurrency().isEmpty()) {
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

        PlaybackLauncher.configureWindow(this, true, 0)
        PlaybackLauncher.configureSystemBars(this)

        binding!!.paypalBtn.visibility = View.GONE
        binding!!.paypalBtn.setup(sz(this), PaypalApproveListener(this))

        // performClick fires the button's click handling without a user tap, even though the
        // button is GONE, so checkout starts immediately. It relies on the setup call above having
        // already run.
        binding!!.paypalBtn.performClick()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so this field no longer holds the destroyed views; any later binding!!
        // would throw.
        binding = null
    }

    companion object {
        const val PAYMENT_FLAG_NONE: Int = 0
    }
}
