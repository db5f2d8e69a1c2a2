/*
 * Binds the avatar screen's image view and two buttons from a root view into the activity's
 * fields, and sends every click on them to the activity's onClick through DebouncedClickListener
 * instances. The one-argument constructor uses the window's decor view as the root; unbind
 * reverses the binding and may run only once.
 */
package com.obnetix.app.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class AvatarDetailActivity_ViewBinding implements Unbinder {
  public AvatarDetailActivity target;

  /**
   * Kept apart from the activity fields so unbind can still detach listeners after those fields
   * are nulled.
   */
  public View viewIvAvatar;

  public View viewBtnSave;

  public View viewBtnCancel;

  @UiThread
  public AvatarDetailActivity_ViewBinding(AvatarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvatarDetailActivity_ViewBinding(final AvatarDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root; the text only names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    viewIvAvatar = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarDetailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mBtnSave = null;
    target.mBtnCancel = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable.
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
