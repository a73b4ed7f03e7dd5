/*
 * Click handler for media rows, with kind picking the action. Kind 0 loads a series' details by id
 * on an io thread and passes them, on the main thread, to a SerieDetailsObserver for the row. Kind
 * 1 shows the download item popup menu. Any other kind opens SerieDetailsActivity for a media item
 * from a horizontal list adapter.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.applovin.impl.g10;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.local.entity.Series;
import com.torvalix.ui.downloadmanager.ui.main.DownloadItem;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.ads.ui.HorizontalMediaAdapter;
import app.downloads.ui.DownloadListAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.appcompat.widget.PopupMenu;
import io.reactivex.schedulers.Schedulers;

/**
 * Click listener for a media item: opens details or the download item popup menu
 */
public final class MediaOptionsClickListener implements View.OnClickListener {

    public final int kind;
    public final Object holder;
    public final Parcelable item;

    public MediaOptionsClickListener(Object holder, Parcelable item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (kind){
            case 0:
                MoviesAdapter.SeriesViewHolder seriesHolder = (MoviesAdapter.SeriesViewHolder) holder;
                Series movie = (Series) item;
                SerieDetailsObserver b = new SerieDetailsObserver(seriesHolder);
                // The id comes from the row's Series, and a new observer and request are created
                // on each click.
                seriesHolder.adapter.mediaRepository.getSerieDetail(movie.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b);
                break;
            case 1:
                // The menu is anchored to the clicked view. A g10 built from the download list's
                // options listener and this download item receives its item clicks.
                PopupMenu popupMenuBuilder = new PopupMenu(v.getContext(), v);
                popupMenuBuilder.inflate(R.menu.download_item_popup);
                DownloadListAdapter.ItemOptionsListener listener = (DownloadListAdapter.ItemOptionsListener) holder;
                DownloadItem item1 = (DownloadItem) item;
                popupMenuBuilder.setOnMenuItemClickListener(new g10(listener, item1));
                popupMenuBuilder.show();
                break;
            default:
                HorizontalMediaAdapter adapter = (HorizontalMediaAdapter) holder;
                adapter.getClass();
                Media media = (Media) item;
                // Casting to Parcelable selects the Parcelable overload of putExtra, and the media
                // goes under the "movie" key.
                Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", (Parcelable) media);
                adapter.context.startActivity(intent);
                break;
        }
    }
}
