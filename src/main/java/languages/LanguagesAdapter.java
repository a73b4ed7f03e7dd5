package languages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.data.model.languages.Languages;

import java.util.Collections;
import java.util.List;

import app.ads.ui.GenreListAdapter;
import app.media.manager.MediaManager;

/**
 * The content languages, as the home screen's row and the browse screen's grid show them. The
 * home feed and the languages request hand it {@code languages}, the unused genres observer
 * {@code items}; the component builds it with the media manager and the genre grid.
 */
public final class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.LanguageViewHolder> {
    public MediaManager mediaManager;
    public GenreListAdapter genreListAdapter;
    public List<Languages> languages;
    public List<Languages> items;
    public FragmentActivity activity;
    public Context context;

    public LanguagesAdapter() {
    }

    public LanguagesAdapter(MediaManager mediaManager, GenreListAdapter genreListAdapter) {
        this.mediaManager = mediaManager;
        this.genreListAdapter = genreListAdapter;
    }

    List<Languages> current() {
        List<Languages> list = languages != null ? languages : items;
        return list != null ? list : Collections.emptyList();
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.name.setText(current().get(position).getName());
    }

    @Override
    public int getItemCount() {
        return current().size();
    }

    /** A language's name. */
    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.language_name);
        }
    }
}
