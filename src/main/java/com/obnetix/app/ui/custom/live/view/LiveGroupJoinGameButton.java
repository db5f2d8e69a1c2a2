/*
 * Wraps the custom_live_group_game_button layout in a FrameLayout with no behaviour of its own;
 * every constructor inflates it.
 */
package com.obnetix.app.ui.custom.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.R;

public class LiveGroupJoinGameButton extends FrameLayout{
    public LiveGroupJoinGameButton(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public LiveGroupJoinGameButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public LiveGroupJoinGameButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    public final void inflateLayout() {
        // attachToRoot true makes the inflated views children of this view, so nothing needs
        // adding afterwards.
        LayoutInflater.from(getContext()).inflate(R.layout.custom_live_group_game_button, this, true);
    }
}
