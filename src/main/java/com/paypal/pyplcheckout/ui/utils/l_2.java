package com.paypal.pyplcheckout.ui.utils;

import androidx.paging.PagedList;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.AbstractCollection;
import java.util.Objects;

import app.browse.GenresFragment2;
import app.browse.SerieGenreSelectListener;


/**
 * Observer with two bodies chosen by the index. The two captured values change type with the
 * branch.
 */
public final class l_2 implements Observer {
    public final int b;
    public final Object d;
    public final Object c;

    public l_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The index given at construction selects which observer body runs.
        switch (this.b) {
            /* The payment SDK's single live event, merged into this class; no caller builds this
               kind, left out:
            case 0:
                // Hands the value and the captured lifecycle owner on to the live event.
                SingleLiveEvent.b((SingleLiveEvent) this.c, (LifecycleOwner) this.d, obj);
                return;
            */
            default:
                PagedList fragmentTags = (PagedList) obj;
                SerieGenreSelectListener serieGenreSelectListener = (SerieGenreSelectListener) this.c;
                if (fragmentTags != null) {
                    GenresFragment2 genresFragment2 = serieGenreSelectListener.fragment;
                    genresFragment2.adapter.submitList(fragmentTags);
                    // Reads the submitted list itself, since the differ may still show the
                    // previous one.
                    AbstractCollection list = fragmentTags;
                    Objects.requireNonNull(list);
                    // Show the empty state when the submitted list has no items.
                    if (list.isEmpty()) {
                        genresFragment2.binding.noResultsLayout.setVisibility(0);
                        // The second constructor value goes into the empty-state message, so in
                        // this branch it must be a String.
                        genresFragment2.binding.noResultsText.setText("No Results found for " + ((String) this.d));
                        return;
                    }
                    genresFragment2.binding.noResultsLayout.setVisibility(8);
                    return;
                }
                // A null list only null-checks the listener and leaves every view as it was.
                serieGenreSelectListener.getClass();
                return;
        }
    }
}
