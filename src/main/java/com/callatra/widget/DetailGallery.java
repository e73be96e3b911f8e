package com.callatra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

import java.util.TimerTask;

/**
 * The banner gallery of the discover page (FindFragment): the page schedules the task from
 * initTask() on a timer, and each run moves the gallery on by one image.
 */
public class DetailGallery extends Gallery {
    public TimerTask task;

    public DetailGallery(Context context) {
        super(context);
    }

    public DetailGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTask initTask() {
        return new TimerTask() {
            @Override
            public void run() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        setSelection(getSelectedItemPosition() + 1);
                    }
                });
            }
        };
    }
}
