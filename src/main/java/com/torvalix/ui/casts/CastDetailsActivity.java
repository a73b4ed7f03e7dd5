package com.torvalix.ui.casts;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.browse.MediaListAdapter;
import app.ui.handlers.MultiObserver;

import com.torvalix.R;
import com.torvalix.data.model.credits.Cast;
import com.torvalix.databinding.ActivityCastDetailsBinding;
import com.torvalix.ui.viewmodels.CastersViewModel;
import com.torvalix.ui.viewmodels.MovieDetailViewModel;

import dagger.android.AndroidInjection;

/**
 * A cast member's page, opened from a title's cast list with the member as the "cast" extra:
 * MultiObserver binds the name, photo, birthday, gender and biography, and loads the titles the
 * member played in, which moviesAdapter lists.
 */
public class CastDetailsActivity extends AppCompatActivity {
    /** The flags the handlers read before they touch the screen; none are set. */
    public static final int DEFAULT_FLAGS = 0;
    public static int initState;

    public ViewModelProvider.Factory viewModelFactory;
    public CastersViewModel viewModel;
    public MovieDetailViewModel movieDetailViewModel;
    public ActivityCastDetailsBinding binding;
    public MediaListAdapter moviesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cast_details);
        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        moviesAdapter = new MediaListAdapter(getApplication(), movieDetailViewModel.settingsManager);
        Cast cast = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? getIntent().getParcelableExtra("cast", Cast.class)
                : getIntent().getParcelableExtra("cast");
        // The last kind of MultiObserver fills this screen from the member.
        new MultiObserver(this, 6).onChanged(cast);
    }
}
