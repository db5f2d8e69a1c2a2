/*
 * Sets up a photo grid on top of UserPhotoSelector: every item can be dragged, edit taps go to
 * pickPhoto, and each cell's delete, edit and main-photo controls are shown by position. A shared
 * flag hides the main-photo label during a drag. Drag start and end flip that flag and refresh
 * every item with payload 1 so the cells rebind.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.ui.custom.selectphoto.PhotoSettingView;
import com.obnetix.app.ui.profile.edit.MyProfileEditActivity;

import org.jetbrains.annotations.NotNull;

public final class PhotoSettingItemCallback extends UserPhotoSelector {
    /**
     * Read only by bindPhotoSetting for position 0. It is false only between onDragStarted and
     * onDragEnded.
     */
    public boolean mainPhotoEnabled;

    public PhotoSettingItemCallback(@NotNull MyProfileEditActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        this.mainPhotoEnabled = true;
    }

    @Override
    public void onSelectionChanged() {

    }

    @Override
    public boolean canDrag(int i) {
        // Every position, including the main photo at 0, may be dragged.
        return true;
    }

    @Override
    public void bindPhotoSetting(int i, @NotNull PhotoSettingView photoSettingView) {
        Intrinsics.checkNotNullParameter(photoSettingView, "settingView");
        // Position 0 holds the main photo. With other photos present it can be deleted; as the
        // only photo it offers edit instead of delete.
        if (i == 0) {
            if (getPhotoCount() > 1) {
                photoSettingView.getFlDelete().setVisibility(View.VISIBLE);
                photoSettingView.getFlEdit().setVisibility(View.GONE);
            } else {
                photoSettingView.getFlDelete().setVisibility(View.GONE);
                photoSettingView.getFlEdit().setVisibility(View.VISIBLE);
            }
            photoSettingView.getTvMainPhoto().setVisibility(mainPhotoEnabled ? View.VISIBLE : View.GONE);
        } else {
            photoSettingView.getFlDelete().setVisibility(View.VISIBLE);
            photoSettingView.getFlEdit().setVisibility(View.GONE);
            photoSettingView.getTvMainPhoto().setVisibility(View.GONE);
        }
    }

    @Override
    public void onEdit(int i) {
        pickPhoto(i);
    }

    @Override
    public void onDragStarted(@NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        mainPhotoEnabled = false;
        // Refreshes the whole range with payload 1 as a partial change, so each visible cell
        // rebinds and drops its main-photo label.
        getAdapter().notifyItemRangeChanged(0, getAdapter().getItemCount(), 1);
    }

    @Override
    public void onDragEnded(@NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Runs after the superclass handling. The label then reappears on whichever item now sits
        // at position 0.
        super.onDragEnded(viewHolder);
        mainPhotoEnabled = true;
        getAdapter().notifyItemRangeChanged(0, getAdapter().getItemCount(), 1);
    }
}
