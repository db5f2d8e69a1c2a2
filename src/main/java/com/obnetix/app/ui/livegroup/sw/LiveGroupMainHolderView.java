/*
 * Inflates the live group main layout into this frame and binds its child views to public fields
 * through ButterKnife. It then sets the height of the two video views, the black background and
 * the empty notice to the screen width, so each gets a square area. Every constructor runs the
 * same setup, so the view behaves the same whether it is built in code or from XML.
 */
package com.obnetix.app.ui.livegroup.sw;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.ui.custom.live.LiveGroupStateButton;
import com.obnetix.app.ui.custom.live.LiveLoadingView;
import com.obnetix.app.ui.custom.live.PublishVolumeIndicator;
import com.obnetix.app.ui.livegroup.LiveGroupWidgetsView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveGroupMainHolderView extends FrameLayout {
    @BindView(R.id.iv_cover)
    public ImageView mIvCover;
    @BindView(R.id.fl_empty_notice)
    public FrameLayout mFlEmptyNotice;
    @BindView(R.id.pull_video_view)
    public TXCloudVideoView mPullVideoView;
    @BindView(R.id.publish_video_view)
    public TXCloudVideoView mPublishVideoView;
    @BindView(R.id.black_bg)
    public View mBlackBg;
    @BindView(R.id.widgets_view)
    public LiveGroupWidgetsView mWidgetsView;
    @BindView(R.id.live_loading_view)
    public LiveLoadingView mLoadingView;
    @BindView(R.id.state_button)
    public LiveGroupStateButton mStateButton;
    @BindView(R.id.fl_pull_video_view)
    public FrameLayout mFlPullVideoView;
    @BindView(R.id.iv_control)
    public ImageView mIvControl;
    @BindView(R.id.iv_voice)
    public ImageView mIvVoice;
    @BindView(R.id.voice_publish_indicator)
    public PublishVolumeIndicator mVoiceMessageVolumeIndicator;

    public LiveGroupMainHolderView(@NonNull Context context) {
        super(context);
        init();
    }

    public LiveGroupMainHolderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveGroupMainHolderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflating with this view as root and attach set to true returns this view, so ButterKnife
     * finds the fields among the newly added children. The fields stay null until this bind runs,
     * which is why the height changes must come after it.
     */
    private void init() {
        ButterKnife.bind(this,
                LayoutInflater.from(getContext()).inflate(R.layout.custom_live_group_main, this, true));

        // The casts use FrameLayout's LayoutParams and hold only while each of these four views
        // sits directly in a FrameLayout. The heights are written before the first layout pass, so
        // no separate layout request is made. On a screen 1080 pixels wide, each of the four gets
        // a height of 1080 pixels.
        int videoHeight = ViewUtils.getScreenWidth();
        ((LayoutParams) mPullVideoView.getLayoutParams()).height = videoHeight;
        ((LayoutParams) mPublishVideoView.getLayoutParams()).height = videoHeight;
        ((LayoutParams) mBlackBg.getLayoutParams()).height = videoHeight;
        ((LayoutParams) mFlEmptyNotice.getLayoutParams()).height = videoHeight;
    }
}
