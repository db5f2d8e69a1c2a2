package com.pelmebex.bidding;

import android.view.View;
import android.widget.TextView;

/** One beauty level button of the beauty dialogs: its label and the background behind it. */
public class LevelItem {

    public final TextView textView;
    public final View background;

    public LevelItem(TextView textView, View background) {
        this.textView = textView;
        this.background = background;
    }

    /** Marks the level chosen (label and background take their selected state) or not. */
    public void setSelected(boolean selected) {
        textView.setSelected(selected);
        background.setSelected(selected);
    }
}
