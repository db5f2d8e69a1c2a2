/*
 * Inflates the default bubble layout without a parent and casts its root to WordBubbleViewVideo,
 * throwing ClassCastException if the root is another type.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.view.View;

import com.obnetix.app.R;
import com.obnetix.app.ui.shortvideo.upload.views.bubble.WordBubbleViewVideo;

public class BubbleViewFactory {
    public static WordBubbleViewVideo inflateBubbleView(Context context) {
        return (WordBubbleViewVideo)
                View.inflate(context, R.layout.layout_default_bubble_view,null);
    }
}
