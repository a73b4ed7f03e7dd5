package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.List;

/**
 * Stands in for SmartMaterialSpinner (com.github.chivorn:smartmaterialspinner, not served): a
 * spinner that lists the given items by their toString(), without the floating label and the
 * search. Only setItem, which the app calls, besides what Spinner has. A selection made while the
 * spinner is not laid out (the details screens keep it hidden until a season is chosen) still
 * reaches the listener, on the next turn of the main looper.
 */
public class SmartMaterialSpinner<T> extends AppCompatSpinner {
    public SmartMaterialSpinner(Context context) {
        super(context);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows these items; the selection goes back to the first. */
    public void setItem(List<T> items) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        if (!isLaidOut()) {
            post(() -> {
                if (getOnItemSelectedListener() != null && getAdapter() != null && position < getAdapter().getCount()) {
                    getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getItemIdAtPosition(position));
                }
            });
        }
    }
}
