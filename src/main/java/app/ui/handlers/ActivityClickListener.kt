package app.ui.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.torvalix.R
import com.torvalix.ui.devices.UserDevicesManagement
import com.torvalix.ui.login.LoginActivity
import com.torvalix.ui.login.PasswordForget
import com.torvalix.ui.moviedetails.MovieDetailsActivity
import com.torvalix.ui.settings.SettingsActivity
import com.stripe.android.view.r_2
import app.ui.listeners2.SubsSizeClickListener
import kotlin.Pair

/**
 * kind selects the action and what target must be: 0 is movie details, 1 the date picker, 2
 * settings, 3 the payment handler, 4 devices, and any other value login.
 */
class ActivityClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as MovieDetailsActivity
                activity.onBackPressed()
                activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit)
            }
            1 -> { /* Material's date picker internals, merged into this group: left out.
                val picker = target as MaterialDatePicker<*>
                picker.C.isEnabled = picker.k().T()
                picker.A.toggle()
                // Flips p between 0 and 1. Any value other than 1 becomes 1.
                picker.p = if (picker.p != 1) 1 else 0
                picker.o(picker.A)
                picker.n()
            */ }
            2 -> {
                val activity = target as SettingsActivity
                // Each entry is both the label shown and the value handed to
                // SubsSizeClickListener, so labels and values stay index-aligned.
                val subs = arrayListOf("10f", "12f", "14f", "16f", "20f", "24f", "30f")

                val persianNumbers: Array<String> =
                    subs.indices.map { subs[it].toString() }.toTypedArray()
                // Create alertdialog builder
                val dialog = AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                dialog.setTitle(R.string.font_size)
                dialog.setCancelable(true)

                dialog.setItems(persianNumbers, SubsSizeClickListener(activity, subs))
                dialog.show()
            }
            3 -> { /* Stripe's payment methods screen internals (r_2), merged into this group: left out.
                val handler = target as r_2
                // Cleared before the host check, so it is reset even when there is no host.
                handler.n = null
                val host = handler.o
                if (host != null) {
                    val activity = host.activity
                    val intent = Intent()
                    // Reports success to the caller with RESULT_OK, under "extra_activity_result".
                    // Nothing is returned when host is null.
                    val result = PaymentMethodsActivityStarter.Result(true, 1)
                    activity.setResult(
                        Activity.RESULT_OK,
                        intent.putExtras(BundleFactory.of(Pair("extra_activity_result", result)))
                    )
                    activity.finish()
                }
            */ }
            4 -> {
                val activity = target as UserDevicesManagement
                activity.onBackPressed()
                activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit)
            }
            else -> {
                val activity = target as LoginActivity
                activity.startActivity(Intent(activity, PasswordForget::class.java))
                activity.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit)
            }
        }
    }
}
