/*
 * Looks up every view the row holder needs inside an item layout by resource id, casts it to the
 * field's type and stores it on the holder, and later clears those references again. All lookups
 * happen in the constructor, so a layout lacking an id or holding the wrong view type fails as
 * soon as the row is created rather than on first use. The holder reference doubles as state: it
 * is set while the bindings are live and set to null by unbind, which may therefore succeed only
 * once per binding.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LiveWaveView;
import butterknife.internal.Utils;

public class LiveGroupDetailedViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind recognizes a second call.
   */
  public LiveGroupDetailedViewBinder.ViewHolder holder;

  @UiThread
  public LiveGroupDetailedViewBinder$ViewHolder_ViewBinding(
      LiveGroupDetailedViewBinder.ViewHolder target, View source) {
    this.holder = target;

    // The quoted description only feeds the exception message ButterKnife throws when the id is
    // absent or the view cannot be cast to the given class.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.flIndicator = Utils.findRequiredViewAsType(source, R.id.fl_indicator, "field 'flIndicator'", FrameLayout.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tvUserCount'", TextView.class);
    target.tvMicrophoneCount = Utils.findRequiredViewAsType(source, R.id.tv_microphone_count, "field 'tvMicrophoneCount'", TextView.class);
    target.tvAccompanyName = Utils.findRequiredViewAsType(source, R.id.tv_accompany_name, "field 'tvAccompanyName'", TextView.class);
    target.llPlayingAccompany = Utils.findRequiredViewAsType(source, R.id.ll_playing_accompany, "field 'llPlayingAccompany'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvGeoInfo = Utils.findRequiredViewAsType(source, R.id.tv_geo_info, "field 'tvGeoInfo'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    // Cast to the app's custom wave view, so the layout's live_wave element must be that class or
    // a subclass.
    target.liveWave = Utils.findRequiredViewAsType(source, R.id.live_wave, "field 'liveWave'", LiveWaveView.class);
    target.mIvTimingRedEnvelope = Utils.findRequiredViewAsType(source, R.id.iv_timing_red_envelope, "field 'mIvTimingRedEnvelope'", ImageView.class);
    // The plain lookup without a type is used because mBottomShadow is declared as a plain View.
    target.mBottomShadow = Utils.findRequiredView(source, R.id.bottom_shadow, "field 'mBottomShadow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads into a local before nulling the field, so the check and the clearing below act on the
    // same holder.
    LiveGroupDetailedViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the views are released, so a repeated unbind hits the exception above instead
    // of clearing twice.
    this.holder = null;

    // Dropping each view reference lets the holder stop pinning the inflated layout.
    holder.tvTag = null;
    holder.ivCover = null;
    holder.flIndicator = null;
    holder.tvIndicator = null;
    holder.ivIndicator = null;
    holder.tvName = null;
    holder.tvSlogan = null;
    holder.tvUserCount = null;
    holder.tvMicrophoneCount = null;
    holder.tvAccompanyName = null;
    holder.llPlayingAccompany = null;
    holder.llParent = null;
    holder.tvGeoInfo = null;
    holder.tvLevel = null;
    holder.liveWave = null;
    holder.mIvTimingRedEnvelope = null;
    holder.mBottomShadow = null;
  }


}
