package app.ui.listeners2

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.torvalix.R
import com.torvalix.ui.settings.SettingsActivity
import com.stripe.android.model.PaymentMethod
import com.stripe.android.view.r_2

/**
 * Type 0 expects a SettingsActivity and the ArrayList of choices. Any other value expects r_2 and
 * the clicked view holder.
 */
class SelectionClickListener(val type: Int, val context: Any, val data: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity = context as SettingsActivity
                val list = data as ArrayList<*>
                val aspectRatios = arrayOfNulls<String>(list.size)
                for (i in list.indices) {
                    // Labels are built in list order, so an index picked in the dialog lines up
                    // with the same list.
                    aspectRatios[i] = list[i].toString()
                }
                val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                builder.setTitle(activity.getString(R.string.aspect_ratio))
                builder.setCancelable(true)
                builder.setItems(aspectRatios, AspectRatioSelectListener(0, activity, list))
                builder.show()
            }

            else -> { /* Stripe's saved-cards adapter (r_2), merged into this group: left out.
                val adapter = context as r_2
                val holder: RecyclerView.ViewHolder = data as RecyclerView.ViewHolder
                val position = (holder as r_2.a_2.d_2).bindingAdapterPosition
                val previousSelected = adapter.n
                val cards: List<PaymentMethod> = adapter.m
                // Stays -1 when no card matches the previous selection, for example when nothing
                // is selected yet.
                var oldPosition = -1
                for (i in cards.indices) {
                    if (cards[i].b == previousSelected) {
                        oldPosition = i
                        break
                    }
                }

                // Only change the state if needed.
                if (oldPosition != position) {
                    adapter.notifyItemChanged(oldPosition)
                    // getOrNull leaves the selection null when position is out of range, such as
                    // NO_POSITION (-1) for a holder that is no longer bound.
                    adapter.n = cards.getOrNull(position)?.b
                }
                // The tapped row is rebound even when it was already selected.
                adapter.notifyItemChanged(position)
                adapter.o?.let {
                    val card = adapter.e(position)
                    it.host.binding().paymentMethodsRecycler.`setTappedPaymentMethod$payments_core_release`(card)
                }
            */ }
        }
    }
}
