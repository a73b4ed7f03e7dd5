package com.torvalix.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the app's grid and list cards (posters, backdrops, thumbnails): the bindings
 * and adapters type those views by this class and load images into it as into any ImageView.
 */
public class GridItemImageView extends AppCompatImageView {

    public GridItemImageView(Context context) {
        super(context);
    }

    public GridItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
