/*
 * Binds one offer card: tapping it reports its model to the selected listener, and its background
 * is a bundled drawable for credit card offers or the offer's product image loaded by Picasso.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.paypal.pyplcheckout.R
import com.paypal.pyplcheckout.data.api.interfaces.SelectedListener
import com.paypal.pyplcheckout.di.SdkComponent
import com.paypal.pyplcheckout.instrumentation.di.PLogDI
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel
import com.squareup.picasso.Picasso

class OfferViewHolder(
    itemView: View,
    selectedListener: SelectedListener,
    internal val itemRemoveListener: OnRemovePPCOfferListener,
    internal val pLog: PLogDI = SdkComponent.getInstance().pLog
) :
    CarouselAdapterViewHolder(itemView, selectedListener, null) {
    /**
     * Found once per holder; the layout must contain this id, or the non-null property fails at
     * construction.
     */
    private val backGroundImage: ImageView = itemView.findViewById(R.id.payment_source_background)

    fun bind(offerCardUiModel: CardUiModel.OfferCardUiModel) {
        // Reset on each bind so a recycled holder reports the model it now shows.
        itemView.setOnClickListener { selectedListener.onTaskCompleted(offerCardUiModel) }
        if (offerCardUiModel.creditCardOffer) {
            backGroundImage.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.paypal_checkout_ic_ppc_cardart
                )
            )
        } else {
            // Loads asynchronously; BindCallback gets this model and holder for when the load
            // ends.
            Picasso.get().load(offerCardUiModel.productImage)
                .into(backGroundImage, BindCallback(offerCardUiModel, this))
        }
    }
}
