/*
 * A Checkable image button that shows a subtitles-on or subtitles-off background drawable. The
 * constructor reads both drawable ids from the StateImageButton styleable and paints the off
 * drawable, since checked starts as false. setChecked is the single place where state and
 * background change together. toggle and the static setButtonChecked wrapper both reach it.
 */
package com.torvalix.ui.player.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageButton;

import com.torvalix.R;


public class SubstitleImageButton extends AppCompatImageButton implements Checkable {

    public boolean checked = false;
    public int subtitlesOnBackgroundRes;
    public int subtitlesOffBackgroundRes;

    public SubstitleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs,
                    R.styleable.StateImageButton, 0, 0);
            try {
                // Index 0 is the on drawable and index 1 the off drawable, each with its own
                // selector default. When attrs is null, both ids stay 0.
                subtitlesOnBackgroundRes = typedArray.getResourceId(0, R.drawable.tubi_tv_drawable_subtitles_on_selector);
                subtitlesOffBackgroundRes = typedArray.getResourceId(1, R.drawable.tubi_tv_drawable_subtitles_off_selector);
            } finally {
                typedArray.recycle();
            }
        }

        if (checked) {
            this.setBackgroundResource(subtitlesOnBackgroundRes);
        } else {
            this.setBackgroundResource(subtitlesOffBackgroundRes);
        }
        invalidate();
    }

    /**
     * This is a static form of setChecked for callers that hold the button as an argument, and a
     * null button throws NullPointerException.
     */
    public static void setButtonChecked(SubstitleImageButton button, boolean checked) {
        button.setChecked(checked);
    }

    /**
     * This returns the raw field, so a direct write to the public checked field shows up here even
     * though the background was not redrawn.
     */
    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            this.setBackgroundResource(subtitlesOnBackgroundRes);
        } else {
            this.setBackgroundResource(subtitlesOffBackgroundRes);
        }
        invalidate();
    }

    @Override
    public final void toggle() {
        // Toggling goes through setChecked, so the background follows, for example checked true
        // becomes false and the off drawable is set.
        setChecked(!checked);
    }
}
