/*
 * A TextView with a fixed look: a transparent circle background, centered dark gray text and a
 * size of 14. All four constructors apply this look.
 */
package com.obnetix.app.ui.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.obnetix.app.R;

public class VoiceEnvironmentView extends TextView {

    public VoiceEnvironmentView(Context context) {
        super(context);
        init();
    }

    public VoiceEnvironmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoiceEnvironmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VoiceEnvironmentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Runs after super, so these values replace any background, gravity, text color or size from
     * XML. setTextSize with a single argument is in sp.
     */
    private void init() {
        setBackgroundResource(R.drawable.shape_circle_transparent_d8);
        setGravity(Gravity.CENTER);
        setTextColor(0xFF333333);
        setTextSize(14);
    }
}
