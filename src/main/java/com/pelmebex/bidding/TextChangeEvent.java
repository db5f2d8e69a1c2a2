package com.pelmebex.bidding;

import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TextChangeEvent {

    @CheckResult @NonNull
    public static TextChangeEvent create(@NonNull TextView view, @NonNull CharSequence text,
                                         int start, int before, int count) {
        return new TextChangeEventImpl(view, text, start, before, count);
    }

    /** The view from which this event occurred. */
    @NonNull public abstract TextView getView();
    /** The text of the editor at the time of this event. */
    @NonNull public abstract CharSequence getText();
    /**
     * start, before and count are stored as given, with no range check against the text.
     */
    public abstract int getStart();
    public abstract int getBefore();
    public abstract int getCount();
}
