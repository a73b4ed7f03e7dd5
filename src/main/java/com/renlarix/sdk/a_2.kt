/*
 * Adapts one stored object b to three callback interfaces. Each callback casts b to the type it
 * needs and forwards its arguments, so b must match the interface the instance is used as, or a
 * ClassCastException is thrown.
 */
package com.renlarix.sdk

import androidx.credentials.playservices.HiddenActivity

import callbacks.ResultCallback

import com.google.android.gms.tasks.OnSuccessListener
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import com.paypal.pyplcheckout.ui.utils.DialogPresets

import kotlin.jvm.functions.Function0

class a_2(val b: Any) : AdLifecycleEventListener, DialogMaker.PositiveClickListener, OnSuccessListener<Any?> {
    override fun onAdLifecycleEvent(event: AdLifecycleEvent, type: ExtendedAdType, extras: Map<*, *>?) {
        (b as AdController).onAdLifecycleEvent(event, type, extras)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPositiveClick(maker: DialogMaker?) {
        // DialogPresets.a receives b as the click action along with the dialog maker, which may be
        // null.
        DialogPresets.a(b as Function0<Unit>, maker)
    }

    override fun onSuccess(result: Any?) {
        // Touches HiddenActivity so its static state is initialized
        HiddenActivity.d
        (b as ResultCallback).invoke(result)
    }
}
