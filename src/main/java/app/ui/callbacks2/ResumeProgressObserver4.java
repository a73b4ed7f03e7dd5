/*
 * Shows or hides a row's resume progress for one episode as Resume values arrive. The row's resume
 * layout, progress bar and remaining-time text are shown only when the Resume is non-null, has an
 * episode id and a position, names this episode's id as a string and carries this device's id.
 * Every other case hides all three views and resets progress to 0.
 */
package app.ui.callbacks2;

import androidx.lifecycle.Observer;

import com.applovin.impl.zw_2;
import com.torvalix.data.model.media.Resume;

import app.common.PlaybackLauncher;
import com.torvalix.databinding.ResumeBinding;
import episodes.Episode;
import app.ui.callbacks2.ResumeFragment.ResumeHolder;

public final class ResumeProgressObserver4 implements Observer {
    public final ResumeHolder holder;
    public final Episode episode;

    public ResumeProgressObserver4(ResumeHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onChanged(Object ref) {
        Resume resume = (Resume)ref;
        ResumeHolder holderObj = this.holder;
        ResumeBinding binding = holderObj.binding;
        Episode episode = this.episode;
        if (resume != null) {

            // Progress is only shown for this episode when it was watched on this device
            if (resume.getEpisodeId() == null || resume.getPosition() == null || !resume.getEpisodeId().equals(String.valueOf(episode.getId())) || !PlaybackLauncher.getDeviceId(holderObj.this$0.context).equals(resume.getDeviceId())) {
                binding.resumeLayout.setVisibility(8);
                binding.resumeProgressBar.setProgress(0);
                binding.resumeProgressBar.setVisibility(8);
                binding.timeRemainingText.setVisibility(8);
            }else{
                // 0 is VISIBLE. The remaining-time text is updated and shown here.
                binding.resumeLayout.setVisibility(0);
                // Multiplying by 100.0 makes the division floating point: position 1500 of
                // duration 6000 gives 25.0, and the int cast truncates, so 2.9 shows as 2.
                double intValue = (double)(resume.getPosition() * 100.0) / resume.getDuration();

                binding.resumeProgressBar.setVisibility(0);
                binding.resumeProgressBar.setProgress((int)intValue);

                binding.timeRemainingText.setText(PlaybackLauncher.formatDuration(zw_2.b(resume, resume.getDuration()), true));
                binding.timeRemainingText.setVisibility(0);
            }

            return;
        }
        // Reached only for a null Resume; it does the same hide-and-reset as the mismatch branch,
        // where 8 is GONE.
        binding.resumeLayout.setVisibility(8);
        binding.resumeProgressBar.setProgress(0);
        binding.resumeProgressBar.setVisibility(8);
        binding.timeRemainingText.setVisibility(8);
    }
}
