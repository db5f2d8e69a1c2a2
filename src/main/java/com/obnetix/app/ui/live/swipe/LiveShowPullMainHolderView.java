/*
 * Container view that inflates its layout into itself and exposes the Tencent cloud video view
 * plus the overlay views stacked around it as public fields for its owner to drive.
 */
package com.obnetix.app.ui.live.swipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.JointStateButton;
import com.obnetix.app.ui.custom.live.LiveLoadingView;
import com.obnetix.app.ui.custom.live.LiveWidgetsView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveShowPullMainHolderView extends FrameLayout{
    @BindView(R.id.fl_live_show_parent)
    public FrameLayout mFlLiveShowParent;
    @BindView(R.id.cloud_video_view)
    public TXCloudVideoView mVideoView;
    @BindView(R.id.live_loading_view)
    public LiveLoadingView mLiveLoadingView;
    @BindView(R.id.widgets_view)
    public LiveWidgetsView mWidgetsView;
    @BindView(R.id.ll_joint_item_container)
    public LinearLayout mJointItemContainer;
    @BindView(R.id.joint_state_button)
    public JointStateButton mJointStateButton;
    @BindView(R.id.iv_cover)
    public ImageView mIvCover;

    /**
     * Only a Context constructor exists, so instances come from code and cannot be inflated from
     * XML, which needs an AttributeSet constructor.
     */
    public LiveShowPullMainHolderView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_live_show_main_holder, this, true);
        // This view is both target and source, because inflate with attachToRoot true places the
        // layout's children under it.
        ButterKnife.bind(this, view);
    }
}
