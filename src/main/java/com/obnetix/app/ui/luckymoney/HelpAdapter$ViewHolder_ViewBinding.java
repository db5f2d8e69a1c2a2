/*
 * Binds the question and answer text views of a help row to its holder and clears them again on
 * unbind, which throws if it is called a second time.
 */
package com.obnetix.app.ui.luckymoney;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;

public class HelpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpAdapter.ViewHolder holder;

  @Keep
  public HelpAdapter$ViewHolder_ViewBinding(HelpAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is absent from the layout or the view is not a TextView.
    holder.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    holder.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvQuestion = null;
    holder.tvAnswer = null;
  }
}
