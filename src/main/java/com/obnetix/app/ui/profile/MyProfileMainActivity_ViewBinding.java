/*
 * Binds the eight SettingItem rows of MyProfileMainActivity by id, stores each one in the
 * activity's field, and sends clicks on every row to the activity's single onClick. It keeps its
 * own reference to each row view so unbind can detach the listeners and clear both sets of
 * references. It must be built after the layout is set, because every lookup is required, and
 * unbind may be called only once.
 */
package com.obnetix.app.ui.profile;

import android.view.View;

import butterknife.Unbinder;

import com.obnetix.app.KeepBinding;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.SettingItem;

public class MyProfileMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MyProfileMainActivity target;

  /**
   * These row views are kept only so unbind can remove their click listeners.
   */
  private View avatarView;

  private View nameView;

  private View squareIdView;

  private View sexView;

  private View signatureView;

  private View ageView;

  private View emotionalStateView;

  private View hometownView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @KeepBinding
  public MyProfileMainActivity_ViewBinding(MyProfileMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @KeepBinding
  public MyProfileMainActivity_ViewBinding(final MyProfileMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and its message names both the field and the
    // click method that needed it.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'onClick'");
    // This also checks that the view is a SettingItem before it is assigned to the field.
    target.mAvatar = Utils.findRequiredViewAsType(view, R.id.avatar, "field 'mAvatar'", SettingItem.class);
    avatarView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap opens only one
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every row calls the same onClick, which tells the rows apart by view id.
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'onClick'");
    target.mName = Utils.findRequiredViewAsType(view, R.id.name, "field 'mName'", SettingItem.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.square_id, "field 'mSquareId' and method 'onClick'");
    target.mSquareId = Utils.findRequiredViewAsType(view, R.id.square_id, "field 'mSquareId'", SettingItem.class);
    squareIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex, "field 'mSex' and method 'onClick'");
    target.mSex = Utils.findRequiredViewAsType(view, R.id.sex, "field 'mSex'", SettingItem.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.signature, "field 'mSignature' and method 'onClick'");
    target.mSignature = Utils.findRequiredViewAsType(view, R.id.signature, "field 'mSignature'", SettingItem.class);
    signatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.age, "field 'mAge' and method 'onClick'");
    target.mAge = Utils.findRequiredViewAsType(view, R.id.age, "field 'mAge'", SettingItem.class);
    ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.emotional_state, "field 'mEmotionalState' and method 'onClick'");
    target.mEmotionalState = Utils.findRequiredViewAsType(view, R.id.emotional_state, "field 'mEmotionalState'", SettingItem.class);
    emotionalStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.hometown, "field 'mHometown' and method 'onClick'");
    target.mHometown = Utils.findRequiredViewAsType(view, R.id.hometown, "field 'mHometown'", SettingItem.class);
    hometownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MyProfileMainActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later unbind call takes the exception path.
    this.target = null;

    target.mAvatar = null;
    target.mName = null;
    target.mSquareId = null;
    target.mSex = null;
    target.mSignature = null;
    target.mAge = null;
    target.mEmotionalState = null;
    target.mHometown = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    squareIdView.setOnClickListener(null);
    squareIdView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    signatureView.setOnClickListener(null);
    signatureView = null;
    ageView.setOnClickListener(null);
    ageView = null;
    emotionalStateView.setOnClickListener(null);
    emotionalStateView = null;
    hometownView.setOnClickListener(null);
    hometownView = null;
  }
}
