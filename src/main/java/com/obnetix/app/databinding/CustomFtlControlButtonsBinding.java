/*
 * Binds the custom_ftl_control_buttons layout, whose four control views are inflated directly into
 * a caller-supplied parent, into typed fields. The only inflate overload requires a parent,
 * inflates into it with attachment, and then binds against that parent. The binding's root is
 * therefore the parent the caller gave, not a view created here. bind finds each control by id and
 * throws naming the first one missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlFinishView;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlSelector;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlUsersTurn;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlWaitGrabbing;

public final class CustomFtlControlButtonsBinding implements ViewBinding {
  /**
   * Typed as a plain View, because the root is whichever parent was passed in or given to bind.
   */
  @NonNull
  public final View root;

  @NonNull
  public final FTLControlFinishView clickToFinish;

  @NonNull
  public final FTLControlWaitGrabbing waitGrabbing;

  @NonNull
  public final FTLControlSelector selector;

  @NonNull
  public final FTLControlUsersTurn usersTurn;

  public CustomFtlControlButtonsBinding(@NonNull View rootView,
      @NonNull FTLControlFinishView flClickToFinish, @NonNull FTLControlWaitGrabbing flWaitGrabbing,
      @NonNull FTLControlSelector selector, @NonNull FTLControlUsersTurn tvUsersTurn) {
    this.root = rootView;
    this.clickToFinish = flClickToFinish;
    this.waitGrabbing = flWaitGrabbing;
    this.selector = selector;
    this.usersTurn = tvUsersTurn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * There is no overload without a parent and no attach flag, because the inflated views are
   * always added straight into the parent.
   */
  @NonNull
  public static CustomFtlControlButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with the
    // message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so they
    // are searched from parent in the next step.
    inflater.inflate(R.layout.custom_ftl_control_buttons, parent);
    // Binding from parent means getRoot later returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static CustomFtlControlButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_click_to_finish;
      FTLControlFinishView flClickToFinish = ViewBindings.findChildViewById(rootView, id);
      if (flClickToFinish == null) {
        break missingId;
      }

      id = R.id.fl_wait_grabbing;
      FTLControlWaitGrabbing flWaitGrabbing = ViewBindings.findChildViewById(rootView, id);
      if (flWaitGrabbing == null) {
        break missingId;
      }

      id = R.id.selector;
      FTLControlSelector selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.tv_users_turn;
      FTLControlUsersTurn tvUsersTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvUsersTurn == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View holding these four children can be bound.
      return new CustomFtlControlButtonsBinding(rootView, flClickToFinish, flWaitGrabbing, selector,
          tvUsersTurn);
    }
    // id holds the lookup that failed, for example fl_wait_grabbing if only that control is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
