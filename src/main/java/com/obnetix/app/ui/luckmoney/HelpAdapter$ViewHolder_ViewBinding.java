/*
 * Finds the question and answer TextViews for a HelpAdapter.ViewHolder in its item view, stores
 * them in the holder, and clears them on unbind. The lookups throw if either id is missing, and
 * unbind throws if it is called a second time.
 */
package com.obnetix.app.ui.luckmoney;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class HelpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpAdapter.ViewHolder target;

  @UiThread
  public HelpAdapter$ViewHolder_ViewBinding(HelpAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.tvAnswer = null;
  }
}
