package app.profiles;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PlaybackLauncher;
import zh.ApiConfig;
import app.media.manager.ZalviMexHolder;
import app.model.Profile;
import app.ui.binding.ItemProfilesBinding;

import com.torvalix.R;

import java.util.List;

/**
 * Only viewModel is set by the constructor. The other fields are assigned from outside, as
 * ProfilesLoadObserver does, and profiles stays null until then.
 */
public final class ProfilesAdapter extends RecyclerView.Adapter<ProfilesAdapter.ProfileViewHolder> {

    public final ProfileViewModel viewModel;
    public List<Profile> profiles;
    public Context context;
    public ApiConfig themeSettings;
    public com.amazon.aps.shared.util.c_2 adManager;
    public com.amazon.aps.shared.util.c_2 adLoader;
    public ZalviMexHolder apiService;
    public SharedPreferences.Editor prefsEditor;
    /** Holds the profiles screen (b) for a row's change-avatar click; none, and the click does nothing. */
    public com.amazon.aps.shared.util.c_2 avatarCallback;

    public ProfilesAdapter(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @NonNull
    public final ProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemProfilesBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_profiles, parent, false);
        // The same view model is bound to every row, so changing one of its flags affects all rows
        // at once.
        binding.setViewModel(viewModel);
        return new ProfileViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull ProfileViewHolder holder, int position) {
        ProfileViewHolder viewHolder = holder;
        // profiles must be set before binding. getItemCount returns 0 while it is null, so this
        // method is not reached before then.
        Profile profile = profiles.get(position);
        ItemProfilesBinding viewBinding = viewHolder.binding;
        viewBinding.nameText.setText(profile.getName());
        PlaybackLauncher.loadImage(context, profile.getAvatar(), viewBinding.avatarImage);
        // Listeners are rebuilt on each bind so they capture this row's current profile and
        // position, because holders are recycled.
        viewBinding.selectArea.setOnClickListener(new ProfileSelectListener(viewHolder, profile));
        viewBinding.editButton.setOnClickListener(new AvatarPickListener(viewHolder, profile, position));
        // Type 0 selects the profile-delete case in MediaClickListener.
        viewBinding.deleteButton.setOnClickListener(new MediaClickListener(0, viewHolder, profile));
    }

    @Override
    public final int getItemCount() {
        List<Profile> profiles0 = profiles;
        // A null list means not loaded yet and is shown as empty.
        return profiles0 != null ? profiles0.size() : 0;
    }

    public final class ProfileViewHolder extends RecyclerView.ViewHolder {

        public final ItemProfilesBinding binding;

        // Owning adapter, used by the item click handlers.
        public final ProfilesAdapter adapter = ProfilesAdapter.this;

        public ProfileViewHolder(@NonNull ItemProfilesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
