/*
 * Assigns the five view fields of FollowerAdapter.ItemViewHolder from paramFinder. Each call
 * passes its id, a label naming the field, and the expected class. unbind sets the fields back to
 * null.
 */
package com.obnetix.app.ui.profile.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class FollowerAdapter$ItemViewHolder_ViewBinding<T extends FollowerAdapter.ItemViewHolder>
  implements Unbinder
{
  protected T target;

  public FollowerAdapter$ItemViewHolder_ViewBinding(T paramT, Finder paramFinder, Object paramObject)
  {
    this.target = paramT;
    paramT.ivAvatar = paramFinder.b(paramObject, 2131689593, "field 'ivAvatar'", ImageView.class);
    paramT.tvName = paramFinder.b(paramObject, 2131689786, "field 'tvName'", TextView.class);
    paramT.ivSex = paramFinder.b(paramObject, 2131689787, "field 'ivSex'", ImageView.class);
    paramT.tvSignature = paramFinder.b(paramObject, 2131689828, "field 'tvSignature'", TextView.class);
    paramT.tvFollow = paramFinder.b(paramObject, 2131689759, "field 'tvFollow'", TextView.class);
  }

  @Override
  public void unbind()
  {
    // Calling unbind twice throws, because the first call clears target. Each field is nulled so
    // the holder stops referencing its views.
    T localItemViewHolder = this.target;
    if (localItemViewHolder == null)
      throw new IllegalStateException("Bindings already cleared.");
    localItemViewHolder.ivAvatar = null;
    localItemViewHolder.tvName = null;
    localItemViewHolder.ivSex = null;
    localItemViewHolder.tvSignature = null;
    localItemViewHolder.tvFollow = null;
    this.target = null;
  }
}
