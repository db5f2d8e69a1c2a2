/*
 * Connects the fields and the click handler of LiveGroupSingleViews to views found under a source
 * view, and undoes that in unbind. The constructor looks up each id with required lookups, which
 * throw if a view is missing or has the wrong type. It assigns the results into the target's
 * package-visible fields. It also installs a debounced listener on the actor info area that
 * forwards clicks to onViewClicked. The binding keeps the target and that clicked view, so unbind
 * can null every field and detach the listener once.
 */
package com.obnetix.app.ui.livegroup.single;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.AccompanySingMessageView;
import com.obnetix.app.ui.custom.LiveGroupShowVolumeIndicator;
import com.obnetix.app.ui.custom.LiveGroupVolumeRipple;
import com.obnetix.app.ui.custom.MusicNoteView;
import com.obnetix.app.ui.custom.ProgressRing;
import com.obnetix.app.ui.livegroup.view.LiveGroupShowControlView;
import com.obnetix.app.ui.profile.SquareBorderIconView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupSingleViews_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  public LiveGroupSingleViews target;

  /**
   * Held only so that unbind can remove the click listener installed on it.
   */
  public View flActorInfoView;

  @UiThread
  public LiveGroupSingleViews_ViewBinding(LiveGroupSingleViews target) {
    // The view itself serves as the lookup root, which fits because LiveGroupSingleViews inflates
    // its layout into itself.
    this(target, target);
  }

  @UiThread
  public LiveGroupSingleViews_ViewBinding(final LiveGroupSingleViews target, View source) {
    this.target = target;

    target.mTopViews = Utils.findRequiredViewAsType(source, R.id.fl_single_top_views, "field 'mTopViews'", FrameLayout.class);
    // One lookup serves both the field and the click binding, and the error text names both, so a
    // missing view reports which bindings failed.
    View view = Utils.findRequiredView(source, R.id.fl_actor_info, "field 'mFlActorInfo' and method 'onViewClicked'");
    target.mFlActorInfo = Utils.castView(view, R.id.fl_actor_info, "field 'mFlActorInfo'", FrameLayout.class);
    flActorInfoView = view;
    // Clicks go through DebouncedClickListener's onClicked, and the clicked view is passed
    // unchanged to the target's handler, which reads its id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvActorIncome = Utils.findRequiredViewAsType(source, R.id.tv_actor_income, "field 'mTvActorIncome'", TextView.class);
    target.mTvActorName = Utils.findRequiredViewAsType(source, R.id.tv_actor_name, "field 'mTvActorName'", TextView.class);
    target.mSquareBorderIconView = Utils.findRequiredViewAsType(source, R.id.square_border_icon_view, "field 'mSquareBorderIconView'", SquareBorderIconView.class);
    target.mPreviewRing = Utils.findRequiredViewAsType(source, R.id.preview_ring, "field 'mPreviewRing'", ProgressRing.class);
    target.mIvSoundAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sound_avatar, "field 'mIvSoundAvatar'", ImageView.class);
    target.mFlSoundIndicator = Utils.findRequiredViewAsType(source, R.id.fl_sound_indicator, "field 'mFlSoundIndicator'", FrameLayout.class);
    target.mVolumeRipple = Utils.findRequiredViewAsType(source, R.id.volume_ripple, "field 'mVolumeRipple'", LiveGroupVolumeRipple.class);
    target.mVolumeIndicator = Utils.findRequiredViewAsType(source, R.id.volume_indicator, "field 'mVolumeIndicator'", LiveGroupShowVolumeIndicator.class);
    target.mFlAvatarHolder = Utils.findRequiredViewAsType(source, R.id.fl_avatar_holder, "field 'mFlAvatarHolder'", FrameLayout.class);
    // Bound as a plain View, so no type cast is done for this field.
    target.mAvatarBg = Utils.findRequiredView(source, R.id.avatar_bg, "field 'mAvatarBg'");
    target.mMusicNoteView = Utils.findRequiredViewAsType(source, R.id.music_note, "field 'mMusicNoteView'", MusicNoteView.class);
    target.mMusicScoreContainer = Utils.findRequiredViewAsType(source, R.id.music_score_container, "field 'mMusicScoreContainer'", FrameLayout.class);
    target.mTvSingingScoreMessage = Utils.findRequiredViewAsType(source, R.id.tv_singing_score_rank_message, "field 'mTvSingingScoreMessage'", AccompanySingMessageView.class);
    target.mFlMusicAnimLayout = Utils.findRequiredViewAsType(source, R.id.music_anim_layout, "field 'mFlMusicAnimLayout'", FrameLayout.class);
    target.mFlScBusiness = Utils.findRequiredViewAsType(source, R.id.fl_sc_business, "field 'mFlScBusiness'", FrameLayout.class);
    target.mControlView = Utils.findRequiredViewAsType(source, R.id.control_view, "field 'mControlView'", LiveGroupShowControlView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupSingleViews target = this.target;
    // A second unbind throws instead of silently succeeding, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.mTopViews = null;
    target.mFlActorInfo = null;
    target.mTvActorIncome = null;
    target.mTvActorName = null;
    target.mSquareBorderIconView = null;
    target.mPreviewRing = null;
    target.mIvSoundAvatar = null;
    target.mFlSoundIndicator = null;
    target.mVolumeRipple = null;
    target.mVolumeIndicator = null;
    target.mFlAvatarHolder = null;
    target.mAvatarBg = null;
    target.mMusicNoteView = null;
    target.mMusicScoreContainer = null;
    target.mTvSingingScoreMessage = null;
    target.mFlMusicAnimLayout = null;
    target.mFlScBusiness = null;
    target.mControlView = null;

    // The anonymous listener captures target, so removing it drops the released view's last
    // reference to the target held by this binding.
    flActorInfoView.setOnClickListener(null);
    flActorInfoView = null;
  }
}
