/*
 * A composite view that inflates a layout holding a VoiceIndicator, a ProgressBar and a notice
 * text, and switches between a waiting look (spinner shown, meter hidden) and a volume look (meter
 * shown, spinner gone), each with its own notice string. Callers feed levels through setVolumePer,
 * which caps them and forwards them to the meter. The bound fields are filled by init during
 * construction, so the public methods rely on the layout already being inflated.
 */
package com.obnetix.app.ui.custom.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obnetix.app.R;

public class PublishVolumeIndicator extends FrameLayout {

    /**
     * Last level passed on to the meter; it is capped at 1 but not floored, so negative input
     * passes through unchanged.
     */
    private float volumePercent = 0f;

    public PublishVolumeIndicator(@NonNull Context context) {
        super(context);
        init();
    }

    public PublishVolumeIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PublishVolumeIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @BindView(R.id.vi_volume)
    VoiceIndicator mVoiceIndicator;
    @BindView(R.id.progress)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    /**
     * Inflates with attachToRoot true so the children join this FrameLayout, then binds the
     * annotated fields against that root.
     */
    private void init() {
        ButterKnife.bind(this, LayoutInflater.from(getContext())
                .inflate(R.layout.custom_voice_publish_indicator, this, true));
    }

    /**
     * Example: 1.4 becomes 1 and 0.3 stays 0.3; the meter itself drops the value if it arrives
     * within 500 ms of its last accepted update.
     */
    public void setVolumePer(float volumePer) {
        if (volumePer > 1) {
            volumePercent = 1;
        } else {
            volumePercent = volumePer;
        }
        mVoiceIndicator.setPercent(volumePercent);
    }

    public void showWaitingState() {
        mProgressBar.setVisibility(VISIBLE);
        // INVISIBLE rather than GONE keeps the meter's space reserved while the spinner shows.
        mVoiceIndicator.setVisibility(INVISIBLE);
        mTvNotice.setText(R.string.live_group_voice_message_indicator_waiting);
    }

    public void showVolumeState() {
        mProgressBar.setVisibility(GONE);
        mVoiceIndicator.setVisibility(VISIBLE);
        mTvNotice.setText(R.string.live_group_voice_message_indicator);
    }


}
