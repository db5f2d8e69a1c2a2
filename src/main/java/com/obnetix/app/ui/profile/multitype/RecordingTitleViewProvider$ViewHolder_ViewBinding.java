/*
 * Finds the title TextView of a RecordingTitleViewProvider.ViewHolder by id at construction,
 * failing there if the layout lacks it, and clears it on unbind.
 */
package com.obnetix.app.ui.profile.multitype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class RecordingTitleViewProvider$ViewHolder_ViewBinding implements Unbinder {
  public RecordingTitleViewProvider.ViewHolder target;

  @UiThread
  public RecordingTitleViewProvider$ViewHolder_ViewBinding(
      RecordingTitleViewProvider.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingTitleViewProvider.ViewHolder target = this.target;
    // Clearing target before the field makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
