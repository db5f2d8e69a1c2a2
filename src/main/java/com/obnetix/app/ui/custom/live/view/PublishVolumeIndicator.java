/*
 * A frame that inflates its own layout and switches between two states: waiting, which shows a
 * progress bar, and volume, which shows a VoiceIndicator whose fill is set by setVolumePer. The
 * notice text changes with each state.
 */
package com.obnetix.app.ui.custom.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;

public class PublishVolumeIndicator extends FrameLayout {

    @BindView(R.id.indicator)
    VoiceIndicator mVoiceIndicator;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    public float volumePercent = 0f;

    public PublishVolumeIndicator(@NonNull Context context) {
        super(context);
        initView();
    }

    public PublishVolumeIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PublishVolumeIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Inflating with attachToRoot true returns this frame, so the binding searches the frame's
        // new children.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.custom_voice_publish_indicator, this, true));
    }

    public void showWaiting() {
        mProgressBar.setVisibility(VISIBLE);
        // INVISIBLE keeps the indicator's space, so the layout does not shift when showVolume
        // shows it again.
        mVoiceIndicator.setVisibility(INVISIBLE);
        mTvNotice.setText(R.string.live_group_voice_message_indicator_waiting);
    }

    public void showVolume() {
        mProgressBar.setVisibility(GONE);
        mVoiceIndicator.setVisibility(VISIBLE);
        mTvNotice.setText(R.string.live_group_voice_message_indicator);
    }

    /**
     * Values above 1 are capped, so 1.4 becomes 1 while 0.3 passes unchanged. The stored value
     * then goes to the indicator, which drops it if the call comes within its 500 ms window.
     */
    public void setVolumePer(float per) {
        if (per > 1) {
            volumePercent = 1;
        } else {
            volumePercent = per;
        }
        mVoiceIndicator.setPercent(volumePercent);
    }


}
