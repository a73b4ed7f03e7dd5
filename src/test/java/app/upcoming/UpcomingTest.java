package app.upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.player.activities.YoutubePlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.MainScreenBase;

/**
 * The upcoming tab lists the coming titles; a tap on one plays its trailer, or, for a title with
 * no trailer, says there is none.
 */
public class UpcomingTest extends MainScreenBase {
    @Test
    public void aComingTitleOpensItsTrailer() throws Exception {
        BaseActivity main = openMain();
        RecyclerView list = openUpcoming(main);
        assertTrue(text(main).contains("Harbour Lights"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card).performClick();
        Intent trailer = nextStarted(main);
        assertEquals(YoutubePlayer.class.getName(), trailer.getComponent().getClassName());
        assertEquals("hl-trailer", trailer.getStringExtra("link"));
    }

    @Test
    public void aTitleWithoutTrailerSaysSo() throws Exception {
        RecyclerView list = openUpcoming(openMain());
        list.scrollToPosition(1);
        assertTrue(settle(() -> list.findViewHolderForAdapterPosition(1) != null));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.bt_getcode) != null);
    }

    private static RecyclerView openUpcoming(BaseActivity main) throws Exception {
        main.findViewById(R.id.navigation_upcoming).performClick();
        RecyclerView list = ((UpcomingFragment) current(main)).binding.recyclerView;
        assertTrue(settle(() -> list.getChildCount() > 0));
        return list;
    }
}
