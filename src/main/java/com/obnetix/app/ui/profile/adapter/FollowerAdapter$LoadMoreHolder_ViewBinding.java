/*
 * Assigns progressBar and tvNoMore of FollowerAdapter.LoadMoreHolder from paramFinder, each with
 * its id, label and expected class. unbind clears both fields and the target.
 */
package com.obnetix.app.ui.profile.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class FollowerAdapter$LoadMoreHolder_ViewBinding<T extends FollowerAdapter.LoadMoreHolder>
  implements Unbinder
{
  protected T target;

  public FollowerAdapter$LoadMoreHolder_ViewBinding(T paramT, Finder paramFinder, Object paramObject)
  {
    this.target = paramT;
    paramT.progressBar = paramFinder.b(paramObject, 2131689939, "field 'progressBar'", ProgressBar.class);
    paramT.tvNoMore = paramFinder.b(paramObject, 2131689943, "field 'tvNoMore'", TextView.class);
  }

  @Override
  public void unbind()
  {
    // A second unbind throws IllegalStateException because target is already null.
    T localLoadMoreHolder = this.target;
    if (localLoadMoreHolder == null)
      throw new IllegalStateException("Bindings already cleared.");
    localLoadMoreHolder.progressBar = null;
    localLoadMoreHolder.tvNoMore = null;
    this.target = null;
  }
}
