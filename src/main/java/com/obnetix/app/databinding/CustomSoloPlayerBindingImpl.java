/*
 * Concrete binding for the solo player layout that tracks pending work in a bit mask and loads the
 * Solo's first image URL into two image views. The constructor maps the inflated tree into an
 * eleven-slot array using the indexes in sViewsWithIds and hands the slots to the parent class. It
 * then clears the tags of the three views found by tag and marks a full rebind. setSolo and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits under the lock and reloads both images when bit 0x1 or 0x2 is set.
 */
package com.obnetix.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public class CustomSoloPlayerBindingImpl extends CustomSoloPlayerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0, 1 and 2 are absent from this map; the constructor reads those three views from
        // the same array and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_video_parent, 3);
        sViewsWithIds.put(R.id.video_view, 4);
        sViewsWithIds.put(R.id.fl_album, 5);
        sViewsWithIds.put(R.id.double_click_holder, 6);
        sViewsWithIds.put(R.id.fl_lyric_container, 7);
        sViewsWithIds.put(R.id.progress_bottom_mask, 8);
        sViewsWithIds.put(R.id.progress_view, 9);
        sViewsWithIds.put(R.id.iv_play, 10);
    }

    /**
     * Starts with every bit set, then is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ImageView mboundView2;
    public CustomSoloPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 is the slot count: indexes 0 to 10 cover the three tag-found views and the eight ids
        // registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CustomSoloPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.obnetix.app.ui.ktv.lyricview.SquareLyricView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[4]
            );
        this.flParent.setTag(null);
        this.ivBlurCover.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setSolo is never called; with no Solo, both image loaders
        // receive a null URL together with their placeholder resources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped; 0x2 alone is enough
                // because executeBindings treats 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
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
        // 15 is the id this binding also passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (15 == variableId) {
            setSolo((com.obnetix.app.model.data.solo.Solo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSolo(@Nullable com.obnetix.app.model.data.solo.Solo Solo) {
        this.mSolo = Solo;
        synchronized(this) {
            // The bit is ORed under the lock, so a concurrent executeBindings either picks it up
            // or is followed by the rebind requested below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing is ever
        // reported as changed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one synchronized step means a setSolo call that
            // arrives later in this pass sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String soloImageUrlsGet0 = null;
        java.util.List<java.lang.String> soloImageUrls = null;
        boolean soloImageUrlsIsEmpty = false;
        com.obnetix.app.model.data.solo.Solo solo = mSolo;

        // 0x1: solo changed, 0x2: full rebind; 0x4 / 0x8 mark a non-empty / empty image list
        if ((dirtyFlags & 0x3L) != 0) {

                if (solo != null) {
                    soloImageUrls = solo.getImageUrls();
                }

                boolean soloImageUrlsJavaLangObjectNull = false;
                soloImageUrlsIsEmpty = false;

                soloImageUrlsJavaLangObjectNull = (soloImageUrls) != (null);
                if (soloImageUrlsJavaLangObjectNull) {

                    soloImageUrlsIsEmpty = soloImageUrls.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(soloImageUrlsIsEmpty) {
                        // For example, urls ["a","b"] give isEmpty false, so 0x4 is set and "a" is
                        // fetched below; an empty list sets 0x8 and skips the fetch.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

                if (soloImageUrls != null) {
                    // getFromList returns null rather than throwing when the index is outside the
                    // list.
                    soloImageUrlsGet0 = androidx.databinding.ViewDataBinding.getFromList(soloImageUrls, 0);
                }
        }

        // Null when solo is null or its list is null or empty; otherwise the first URL.
        java.lang.String solo_imageUrls = soloImageUrlsIsEmpty ? null : soloImageUrlsGet0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are updated only on a solo change or a full rebind; the circle loader
            // receives 90 dp converted to pixels for the current display density.
            com.pelmebex.bidding.BindingAdapters.loadBlurred(this.ivBlurCover, solo_imageUrls, R.drawable.accompany_album_cover_default_square);
            com.pelmebex.bidding.BindingAdapters.loadCircleAvatar(this.mboundView2, solo_imageUrls, com.pelmebex.bidding.CommonUtils.dpToPxInt(90f), R.drawable.accompany_album_cover_default);
        }
    }
}
