/*
 * Handles two observed values by kind: 0 confirms a sent report on the movie details screen, and
 * any other kind draws resume progress on an episode item. In each case extra holds the dialog or
 * the episode.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.Observer;

import app.ads.EpisodeAdapter;
import app.common.PlaybackLauncher;
import episodes.Episode;
import app.ui.binding.ResumeItemBinding;

import com.applovin.impl.zw_2;
import com.torvalix.R;
import com.torvalix.data.model.media.Resume;
import com.torvalix.data.model.report.Report;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

public final class ReportObserver implements Observer {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ReportObserver(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                {
                    Report report = (Report) obj;
                    Context context = (MovieDetailsActivity) target;
                    // Fails with NullPointerException here if the target is null.
                    context.getClass();
                    // A null report leaves the dialog open and shows nothing.
                    if (report != null) {
                        ((Dialog) extra).dismiss();
                        PlaybackLauncher.showToast(context.getApplicationContext(), context.getString(R.string.report_sent));
                    }
                    return;
                }
            default:
                {
                    Resume resume = (Resume) obj;
                    EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) target;
                    ResumeItemBinding binding = holder.binding;
                    if (resume != null) {
                        // Progress shows only when the resume has an episode id and a current
                        // time, that id equals this episode's id as a string, and the resume was
                        // saved on this device.
                        if (resume.getEpisodeId() != null && resume.getCurrentTime() != null
                                && resume.getEpisodeId().equals(String.valueOf(((Episode) extra).getId()))
                                && PlaybackLauncher.getDeviceId(holder.adapter.context).equals(resume.getDeviceId())) {
                            // For example, 30 of 120 gives 30 * 100.0 / 120 = 25.0, set as 25; the
                            // int cast drops any fraction.
                            double progress = resume.getCurrentTime().intValue() * 100.0 / resume.getDuration().intValue();
                            binding.progressBar.setVisibility(0);
                            binding.progressBar.setProgress((int) progress);
                            String timeText = PlaybackLauncher.formatDuration(zw_2.b(resume, resume.getDuration()), true);
                            binding.timeLeft.setText(timeText);
                            binding.timeLeft.setVisibility(0);
                        } else {
                            // Both fallbacks reset the value to 0 as well as hiding it, so no
                            // progress from an earlier bind of this binding stays on it.
                            binding.progressBar.setProgress(0);
                            binding.progressBar.setVisibility(8);
                            binding.timeLeft.setVisibility(8);
                        }
                    } else {
                        binding.progressBar.setProgress(0);
                        binding.progressBar.setVisibility(8);
                        binding.timeLeft.setVisibility(8);
                    }
                    return;
                }
        }
    }
}
