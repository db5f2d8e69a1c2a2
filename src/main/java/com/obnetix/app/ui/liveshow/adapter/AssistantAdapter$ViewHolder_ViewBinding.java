/*
 * Binds the seven views of an assistant row into AssistantAdapter.ViewHolder by id and releases
 * them again on unbind. The constructor fills every holder field from the row view. unbind clears
 * the target first and then nulls the same fields, so a second call fails.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectSexAgeView;
import butterknife.internal.Utils;

public class AssistantAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, where it is set to null to mark the binding as cleared.
   */
  public AssistantAdapter.ViewHolder target;

  @UiThread
  public AssistantAdapter$ViewHolder_ViewBinding(AssistantAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the row view or the
    // view has another type, so the row layout must carry all seven ids.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rectSexAgeView = Utils.findRequiredViewAsType(source, R.id.rect_sex_age_view, "field 'rectSexAgeView'", RectSexAgeView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.ivMetal = Utils.findRequiredViewAsType(source, R.id.iv_metal, "field 'ivMetal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistantAdapter.ViewHolder target = this.target;
    // Only the first unbind gets past this check, because the target is nulled on the very next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.rectSexAgeView = null;
    target.tvSignature = null;
    target.tvCancel = null;
    target.ivLevel = null;
    target.ivMetal = null;
  }
}
