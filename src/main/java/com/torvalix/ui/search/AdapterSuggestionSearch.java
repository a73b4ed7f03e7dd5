/*
 * A RecyclerView adapter listing recent search strings. They are stored as a JSON array in the
 * PREF_RECENT_SEARCH preferences under _SEARCH_HISTORY_KEY. The history is read and reversed once
 * in the constructor, so the list shows the last stored entry first and ignores later preference
 * writes unless searchHistory is replaced. Each row shows one string, and its
 * RecentSearchClickListener carries that string and its position.
 */
package com.torvalix.ui.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.sdk.ad.l_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvalix.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdapterSuggestionSearch extends RecyclerView.Adapter {
    public final SharedPreferences prefs;
    public List<String> searchHistory;
    public l_2 suggestionCallback;

    public AdapterSuggestionSearch(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences("PREF_RECENT_SEARCH", 0);
        searchHistory = loadSearchHistory();
        // Reversing puts the newest entry on top, for example stored ["a","b","c"] displays as c,
        // b, a.
        Collections.reverse(searchHistory);
    }

    /**
     * When the key is absent, this returns a new empty list. Otherwise Gson parses the stored JSON
     * back into a list of strings.
     */
    public final List<String> loadSearchHistory() {
        String historyJson = prefs.getString("_SEARCH_HISTORY_KEY", null);
        if (historyJson != null) {
            // The anonymous TypeToken subclass keeps the generic List<String> type, which a plain
            // class literal would lose.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            return new Gson().fromJson(historyJson, type);
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public final int getItemCount() {
        return searchHistory.size();
    }

    /**
     * The two view fields are filled by onCreateViewHolder, not by this constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion, parent, false);
        AdapterSuggestionSearch.ViewHolder holder = new AdapterSuggestionSearch.ViewHolder(view);
        // The views are looked up once per holder, so onBindViewHolder only sets text and a
        // listener.
        holder.title = view.findViewById(R.id.title);
        holder.parentLayout = view.findViewById(R.id.lyt_parent);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdapterSuggestionSearch.ViewHolder viewHolder = (AdapterSuggestionSearch.ViewHolder) holder;
        String data = searchHistory.get(position);
        viewHolder.title.setText(data);

        // A new listener is made on each bind, holding this row's text and the position it had at
        // bind time.
        RecentSearchClickListener clickListener = new RecentSearchClickListener(this, data, position);
        viewHolder.parentLayout.setOnClickListener(clickListener);
    }

    public interface OnItemClickListener {
    }
}
