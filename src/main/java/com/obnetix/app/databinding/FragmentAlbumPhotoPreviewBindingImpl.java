/*
 * Concrete binding for the preview layout with no variables or observed fields. It maps the single
 * view, clears its layout tag and tracks one dirty bit. executeBindings only resets that bit.
 * hasPendingBindings reads the same flag under the instance lock, so it reports true from
 * construction until the first executeBindings pass.
 */
package com.obnetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAlbumPhotoPreviewBindingImpl extends FragmentAlbumPhotoPreviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public FragmentAlbumPhotoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, 
      @NonNull View root) {
      // With a count of 1 and no id table, mapBindings collects only the tagged root into
      // bindings[0], which becomes previewImage, so the layout root is the ImageView itself.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public FragmentAlbumPhotoPreviewBindingImpl(DataBindingComponent bindingComponent, 
      View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // The layout tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root view so it can be found from that view later.
        this.previewImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x1 is the only dirty bit; with no variables, invalidateAll just marks the whole
            // layout for one rebind.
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
