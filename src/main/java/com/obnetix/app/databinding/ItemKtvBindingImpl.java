/*
 * Concrete binding for item_ktv with no variables: the constructor maps the tagged views into an
 * array and passes them to ItemKtvBinding. The dirty-flag methods only track whether a rebind is
 * pending, because executeBindings has nothing to set.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public class ItemKtvBindingImpl extends ItemKtvBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so seven ids plus
    // the root make the eight slots requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_have_sung, 3);
    sViewsWithIds.put(R.id.tv_score, 4);
    sViewsWithIds.put(R.id.tv_singer, 5);
    sViewsWithIds.put(R.id.tv_describe, 6);
    sViewsWithIds.put(R.id.tv_play, 7);
  }

  public ItemKtvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ItemKtvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots follow sViewsWithIds, not the parameter order; for example, tv_describe sits in
    // slot 6 and ends up in the describe field.
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5]
        );
    // Clears the root's tag once mapping is done, after which setRootTag stores this binding on
    // the root.
    this.parent.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is reported as accepted and nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the only work, so hasPendingBindings returns false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
