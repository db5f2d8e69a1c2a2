package com.obnetix.app.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Badge that shows an unread count.
 */
public class UnreadCountView extends AppCompatTextView {

    public UnreadCountView(Context context) {
        this(context, null);
    }

    public UnreadCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
