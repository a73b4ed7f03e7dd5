/*
 * Returns whatever SnappingRecyclerView.b gives for the view and motion event, and that result
 * decides whether the touch is consumed.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.MotionEvent;
import android.view.View;

public final class SnappingTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return SnappingRecyclerView.b(view, motionEvent);
    }
}
