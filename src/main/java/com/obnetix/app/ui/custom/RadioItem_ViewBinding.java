/*
 * Fills a RadioItem's name text, check image and two divider fields by looking up their ids under
 * a source view, and sets those fields back to null on unbind.
 */
package com.obnetix.app.ui.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class RadioItem_ViewBinding implements Unbinder {
  public RadioItem target;

  @UiThread
  public RadioItem_ViewBinding(RadioItem target) {
    // The item itself is the root that is searched for its child views.
    this(target, target);
  }

  @UiThread
  public RadioItem_ViewBinding(RadioItem target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail, and the quoted text names
    // the field in that error.
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
    target.mIvChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'mIvChecked'", ImageView.class);
    target.mTopDivider = Utils.findRequiredView(source, R.id.top_divider, "field 'mTopDivider'");
    target.mBottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'mBottomDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioItem target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemName = null;
    target.mIvChecked = null;
    target.mTopDivider = null;
    target.mBottomDivider = null;
  }
}
