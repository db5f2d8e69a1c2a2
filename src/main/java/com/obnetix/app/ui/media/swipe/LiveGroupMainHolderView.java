/*
 * Frame view that inflates the live-group main holder layout into itself and exposes seven child
 * views as public fields filled by ButterKnife.
 */
package com.obnetix.app.ui.media.swipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LyricDragLayout;
import com.obnetix.app.ui.custom.gift.doodle.DoodleGiftShowView;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.obnetix.app.ui.livegroup.view.LiveGroupWidgetsView;

public class LiveGroupMainHolderView extends FrameLayout {
    @BindView(R.id.parent_layout)
    public LyricDragLayout mParentLayout;
    @BindView(R.id.holder_fragment_container)
    public FrameLayout holderFragmentContainer;
    @BindView(R.id.fl_lyric_container)
    public SquareLyricView lyricView;
    @BindView(R.id.widgets_view)
    public LiveGroupWidgetsView widgetsView;
    @BindView(R.id.doodle_gift_show_view)
    public DoodleGiftShowView mDoodleGiftShowView;
    @BindView(R.id.grade_view_container)
    public FrameLayout mAccompanyGradeViewContainer;
    @BindView(R.id.fl_sc_business)
    public FrameLayout mFlScBusiness;

    public LiveGroupMainHolderView(@NonNull Context context) {
        super(context);
        initViews();
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this frame.
     * Binding must follow inflation because it looks up each id under the inflated view. The lyric
     * control panel is disabled only after binding, because lyricView is null until then.
     */
    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_live_group_main_holder, this, true);
        ButterKnife.bind(this, view);
        lyricView.setControlPanelEnabled(false);
    }
}
