/*
 * Looks up each of the eight view references of a RecommendAdapter.ItemViewHolder by resource id
 * in the constructor and stores them on the holder; unbind later nulls the same eight fields and
 * drops the target reference.
 */
package com.obnetix.app.ui.recommend.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class RecommendAdapter$ItemViewHolder_ViewBinding<T extends RecommendAdapter.ItemViewHolder>
  implements Unbinder
{
  protected T target;
  
  public RecommendAdapter$ItemViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // findRequiredViewAsType fails with a message naming the field if the id is absent from source
    // or the view is not of the given class.
    target.ivAvatar = finder.findRequiredViewAsType(source, 2131689593, "field 'ivAvatar'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, 2131689786, "field 'tvName'", TextView.class);
    target.ivSex = finder.findRequiredViewAsType(source, 2131689787, "field 'ivSex'", ImageView.class);
    target.tvSignature = finder.findRequiredViewAsType(source, 2131689828, "field 'tvSignature'", TextView.class);
    target.tvFollow = finder.findRequiredViewAsType(source, 2131689759, "field 'tvFollow'", TextView.class);
    target.topDivider = finder.findRequiredView(source, 2131689778, "field 'topDivider'");
    target.bottomDivider = finder.findRequiredView(source, 2131689784, "field 'bottomDivider'");
    target.flParent = finder.findRequiredViewAsType(source, 2131689605, "field 'flParent'", FrameLayout.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.ivAvatar = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvSignature = null;
    target.tvFollow = null;
    target.topDivider = null;
    target.bottomDivider = null;
    target.flParent = null;
    this.target = null;
  }
}
