/*
 * Hosts the single-mode live group overlay: a FrameLayout that inflates its own layout into
 * itself, binds the child views through ButterKnife and then prepares them. Every constructor
 * funnels into initViews, so binding, status-bar margin compensation and single-mode setup of the
 * control view all happen once per instance, before any other method uses the bound fields. After
 * that, callers reset the volume visuals or react to keyboard changes. A tap on the actor info
 * area opens a profile from the user stored in that view's tag.
 */
package com.obnetix.app.ui.livegroup.single;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.user.LiveRoomUser;
import com.obnetix.app.ui.custom.AccompanySingMessageView;
import com.obnetix.app.ui.custom.LiveGroupShowVolumeIndicator;
import com.obnetix.app.ui.custom.LiveGroupVolumeRipple;
import com.obnetix.app.ui.custom.MusicNoteView;
import com.obnetix.app.ui.custom.ProgressRing;
import com.obnetix.app.ui.livegroup.view.LiveGroupShowControlView;
import com.obnetix.app.ui.profile.SquareBorderIconView;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.CommonUtils;
import com.obnetix.app.ui.profile.UserProfileNavigator;

/**
 * 单人模式 liveGroup 的views
 */
public class LiveGroupSingleViews extends FrameLayout {

    @BindView(R.id.fl_single_top_views)
    FrameLayout mTopViews;

    @BindView(R.id.fl_actor_info)
    FrameLayout mFlActorInfo;

    @BindView(R.id.tv_actor_income)
    TextView mTvActorIncome;

    @BindView(R.id.tv_actor_name)
    TextView mTvActorName;

    @BindView(R.id.square_border_icon_view)
    SquareBorderIconView mSquareBorderIconView;

    @BindView(R.id.preview_ring)
    ProgressRing mPreviewRing;

    @BindView(R.id.iv_sound_avatar)
    ImageView mIvSoundAvatar;

    @BindView(R.id.fl_sound_indicator)
    FrameLayout mFlSoundIndicator;

    @BindView(R.id.volume_ripple)
    LiveGroupVolumeRipple mVolumeRipple;

    @BindView(R.id.volume_indicator)
    LiveGroupShowVolumeIndicator mVolumeIndicator;

    @BindView(R.id.fl_avatar_holder)
    FrameLayout mFlAvatarHolder;

    @BindView(R.id.avatar_bg)
    View mAvatarBg;

    @BindView(R.id.music_note)
    MusicNoteView mMusicNoteView;

    @BindView(R.id.music_score_container)
    FrameLayout mMusicScoreContainer;

    @BindView(R.id.tv_singing_score_rank_message)
    AccompanySingMessageView mTvSingingScoreMessage;

    @BindView(R.id.music_anim_layout)
    FrameLayout mFlMusicAnimLayout;

    @BindView(R.id.fl_sc_business)
    FrameLayout mFlScBusiness;

    @BindView(R.id.control_view)
    LiveGroupShowControlView mControlView;

    /**
     * All three constructors call initViews right after the superclass constructor, so the bound
     * fields are set once construction returns.
     */
    public LiveGroupSingleViews(@NonNull Context context) {
        super(context);
        initViews();
    }

    public LiveGroupSingleViews(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LiveGroupSingleViews(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Stops the score message animations, the ripple and the volume indicator together; it relies
     * on initViews having bound these fields first.
     */
    public void resetVolumeViews() {
        mTvSingingScoreMessage.cancelAnimations();
        mVolumeRipple.stopAndClear();
        mVolumeIndicator.release();
    }

    public final void initViews() {
        // Inflating with attachToRoot true adds the layout under this view and returns this view,
        // so ButterKnife binds against this container.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_single_live_group_views, this, true));

        // Must run after inflation, because it walks the children that inflation has just added.
        adjustTopMargins();

        mControlView.setIsSingleMode(true);

        mPreviewRing.setProgress(0.67f);
    }

    public void onKeyboardChanged(boolean isOpen, int keyboardHeight) {
        CommonUtils.setViewGone(mTopViews, isOpen);
        CommonUtils.setViewGone(mFlMusicAnimLayout, isOpen);
    }

    /**
     * 补偿 status bar 的占用
     */
    public final void adjustTopMargins() {
        int statusBarHeight = CommonUtils.getStatusBarHeight();
        // Only direct children are checked, so a listed id gets the offset only if that view sits
        // directly under this FrameLayout. Example: with a 24 px status bar and a 10 px layout
        // margin, the margin becomes 34 px.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int id = child.getId();
            if (id == R.id.fl_single_top_views || id == R.id.fl_sound_indicator || id == R.id.music_anim_layout) {
                // The cast relies on direct children of a FrameLayout carrying
                // FrameLayout.LayoutParams.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) child.getLayoutParams();
                // Each call adds the status bar height onto the current margin, so a second call
                // would shift the views down again; initViews calls it once, before the first
                // layout pass.
                layoutParams.topMargin += statusBarHeight;
            }
        }
    }

    /**
     * Wired up by the binding class through its debounced click listener; the id check leaves room
     * for more ids in the annotation.
     */
    @OnClick({R.id.fl_actor_info})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.fl_actor_info) {
            Object tag = mFlActorInfo.getTag();
            // Only a LiveRoomUser tag opens a profile; a null tag or any other type makes the
            // click do nothing. The activity cast requires the host activity to be a BaseActivity.
            if (tag instanceof LiveRoomUser) {
                BaseUser user = (BaseUser) tag;
                UserProfileNavigator.openUserProfile((BaseActivity) CommonUtils.getActivity(getContext()), new UserDataAdapter(user));
            }
        }
    }
}
