/*
 * Binds the ten view fields of a LiveGroupFunctionalButtons by looking up each id in the source
 * view and casting it to the field's type. unbind sets all of them back to null and drops the
 * target, so it can succeed only once for each binding.
 */
package com.obnetix.app.ui.livegroup.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class LiveGroupFunctionalButtons_ViewBinding implements Unbinder {
  public LiveGroupFunctionalButtons mTarget;

  @UiThread
  public LiveGroupFunctionalButtons_ViewBinding(LiveGroupFunctionalButtons target, View source) {
    this.mTarget = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name goes into that error message.
    target.mIvLuckyMoney = Utils.findRequiredViewAsType(source, R.id.iv_lucky_money, "field 'mIvLuckyMoney'", ImageView.class);
    target.mIvVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    target.mIvMute = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'mIvMute'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    // The only field bound as a ConstraintLayout rather than an ImageView.
    target.mClMenu = Utils.findRequiredViewAsType(source, R.id.cl_menu, "field 'mClMenu'", ConstraintLayout.class);
    target.mIvGameMode = Utils.findRequiredViewAsType(source, R.id.iv_game_mode, "field 'mIvGameMode'", ImageView.class);
    target.mIvFTLInvite = Utils.findRequiredViewAsType(source, R.id.iv_game_ftl_invite, "field 'mIvFTLInvite'", ImageView.class);
    target.mIvBookAccompany = Utils.findRequiredViewAsType(source, R.id.iv_book_accompany, "field 'mIvBookAccompany'", ImageView.class);
    target.mIvScoreChallenge = Utils.findRequiredViewAsType(source, R.id.iv_score_challenge, "field 'mIvScoreChallenge'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupFunctionalButtons target = this.mTarget;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so any later unbind call fails at the
    // check above.
    this.mTarget = null;

    target.mIvLuckyMoney = null;
    target.mIvVoice = null;
    target.mIvMute = null;
    target.mIvShare = null;
    target.mIvGift = null;
    target.mClMenu = null;
    target.mIvGameMode = null;
    target.mIvFTLInvite = null;
    target.mIvBookAccompany = null;
    target.mIvScoreChallenge = null;
  }
}
