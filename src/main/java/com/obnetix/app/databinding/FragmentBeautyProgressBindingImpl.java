/*
 * Concrete binding for the beauty progress layout with no variables. mapBindings fills a six-slot
 * array: slot 0 is the LinearLayout root and slots 1 to 5 are the id-mapped children, which the
 * constructor hands to the base class. invalidateAll sets a single dirty bit, and executeBindings
 * clears it without touching any view. hasPendingBindings reads that bit under the same lock.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.common.NestedScrollableHost;

public class FragmentBeautyProgressBindingImpl extends FragmentBeautyProgressBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fl_seek_parent, 1);
    sViewsWithIds.put(R.id.seek_bar, 2);
    sViewsWithIds.put(R.id.tv_reset, 3);
    sViewsWithIds.put(R.id.fl_rv_beauty, 4);
    sViewsWithIds.put(R.id.rv_beauty, 5);
  }

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public FragmentBeautyProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, 
      @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentBeautyProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (NestedScrollableHost) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.obnetix.app.ui.custom.SquarePointSeekBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept here because the base class has no field for it; its tag is cleared
        // after mapping, and setRootTag then records this binding on the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
