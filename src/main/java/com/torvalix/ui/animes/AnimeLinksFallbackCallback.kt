package com.torvalix.ui.animes

import androidx.appcompat.app.AlertDialog
import app.anime.details.StreamChoiceClickListener
import app.common.PlaybackLauncher
import app.resolver.ChoiceDialogBuilder
import casting.MediaObserver
import com.torvalix.R
import quality.QualityOption
import tf.HomeContent
import java.util.ArrayList

/**
 * Receives the qualities that the link resolver found for an anime episode's hosted link (one
 * video, no quality dialog): several are offered in a list, a single one plays at once.
 */
class AnimeLinksFallbackCallback(@JvmField val owner: MediaObserver, @JvmField val content: HomeContent) :
    ChoiceDialogBuilder.ChoiceDialogListener {

    override fun onQualitiesLoaded(qualities: ArrayList<QualityOption>?, multipleQualities: Boolean) {
        val activity = owner.outer
        if (multipleQualities) {
            if (qualities == null) {
                onError()
                return
            }
            // Position i of the list is qualities[i], which the click listener reads by index.
            val labels = arrayOfNulls<CharSequence>(qualities.size)
            for (i in qualities.indices) {
                labels[i] = qualities[i].label
            }
            val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
            builder.setTitle(activity.getString(R.string.select_qualities))
            builder.setCancelable(true)
            builder.setItems(labels, StreamChoiceClickListener(this, content, qualities, owner.history, owner.media))
            builder.show()
        } else {
            AnimeDetailsActivity.launchPlayerWithQuality(activity, qualities!![0].url, owner.history, content, owner.media)
        }
    }

    override fun onError() {
        PlaybackLauncher.showToast(owner.outer.applicationContext, owner.outer.getString(R.string.error))
    }
}
