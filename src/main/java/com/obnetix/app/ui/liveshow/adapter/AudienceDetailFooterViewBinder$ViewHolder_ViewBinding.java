/*
 * Binds the footer holder's single TextView by id and nulls it on unbind, which throws if called a
 * second time because the target is already cleared.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class AudienceDetailFooterViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public AudienceDetailFooterViewBinder.ViewHolder target;

  @UiThread
  public AudienceDetailFooterViewBinder$ViewHolder_ViewBinding(
      AudienceDetailFooterViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming mTvContent, if the footer row has no tv_content or that view is not a
    // TextView.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudienceDetailFooterViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
