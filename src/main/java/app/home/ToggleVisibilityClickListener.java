/*
 * Swaps views on click: the text view is shown and both buttons are hidden. Nothing in this
 * listener restores them, so later clicks leave the same state.
 */
package app.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.paging.PagedList;

public final class ToggleVisibilityClickListener implements android.view.View.OnClickListener {
    public final TextView textView;
    public final Button button;
    public final ImageButton imageButton;

    public ToggleVisibilityClickListener(TextView textView,Button button,ImageButton imageButton) {
        this.textView = textView;
        this.button = button;
        this.imageButton = imageButton;
    }

    @Override
    public final void onClick(View v) {
        PagedList.Config config = HomeFragment2.PAGE_CONFIG;
        // GONE also removes the buttons from the layout, unlike INVISIBLE, so the shown text can
        // take their space.
        textView.setVisibility(View.VISIBLE);
        button.setVisibility(View.GONE);
        imageButton.setVisibility(View.GONE);
    }


}
