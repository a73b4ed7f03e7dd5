/*
 * An image button that switches its background between two drawables according to a boolean
 * checked flag. The constructor reads both drawable ids from the StateImageButton styleable and
 * paints the unchecked one, because checked starts as false. setChecked stores a new flag and
 * repaints with the matching drawable.
 */
package com.torvalix.ui.player.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.torvalix.R;


@SuppressLint("AppCompatCustomView")
public class SubscribeStateImageButton extends ImageButton {

    public boolean checked = false;
    public int checkedBackgroundRes;
    public int uncheckedBackgroundRes;

    public SubscribeStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs,
                    R.styleable.StateImageButton, 0, 0);
            try {
                // Styleable index 0 holds the checked drawable and index 1 the unchecked one, and
                // a missing attribute falls back to ic_info. When attrs is null, neither id is
                // read, so both stay 0 and the background set below is cleared.
                checkedBackgroundRes = typedArray.getResourceId(0, R.drawable.ic_info);
                uncheckedBackgroundRes = typedArray.getResourceId(1, R.drawable.ic_info);
            } finally {
                // Recycling in finally returns the TypedArray even if a lookup throws.
                typedArray.recycle();
            }
        }

        if (checked) {
            this.setBackgroundResource(checkedBackgroundRes);
        } else {
            this.setBackgroundResource(uncheckedBackgroundRes);
        }
        invalidate();
    }

    /**
     * Writing the public checked field directly changes no background, so callers must go through
     * this method to see the new state drawn.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            this.setBackgroundResource(checkedBackgroundRes);
        } else {
            this.setBackgroundResource(uncheckedBackgroundRes);
        }
        invalidate();
    }
}
