/*
 * Concrete binding for activity_live_chat. mapBindings walks the view tree into a 17-slot array,
 * and the constructor hands those slots to the base class's fields. Only the chatting user drives
 * any view. setChattingUser marks a dirty bit and requests a rebind. executeBindings later clears
 * the flags and copies the user's photo URL and name into the avatar and two name labels. Dirty
 * flags are shared between setter threads and the binding pass, so each access is guarded by
 * synchronizing on this.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.pelmebex.bidding.BindingAdapters;
import com.pelmebex.bidding.CommonUtils;

public class ActivityLiveChatBindingImpl extends ActivityLiveChatBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 3 are absent here
        // because those views carry binding tags instead of plain ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view_audio_pull, 4);
        sViewsWithIds.put(R.id.fl_chatting_user_avatar_preview, 5);
        sViewsWithIds.put(R.id.iv_chatting_avatar_cover, 6);
        sViewsWithIds.put(R.id.video_view_video_pull, 7);
        sViewsWithIds.put(R.id.video_view_publish, 8);
        sViewsWithIds.put(R.id.ll_top_profile, 9);
        sViewsWithIds.put(R.id.tv_hint, 10);
        sViewsWithIds.put(R.id.ll_top_info, 11);
        sViewsWithIds.put(R.id.iv_minimize, 12);
        sViewsWithIds.put(R.id.ll_mp4_gift_container, 13);
        sViewsWithIds.put(R.id.ll_special_gift_container, 14);
        sViewsWithIds.put(R.id.ll_spine_gift_container, 15);
        sViewsWithIds.put(R.id.fl_control_container, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityLiveChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot per mapped view, indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityLiveChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[4]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[8]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate slots 0 to 3, so the views no
        // longer carry them.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCenterName.setTag(null);
        this.tvNameTop.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views receive the initial, possibly null, user.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it overwrites the all-ones initial value.
                mDirtyFlags = 0x8L;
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
        // Variable ids 16, 6 and 2 route to their setters; any other id returns false so callers
        // know it was not accepted. A null for stream type or duration fails unboxing with
        // NullPointerException.
        if (16 == variableId) {
            setStreamType((int) variable);
        }
        else if (6 == variableId) {
            setDuration((int) variable);
        }
        else if (2 == variableId) {
            setChattingUser((com.obnetix.app.model.db.SavedUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStreamType(int StreamType) {
        // Only stores the value. executeBindings reads no stream type, so there is nothing to mark
        // dirty.
        this.mStreamType = StreamType;
    }
    @Override
    public void setDuration(int Duration) {
        this.mDuration = Duration;
    }
    @Override
    public void setChattingUser(@Nullable com.obnetix.app.model.db.SavedUser ChattingUser) {
        this.mChattingUser = ChattingUser;
        synchronized(this) {
            // Sets bit 0x4 under the lock before notifying observers, so that a rebind already in
            // progress will pick up the change on its next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step, so a setter that runs during the
            // pass re-marks them for the next one instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chattingUserPhotoUrl = null;
        java.lang.String chattingUserName = null;
        com.obnetix.app.model.db.SavedUser chattingUser = mChattingUser;

        // 0xc is 0x4 | 0x8, so either a user change or a full rebind triggers the reads. For
        // example, the first pass after construction has 0x8 & 0xc = 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                if (chattingUser != null) {
                    // read chattingUser.photoUrl
                    chattingUserPhotoUrl = chattingUser.photoUrl;
                    // read chattingUser.name
                    chattingUserName = chattingUser.name;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null user leaves both strings null: the avatar gets a null URL with the
            // placeholder drawable, and both labels receive null text. The avatar size is 119 dp
            // converted to pixels.
            BindingAdapters.loadCircleAvatar(this.ivAvatar, chattingUserPhotoUrl, CommonUtils.dpToPxInt(119.0f), R.drawable.avatar_holder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenterName, chattingUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameTop, chattingUserName);
        }
    }
    // dirty flags: 0x4 chattingUser changed, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
