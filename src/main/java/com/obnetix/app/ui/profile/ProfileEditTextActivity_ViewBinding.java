/*
 * The constructor assigns mEtInput and mTvNumStat from paramFinder. It keeps the save view and
 * sends its clicks through a DebouncingOnClickListener to onSaveBtnClick. unbind undoes all of
 * this.
 */
package com.obnetix.app.ui.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class ProfileEditTextActivity_ViewBinding<T extends ProfileEditTextActivity>
  implements Unbinder
{
  protected T target;
  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View view2131689594;

  public ProfileEditTextActivity_ViewBinding(final T paramT, Finder paramFinder, Object paramObject)
  {
    this.target = paramT;
    paramT.mEtInput = paramFinder.b(paramObject, 2131689599, "field 'mEtInput'", EditText.class);
    paramT.mTvNumStat = paramFinder.b(paramObject, 2131689686, "field 'mTvNumStat'", TextView.class);
    View localView = paramFinder.a(paramObject, 2131689594, "method 'onSaveBtnClick'");
    this.view2131689594 = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramT.onSaveBtnClick();
      }
    });
  }

  @Override
  public void unbind()
  {
    // A second unbind throws because target is already null. Clearing the fields and the listener
    // drops every reference to the activity and its views.
    T localProfileEditTextActivity = this.target;
    if (localProfileEditTextActivity == null)
      throw new IllegalStateException("Bindings already cleared.");
    localProfileEditTextActivity.mEtInput = null;
    localProfileEditTextActivity.mTvNumStat = null;
    this.view2131689594.setOnClickListener(null);
    this.view2131689594 = null;
    this.target = null;
  }
}
