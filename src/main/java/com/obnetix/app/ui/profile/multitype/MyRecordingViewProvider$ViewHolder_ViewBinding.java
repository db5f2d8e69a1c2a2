/*
 * Connects the four view fields of a recording row holder to the views in its layout, and nulls
 * them on unbind. Each field is found by id in the source view and cast to its type, and unbind
 * can succeed only once per binding.
 */
package com.obnetix.app.ui.profile.multitype;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class MyRecordingViewProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind call detects this and throws.
   */
  public MyRecordingViewProvider.ViewHolder target;

  @UiThread
  public MyRecordingViewProvider$ViewHolder_ViewBinding(MyRecordingViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails at construction, and the quoted field name
    // appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAudiencesCount = Utils.findRequiredViewAsType(source, R.id.tv_audiences_count, "field 'tvAudiencesCount'", TextView.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecordingViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvAudiencesCount = null;
    target.flParent = null;
  }
}
