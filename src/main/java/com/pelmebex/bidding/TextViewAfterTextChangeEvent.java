package com.pelmebex.bidding;

import android.text.Editable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A text-after-change event on a TextView.
 * <p>
 * <em>Warning:</em> The created event keeps a reference to the view. To avoid leaking memory,
 * ensure the observer which consumes the event hierarchy does not outlive the view's context.
 */
public final class TextViewAfterTextChangeEvent extends ViewEvent {
    public final TextView view;
    public final Editable editable;

    /**
     * The view is mandatory, but editable may be null.
     */
    public TextViewAfterTextChangeEvent(TextView view, @Nullable Editable editable) {
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.view = view;
        this.editable = editable;
    }

    @NonNull
    @Override public TextView view() {
        return view;
    }

    @Nullable
    @Override public Editable editable() {
        return editable;
    }

    /**
     * Comparison goes through ViewEvent's accessors, so any ViewEvent with an equal view and
     * editable counts as equal. Editables are compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ViewEvent) {
            ViewEvent that = (ViewEvent) o;
            return this.view.equals(that.view())
                    && (this.editable == null
                    ? that.editable() == null
                    : this.editable.equals(that.editable()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each field is mixed in with a 1000003 multiply and xor, and a null editable contributes
        // 0.
        int h = 1;
        h *= 1000003;
        h ^= view.hashCode();
        h *= 1000003;
        h ^= (editable == null) ? 0 : editable.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "TextViewAfterTextChangeEvent{"
                + "view=" + view + ", "
                + "editable=" + editable
                + "}";
    }
}
