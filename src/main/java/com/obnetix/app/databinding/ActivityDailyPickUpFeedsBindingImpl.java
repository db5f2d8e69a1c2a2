/*
 * Concrete binding for the daily pick-up feeds layout. The constructor maps the layout's views
 * into a 14-slot array and passes them in the parent's order. After that the binding tracks only a
 * dirty flag, since no variables or expressions are bound. invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public class ActivityDailyPickUpFeedsBindingImpl extends ActivityDailyPickUpFeedsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for each id. Slot 0 is the root CoordinatorLayout, so mapBindings gets 14 for
   * these 13 ids plus the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vp, 1);
    sViewsWithIds.put(R.id.iv_share_icon, 2);
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.collapsing_toolbar_layout, 4);
    sViewsWithIds.put(R.id.fl_header, 5);
    sViewsWithIds.put(R.id.iv_header_place_holder, 6);
    sViewsWithIds.put(R.id.iv_header, 7);
    sViewsWithIds.put(R.id.header_cover_bg, 8);
    sViewsWithIds.put(R.id.iv_header_cover, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.fl_top, 11);
    sViewsWithIds.put(R.id.iv_close, 12);
    sViewsWithIds.put(R.id.indicator, 13);
  }

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityDailyPickUpFeedsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public ActivityDailyPickUpFeedsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot registered above. vp was put at 1, so bindings[1] is passed last as
    // the ViewPager2. iv_header at 7 and iv_header_place_holder at 6 decide which RoundedImageView
    // becomes headerImage.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[11]
        , (android.view.View) bindings[8]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the root's tag once mapping is done, so setRootTag can then store this binding on
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field initializer has already set all ones, and this call from the constructor
        // replaces it with 1 before the first rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // A rebind only marks the binding clean, so hasPendingBindings returns false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
