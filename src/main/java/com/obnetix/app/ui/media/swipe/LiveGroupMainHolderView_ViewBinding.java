/*
 * Binds LiveGroupMainHolderView to its layout. The constructor looks up each of the seven
 * annotated ids under the source view and casts the result into the matching public field on the
 * target. unbind nulls the same seven fields. The one-argument constructor uses the target itself
 * as the source view.
 */
package com.obnetix.app.ui.media.swipe;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LyricDragLayout;
import com.obnetix.app.ui.custom.gift.doodle.DoodleGiftShowView;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.obnetix.app.ui.livegroup.view.LiveGroupWidgetsView;
import butterknife.internal.Utils;

public class LiveGroupMainHolderView_ViewBinding implements Unbinder {

  public LiveGroupMainHolderView target;

  @UiThread
  public LiveGroupMainHolderView_ViewBinding(LiveGroupMainHolderView target) {
    this(target, target);
  }

  @UiThread
  public LiveGroupMainHolderView_ViewBinding(LiveGroupMainHolderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or its view is not of the
    // given class. The quoted field name is used in that error message.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", LyricDragLayout.class);
    target.holderFragmentContainer = Utils.findRequiredViewAsType(source, R.id.holder_fragment_container, "field 'holderFragmentContainer'", FrameLayout.class);
    target.lyricView = Utils.findRequiredViewAsType(source, R.id.fl_lyric_container, "field 'lyricView'", SquareLyricView.class);
    target.widgetsView = Utils.findRequiredViewAsType(source, R.id.widgets_view, "field 'widgetsView'", LiveGroupWidgetsView.class);
    target.mDoodleGiftShowView = Utils.findRequiredViewAsType(source, R.id.doodle_gift_show_view, "field 'mDoodleGiftShowView'", DoodleGiftShowView.class);
    target.mAccompanyGradeViewContainer = Utils.findRequiredViewAsType(source, R.id.grade_view_container, "field 'mAccompanyGradeViewContainer'", FrameLayout.class);
    target.mFlScBusiness = Utils.findRequiredViewAsType(source, R.id.fl_sc_business, "field 'mFlScBusiness'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupMainHolderView target = this.target;
    // unbind works once. this.target is cleared before the fields, so a second call sees null and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references lets the holder's child views be released with the layout
    // after unbinding.
    target.mParentLayout = null;
    target.holderFragmentContainer = null;
    target.lyricView = null;
    target.widgetsView = null;
    target.mDoodleGiftShowView = null;
    target.mAccompanyGradeViewContainer = null;
    target.mFlScBusiness = null;
  }
}
