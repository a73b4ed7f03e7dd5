package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stands in for BubbleSeekBar (com.xw.repo), which no registry here serves: a seek bar from 0 to
 * the layout's app:bsb_max (100 when absent, as the library's) that a drag moves, telling its
 * listener of each change. It draws a plain track and thumb, without the bubble.
 */
public class BubbleSeekBar extends View {
    private static final float MIN = 0f;

    private final float max;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress = MIN;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        max = attrs == null ? 100f
                : attrs.getAttributeFloatValue("http://schemas.android.com/apk/res-auto", "bsb_max", 100f);
        paint.setColor(0xFFFF4081);
        paint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = paint.getStrokeWidth() * 2;
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float y = getHeight() / 2f;
        canvas.drawLine(left, y, right, y, paint);
        canvas.drawCircle(left + (right - left) * (progress - MIN) / (max - MIN), y, radius, paint);
    }

    /** A press or drag puts the progress under the finger; lifting it reports the final value. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float radius = paint.getStrokeWidth() * 2;
        float left = getPaddingLeft() + radius;
        float width = Math.max(1f, getWidth() - getPaddingRight() - radius - left);
        float fraction = Math.min(1f, Math.max(0f, (event.getX() - left) / width));
        progress = MIN + fraction * (max - MIN);
        invalidate();
        if (listener != null) {
            int rounded = Math.round(progress);
            listener.onProgressChanged(this, rounded, progress, true);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                listener.getProgressOnActionUp(this, rounded, progress);
                listener.getProgressOnFinally(this, rounded, progress, true);
            }
        }
        return true;
    }

    /** Told of each change of the progress, of its value when the finger lifts, and at the end. */
    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
                boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
                boolean fromUser);
    }

    /** An OnProgressChangedListener that ignores each call, for listeners that need only one. */
    public abstract static class OnProgressChangedListenerAdapter implements OnProgressChangedListener {
        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress,
                float progressFloat, boolean fromUser) {
        }

        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress,
                float progressFloat) {
        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress,
                float progressFloat, boolean fromUser) {
        }
    }
}
