package app.splash;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.ui.splash.ConfiigurationFirstLaunch;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.ui.callbacks2.ActionClickListener;

/**
 * The language list of the app-language screen (ConfiigurationFirstLaunch), one row per language
 * code of R.array.app_languages, each named in its own language. The screen sets {@link #activity}
 * and {@link #prefsEditor} before showing it; a row's tap and long press go to
 * ActionClickListener (kind 1) and LanguageToastListener with the row's code.
 */
public final class SplashScreenHolder
        extends RecyclerView.Adapter<SplashScreenHolder.LauncherHost> {
    public ConfiigurationFirstLaunch activity;
    public SharedPreferences.Editor prefsEditor;

    private List<String> languages() {
        return Arrays.asList(activity.getResources().getStringArray(R.array.app_languages));
    }

    @Override
    public int getItemCount() {
        return activity == null ? 0 : languages().size();
    }

    @NonNull
    @Override
    public LauncherHost onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language, parent, false);
        return new LauncherHost(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull LauncherHost host, int position) {
        String code = languages().get(position);
        Locale locale = new Locale(code);
        String name = locale.getDisplayLanguage(locale);
        host.name.setText(name);
        host.itemView.setOnClickListener(new ActionClickListener(1, host, code));
        host.itemView.setOnLongClickListener(new LanguageToastListener(host, activity, name));
    }

    /** One language row; {@link #holder} is the list it belongs to. */
    public static final class LauncherHost extends RecyclerView.ViewHolder {
        public final SplashScreenHolder holder;
        public final TextView name;

        public LauncherHost(SplashScreenHolder holder, View view) {
            super(view);
            this.holder = holder;
            this.name = view.findViewById(R.id.language_name);
        }
    }
}
