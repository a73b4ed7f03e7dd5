/*
 * Routes each new LiveData value by kind. Kind 0 loads cast items into a movie screen's list, and
 * kind 1 shows or hides resume progress on a history row. Any other kind submits a paged list to a
 * rating screen's adapter.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.applovin.impl.zw_2;
import com.torvalix.data.model.media.Resume;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import app.browse.RatingViewModelHolder;
import app.common.PlaybackLauncher;
import app.data.model.SocialLinks;
import androidx.paging.PagedList;
import app.ui.binding.ResumeViewHolder;
import app.dialogs.actions.HistoryDeletionHandler;

public final class ObserverDispatcher2 implements Observer
{
	public final int kind;
	public final Object target;

	public ObserverDispatcher2(Object o, int i) {
		this.kind = i;
		this.target = o;
	}

	@Override
	public final void onChanged(Object value) {
		switch (this.kind) {
		case 0:
			SocialLinks links = (SocialLinks) value;
			MovieDetailsActivity activity = (MovieDetailsActivity)this.target;
			activity.prefsHelper.setCasts(links.getItems());
			// Setting the adapter again after setCasts makes the recycler view bind the new items.
			activity.binding.recyclerView.setAdapter(activity.prefsHelper);
			return;
		case 1:
			Resume resume = (Resume) value;
			HistoryDeletionHandler.HistoryRemovalHost host = (HistoryDeletionHandler.HistoryRemovalHost)this.target;
			ResumeViewHolder holder = host.binding;
			// A missing resume or missing position skips straight to hiding the remaining time.
			if (resume != null && resume.getPosition() != null) {
				HistoryDeletionHandler handler = host.handler;
				// Only show progress saved by the current user on this device
				if (handler.authManager.getUser().getId() != null && handler.authManager.getUser().getId().intValue() == resume.getUserId() && resume.getDeviceId().equals(PlaybackLauncher.getDeviceId(handler.activity))) {
					// Example: position 1800 with duration 7200 gives 25.0, so the bar shows 25. A
					// zero duration yields infinity or NaN from the double division rather than an
					// exception.
					double progressPercent = resume.getPosition().intValue() * 100.0 / (double) resume.getDuration().intValue();
					holder.resumeLayout.setVisibility(0);
					holder.resumeProgressBar.setProgress((int) progressPercent);
					String timeText = PlaybackLauncher.formatDuration(zw_2.b(resume, resume.getDuration()), true);
					holder.timeRemaining.setText(timeText);
					holder.timeRemaining.setVisibility(0);
					return;
				}
			}
			// Only the remaining-time text is hidden here; resumeLayout keeps whatever visibility
			// it already had.
			holder.timeRemaining.setVisibility(8);
			return;
		default:
			PagedList tags = (PagedList) value;
			((RatingViewModelHolder)this.target).owner.adapter.submitList(tags);
			return;
		}
	}
}
