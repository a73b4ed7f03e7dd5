/*
 * Handles a genre picked from an AdapterView on the player: it shows the genre's name and requests
 * page 1 of that genre's media on the IO scheduler. When that request emits on the main thread, it
 * rebuilds the player's media adapter and points a paged LiveData at the new genre id. The
 * genrePaging field carries the paged stream from one selection to the next, so the old stream can
 * be detached first.
 */
package com.torvalix.ui.player.activities

import app.ads.MediaListAdapter
import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData
import com.torvalix.data.model.genres.Genre
import io.reactivex.disposables.Disposable
import app.ui.handlers.DispatchObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import paging.GenrePagingFunction
import io.reactivex.Observer
import model.MediaListResponse
import io.reactivex.schedulers.Schedulers

class GenreSelectListener(val player: EasyPlexMainPlayer) : AdapterView.OnItemSelectedListener {
    /**
     * Paged LiveData of the latest selection; without removing its observers in onNext, each pick
     * would leave one more DispatchObserver attached to the player.
     */
    private var genrePaging: LiveData<*>? = null
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedItem = parent.getItemAtPosition(position) as Genre
        val genreId = selectedItem.getGenreId()
        val genreName = selectedItem.name
        player.binding.genreTitle.setText(genreName)
        val relatedCallback = object : Observer<Any> {
            override fun onSubscribe(d: Disposable) {}

            @SuppressLint("SetTextI18n")
            override fun onNext(mediaLists: Any) {
                val result = (mediaLists as MediaListResponse)
                player.mediaListAdapter = MediaListAdapter(player, player, player.mediaRepository, player.settingsManager, player.authManager)
                player.selectedGenreId.setValue(genreId.toString())
                genrePaging?.removeObservers(player)
                val paging = player.selectedGenreId.switchMap(GenrePagingFunction(player))
                genrePaging = paging
                paging.observe(player, DispatchObserver(this@GenreSelectListener, 3))
            }

            // Errors are dropped, so the title changes while the list stays as it was.
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }
        player.mediaManager.apiRepository.getMediaByGenre(genreId, player.authManager.getUser().token, 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(relatedCallback)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
