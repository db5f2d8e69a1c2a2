/*
 * Concrete binding for the coterie settings layout. Its constructor maps the layout's views into
 * an array and passes them to the abstract parent. After that it tracks only a dirty flag, because
 * no variables or expressions are bound. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings only clears that flag.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public class ActivityCoterieSettingBindingImpl extends ActivityCoterieSettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each id its slot in the bindings array. Slot 0 is the root ScrollView, so the 9 passed
   * to mapBindings is these 8 ids plus the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fl_avatar_item, 1);
    sViewsWithIds.put(R.id.tv_setting_name, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.iv_right_arrow, 4);
    sViewsWithIds.put(R.id.name_item, 5);
    sViewsWithIds.put(R.id.active_city, 6);
    sViewsWithIds.put(R.id.admin_list, 7);
    sViewsWithIds.put(R.id.coterie_intro, 8);
  }

  @NonNull
  public final android.widget.ScrollView mboundView0;

  public ActivityCoterieSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityCoterieSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match a slot above: active_city was put at 6, so bindings[6] becomes
    // activeCity. Changing one side alone hands a field the wrong view or throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.obnetix.app.ui.custom.SettingItem) bindings[6]
        , (com.obnetix.app.ui.custom.SettingItem) bindings[7]
        , (com.obnetix.app.ui.custom.SettingItem) bindings[8]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.obnetix.app.ui.custom.SettingItem) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's tag once mapping is done, so setRootTag below can mark root with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor calls this after the field initializer has run, so the starting value of
        // all ones is replaced by 1. hasPendingBindings reports true until executeBindings resets
        // it to 0.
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
        // With nothing to evaluate, a rebind only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
