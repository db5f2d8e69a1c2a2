/*
 * Inflates the input bar layout into this FrameLayout, paints it white and binds its edit field,
 * switch icon and send label through ButterKnife.
 */
package com.obnetix.app.ui.custom.live.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;

public class LiveInputBarView extends FrameLayout {
    @BindView(R.id.et_input_bar)
    public EditText mEtInputBar;
    @BindView(R.id.iv_danmaku_switch)
    public ImageView mDanmakuSwith;
    @BindView(R.id.tv_send_text)
    public TextView mTvSendText;

    public LiveInputBarView(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public LiveInputBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public LiveInputBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    public final void inflateLayout() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_input_bar, this, true);
        setBackgroundColor(Color.WHITE);
        // Binding must follow inflation because the ids only resolve once the layout's views
        // exist; the three fields stay null until then.
        ButterKnife.bind(this, view);
    }
}
