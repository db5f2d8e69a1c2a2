/*
 * Binds a profile-completion screen's image picker, name field, sex radio group and scroll view
 * onto fields of a CompleteProfileActivity, and routes clicks on the image picker and the
 * go-to-square button to its onClick. Either constructor makes the binding, and unbind releases
 * the fields and listeners afterwards.
 */
package com.obnetix.app.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompleteProfileActivity_ViewBinding implements Unbinder {
  private CompleteProfileActivity target;

  private View viewSelectImage;

  private View viewGotoSquare;

  @Keep
  public CompleteProfileActivity_ViewBinding(CompleteProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public CompleteProfileActivity_ViewBinding(final CompleteProfileActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is found once, cast to ImageView, and
    // kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_select_image, "field 'mIvSelectImage' and method 'onClick'");
    target.mIvSelectImage = Utils.findRequiredViewAsType(view, R.id.iv_select_image, "field 'mIvSelectImage'", ImageView.class);
    viewSelectImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    // The go-to-square button only needs a click listener, so the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.btn_goto_square, "method 'onClick'");
    viewGotoSquare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteProfileActivity target = this.target;
    // Only the first unbind succeeds; it clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSelectImage = null;
    target.mEtName = null;
    target.mRgSex = null;
    target.mScrollView = null;

    viewSelectImage.setOnClickListener(null);
    viewSelectImage = null;
    viewGotoSquare.setOnClickListener(null);
    viewGotoSquare = null;
  }
}
