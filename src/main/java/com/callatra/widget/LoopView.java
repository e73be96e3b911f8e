/*
 * A single-choice list that remembers the last chosen row. setItems replaces the adapter with a
 * copy of the texts and checks row 0. A click stores its position before telling the listener.
 */
package com.callatra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of PagePickerView: a list of texts of which one is chosen (the first when the texts
 * are set). Choosing a text tells the LoopListener its position.
 */
public class LoopView extends ListView {

    public interface LoopListener {
        void onItemSelect(LoopView loopView, int item);
    }

    private LoopListener listener;
    /**
     * Changed only by setItems (back to 0) and by clicks, so checking a row through setItemChecked
     * elsewhere does not update it.
     */
    private int currentPosition = 0;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentPosition = position;
                if (listener != null) {
                    listener.onItemSelect(LoopView.this, position);
                }
            }
        });
    }

    public void setItems(List<String> items) {
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_single_choice,
                new ArrayList<String>(items)));
        currentPosition = 0;
        // An empty list leaves no row checked while currentPosition still reads 0.
        if (!items.isEmpty()) {
            setItemChecked(0, true);
        }
    }

    public void setListener(LoopListener listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
