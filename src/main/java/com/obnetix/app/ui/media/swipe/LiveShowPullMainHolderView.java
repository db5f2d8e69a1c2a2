/*
 * Frame view for a pulled live show that inflates its main holder layout into itself and binds the
 * cover image, cloud video view, lyric view, widgets view and two containers into public fields.
 */
package com.obnetix.app.ui.media.swipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LyricDragLayout;
import com.obnetix.app.ui.custom.live.view.LiveWidgetsView;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveShowPullMainHolderView extends FrameLayout {
    @BindView(R.id.iv_cover)
    public ImageView mIvCover;
    @BindView(R.id.fl_lyric_container)
    public SquareLyricView mLyricView;
    @BindView(R.id.cloud_video_view)
    public TXCloudVideoView mVideoView;
    @BindView(R.id.fl_video_parent)
    public FrameLayout mFlVideoParent;
    @BindView(R.id.fl_live_show_parent)
    public LyricDragLayout mFlLiveShowParent;
    @BindView(R.id.widgets_view)
    public LiveWidgetsView mWidgetsView;
    @BindView(R.id.fl_pk_sticky_views_container)
    public FrameLayout mPKStickyViewsContainer;

    public LiveShowPullMainHolderView(@NonNull Context context) {
        super(context);
        initViews();
    }

    /**
     * Inflation must come before the bind, since the binding searches the inflated children.
     * Unlike the group holder, nothing is configured after binding.
     */
    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_live_show_main_holder, this, true);
        ButterKnife.bind(this, view);
    }
}
