/*
 * Handles one click whose action depends on type. Type 0 clears the saved search history from the
 * settings screen, 1 leaves the payment screen for the splash screen, 2 reports an add click
 * through the r_2 adapter's listener, and 3 opens the new-this-week list from the home fragment.
 * Any other value opens the website URL from settings in a viewing app.
 */
package app.ui.listeners2

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.home.HomeFragment2 as HomeFragment
import app.payments.PaymentMethodsListener
import app.common.PlaybackLauncher
import com.torvalix.R
import com.torvalix.ui.login.LoginActivity
import com.torvalix.ui.payment.Payment
import com.torvalix.ui.search.AdapterSuggestionSearch
import com.torvalix.ui.settings.SettingsActivity
import com.torvalix.ui.splash.SplashActivity
import com.stripe.android.view.r_2
import java.util.Collections

class NavigationClickListener2(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity: SettingsActivity = target as SettingsActivity
                Toast.makeText(activity.applicationContext, activity.getString(R.string.history_cleared), Toast.LENGTH_SHORT).show()
                val adapterSearch = AdapterSuggestionSearch(activity.applicationContext)
                val prefs: SharedPreferences = adapterSearch.prefs
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // reload below already sees the key removed.
                prefs.edit().remove("_SEARCH_HISTORY_KEY").apply()
                adapterSearch.searchHistory = adapterSearch.loadSearchHistory()
                // The reloaded list is reversed in place before the redraw.
                Collections.reverse(adapterSearch.searchHistory)
                adapterSearch.notifyDataSetChanged()
            }
            1 -> {
                val activity: Payment = target as Payment
                val intentToLaunchActivity = Intent(activity, SplashActivity::class.java)
                activity.startActivity(intentToLaunchActivity)
                // finish removes the payment screen, so back does not return to it.
                activity.finish()
            }
            2 -> {
                val adapter = target as r_2
                // No listener in o means the click is ignored; otherwise the listener gets the
                // adapter's r value.
                val clickListener: PaymentMethodsListener = adapter.o ?: return
                clickListener.onAddClick(adapter.r)
            }
            3 -> {
                val activity: HomeFragment = target as HomeFragment
                PlaybackLauncher.openMediaList(
                    activity.requireActivity(),
                    "thisweek", activity.requireActivity().getString(R.string.new_this_week), activity.mediaRepository, activity.settingsManager
                )
            }
            else -> {
                val activity: LoginActivity = target as LoginActivity
                // If no installed app handles the VIEW intent, startActivity throws
                // ActivityNotFoundException.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.settingsManager.settings.websiteUrl)))
            }
        }
    }
}
