/*
 * Binds EnterRoomBarView's ten view fields and a click handler: the constructor looks each view up
 * by id in the source, casts it to the field's type and assigns it, and unbind clears the fields,
 * the target and the click listener. The content parent is both a field and the click source. It
 * is kept in clickView so that unbind can remove the listener installed here. The one-argument
 * constructor uses the target itself as the source, and unbind may run only once.
 */
package com.obnetix.app.ui.custom.live.vipmessage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EnterRoomBarView_ViewBinding implements Unbinder {
  private EnterRoomBarView target;

  /**
   * Held apart from the target's field so the listener can still be removed after that field is
   * nulled.
   */
  private View clickView;

  @Keep
  public EnterRoomBarView_ViewBinding(EnterRoomBarView target) {
    this(target, target);
  }

  @Keep
  public EnterRoomBarView_ViewBinding(final EnterRoomBarView target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    // Looked up untyped first so the same view serves both the click listener and the typed cast
    // below.
    View view = Utils.findRequiredView(source, R.id.ll_content_parent, "field 'mContentParent' and method 'onClick'");
    target.mContentParent = Utils.castView(view, R.id.ll_content_parent, "field 'mContentParent'", LinearLayout.class);
    clickView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to the target's
    // onClick, which takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mIvThunder = Utils.findRequiredViewAsType(source, R.id.iv_thunder, "field 'mIvThunder'", ImageView.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", LinearLayout.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    // The border views are bound as plain View, so no type cast is checked for them.
    target.mTopBorder = Utils.findRequiredView(source, R.id.top_border, "field 'mTopBorder'");
    target.mBottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'mBottomBorder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterRoomBarView target = this.target;
    // Throws on a second call, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvMessage = null;
    target.mContentParent = null;
    target.mFlParent = null;
    target.mIvThunder = null;
    target.mIvBg = null;
    target.mLlBg = null;
    target.mIvLevel = null;
    target.mTopBorder = null;
    target.mBottomBorder = null;

    // Detaches the listener so the view no longer reaches the target through the anonymous class.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
