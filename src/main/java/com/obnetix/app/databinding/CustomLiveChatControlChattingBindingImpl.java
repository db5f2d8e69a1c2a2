/*
 * Drives the chatting control bar from a LiveChatViewModel, turning its headset, duration,
 * bluetooth, mute and hands-free LiveData and its stream type into visibility, enabled state,
 * alpha, background drawables and tints. Each observed LiveData and the view model itself own one
 * low bit of mDirtyFlags. setViewModel and the onXxxChanged callbacks set those bits and ask for a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * whose inputs changed. Higher bits are set only on its local copy, to record which way a
 * condition went, so later steps know which further values to read.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obnetix.app.R;
import com.obnetix.app.ui.livechat.chatting.LiveChatViewModel;
import com.pelmebex.bidding.BindingAdapters;
import com.pelmebex.bidding.TimeUtils;

public class CustomLiveChatControlChattingBindingImpl extends CustomLiveChatControlChattingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by ID into slots 10 to 16 of the bindings
        // array. Slots 0 to 9 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_normal_gift_container, 10);
        sViewsWithIds.put(R.id.ll_remain_balance_notice, 11);
        sViewsWithIds.put(R.id.tv_remain_balance_notice, 12);
        sViewsWithIds.put(R.id.btn_recharge, 13);
        sViewsWithIds.put(R.id.tv_income, 14);
        sViewsWithIds.put(R.id.ll_gift, 15);
        sViewsWithIds.put(R.id.ll_cancel, 16);
    }
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.FrameLayout flBalance;
    @NonNull
    public final android.widget.ImageView ivBalance;
    @NonNull
    public final android.widget.FrameLayout flRecharge;
    @NonNull
    public final android.widget.ImageView ivRecharge;
    @NonNull
    public final android.widget.TextView tvRemainBalance;

    public CustomLiveChatControlChattingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, one slot for each view index from 0 to 16 read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public CustomLiveChatControlChattingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange. Each
        // cast throws ClassCastException if the layout holds a different view type at that slot.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // The tag carried the marker mapBindings used to find this view, so clearing it leaves the
        // tag free.
        this.handsFreeLayout.setTag(null);
        this.muteLayout.setTag(null);
        this.prettyLayout.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.flBalance = (android.widget.FrameLayout) bindings[3];
        this.flBalance.setTag(null);
        this.ivBalance = (android.widget.ImageView) bindings[4];
        this.ivBalance.setTag(null);
        this.flRecharge = (android.widget.FrameLayout) bindings[6];
        this.flRecharge.setTag(null);
        this.ivRecharge = (android.widget.ImageView) bindings[7];
        this.ivRecharge.setTag(null);
        this.tvRemainBalance = (android.widget.TextView) bindings[8];
        this.tvRemainBalance.setTag(null);
        this.durationText.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on the same view
        // finds it.
        setRootTag(root);
        // Schedules the first full pass so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the field's all-ones start value. 0x40
                // alone still reaches every top-level block, because each mask tested there (0x7f,
                // 0x65, 0x62, 0x68, 0x60, 0x75) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any source or invalidate bit is still unprocessed. There are no included
        // layouts to ask as well.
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
        // 18 is the id used here for the viewModel variable, also passed to notifyPropertyChanged.
        // Any other id returns false so the caller knows the variable is not this layout's. A
        // value of the wrong type throws ClassCastException.
        if (18 == variableId) {
            setViewModel((com.obnetix.app.ui.livechat.chatting.LiveChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obnetix.app.ui.livechat.chatting.LiveChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every block mask contains 0x20, so a new view model rereads all values and moves
            // each observer registration to its LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Tells callbacks registered on this binding that its viewModel property changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. A true
        // result makes the base class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onHeadSetPluggedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onDurationChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onBluetoothConnectedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPublisherMuteChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onPullHandsFreeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onHeadSetPluggedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHeadSetPlugged, int fieldId) {
        // LiveData changes arrive with fieldId 0, so any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies in masks 0x65 and 0x75, so a headset change recomputes
                    // hands-free enabled state, alpha, background and tint.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDurationChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in 0x62 (besides 0x7f), so a duration change reformats
                    // just the duration text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBluetoothConnectedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBluetoothConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies in 0x65 and 0x75, so a bluetooth change reruns the same blocks
                    // as a headset change.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPublisherMuteChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPublisherMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 lies only in 0x68, which drives the balance background and tint.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPullHandsFreeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPullHandsFree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 lies only in 0x75, which drives the hands-free background and tint.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveChatViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelHeadSetPlugged = null;
        Boolean viewModelHeadSetPluggedGetValue = null;
        boolean headSetPlugged = false;
        boolean headSetUnplugged = false;
        String formattedDuration = null;
        int balanceTint = 0;
        int balanceBackground = 0;
        int viewModelStreamType = 0;
        int viewModelStreamTypeInt0Visibility = 0;
        int viewModelStreamTypeInt1Visibility = 0;
        boolean pullHandsFree = false;

        // 0x7f covers bits 0 to 6, that is every source and the invalidate bit. Every bit above it
        // is set only on the local copy.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x65L) != 0) {
                // With a null view model the LiveData stays null, and safeUnbox turns the missing
                // values into false or 0.
                if (viewModel != null) {
                    viewModelHeadSetPlugged = viewModel.isHeadSetPlugged();
                }
                // Slot 0 now observes this LiveData, or stops observing when it is null. That
                // observation is what leads to onHeadSetPluggedChanged.
                updateLiveDataRegistration(0, viewModelHeadSetPlugged);
                if (viewModelHeadSetPlugged != null) {
                    viewModelHeadSetPluggedGetValue = viewModelHeadSetPlugged.getValue();
                }
                // safeUnbox maps a null Boolean to false, so an unset value counts as unplugged.
                headSetPlugged = ViewDataBinding.safeUnbox(viewModelHeadSetPluggedGetValue);
                if ((dirtyFlags & 0x65L) != 0) {
                    if (headSetPlugged) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                headSetUnplugged = !headSetPlugged;
                if ((dirtyFlags & 0x65L) != 0) {
                    // The unplugged bit 0x4000000 belongs to mask 0x4004200, which decides further
                    // down whether bluetooth state is read.
                    if (headSetUnplugged) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // Runs when the duration (0x2), the view model (0x20) or invalidation (0x40) is
            // flagged.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Integer> viewModelDuration = null;
                if (viewModel != null) {
                    viewModelDuration = viewModel.getDuration();
                }
                updateLiveDataRegistration(1, viewModelDuration);
                // A null duration unboxes to 0, so the text still shows a formatted zero.
                formattedDuration = TimeUtils.formatTotalDuration(ViewDataBinding.safeUnbox(
                        viewModelDuration != null ? viewModelDuration.getValue() : null));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> viewModelPublisherMute = null;
                if (viewModel != null) {
                    viewModelPublisherMute = viewModel.getPublisherMute();
                }
                updateLiveDataRegistration(3, viewModelPublisherMute);
                boolean publisherMute = ViewDataBinding.safeUnbox(
                        viewModelPublisherMute != null ? viewModelPublisherMute.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (publisherMute) {
                            dirtyFlags |= 0x10400000L;
                    }
                    else {
                            dirtyFlags |= 0x8200000L;
                    }
                }
                // dark grey tint on the white circle, white tint on the dark circle
                balanceTint = publisherMute ? -13421773 : -1;
                balanceBackground = publisherMute ? R.drawable.shape_circle_white : R.drawable.shape_circle_black40;
            }
            // Stream type comes from a plain getter, not LiveData, so it is reread only under the
            // view model or invalidate bits. A change on the same view model shows only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelStreamType = viewModel.getStreamType();
                }
                boolean viewModelStreamTypeEqualsInt0 = viewModelStreamType == 0;
                boolean viewModelStreamTypeEqualsInt1 = viewModelStreamType == 1;
                if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModelStreamTypeEqualsInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModelStreamTypeEqualsInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Stream type 0 shows the hands-free and mute controls, and 1 shows the pretty
                // layout. Any other value, for example 2, makes both visibilities GONE.
                viewModelStreamTypeInt0Visibility = viewModelStreamTypeEqualsInt0 ? View.VISIBLE : View.GONE;
                viewModelStreamTypeInt1Visibility = viewModelStreamTypeEqualsInt1 ? View.VISIBLE : View.GONE;
            }
            // 0x75 joins headset, bluetooth, hands-free, view model and invalidate bits: every
            // input of the hands-free background and tint.
            if ((dirtyFlags & 0x75L) != 0) {
                LiveData<Boolean> viewModelPullHandsFree = null;
                if (viewModel != null) {
                    viewModelPullHandsFree = viewModel.getPullHandsFree();
                }
                updateLiveDataRegistration(4, viewModelPullHandsFree);
                pullHandsFree = ViewDataBinding.safeUnbox(
                        viewModelPullHandsFree != null ? viewModelPullHandsFree.getValue() : null);
                if ((dirtyFlags & 0x75L) != 0) {
                    if (pullHandsFree) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }

        int handsFreeTint = 0;
        // hands-free is on: the headset state is needed as well
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                viewModelHeadSetPlugged = viewModel.isHeadSetPlugged();
            }
            updateLiveDataRegistration(0, viewModelHeadSetPlugged);
            headSetPlugged = ViewDataBinding.safeUnbox(viewModelHeadSetPlugged != null
                    ? viewModelHeadSetPlugged.getValue() : viewModelHeadSetPluggedGetValue);
            // With only the hands-free bit set, these branch bits are skipped and only
            // headSetUnplugged is refreshed.
            if ((dirtyFlags & 0x65L) != 0) {
                if (headSetPlugged) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            headSetUnplugged = !headSetPlugged;
            if ((dirtyFlags & 0x65L) != 0) {
                if (headSetUnplugged) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }

        boolean handsFreeWithoutHeadSet = false;
        if ((dirtyFlags & 0x75L) != 0) {
            // Example: hands-free on with no headset gives true; hands-free off gives false
            // whatever the headset state.
            handsFreeWithoutHeadSet = pullHandsFree ? headSetUnplugged : false;
            if ((dirtyFlags & 0x75L) != 0) {
                if (handsFreeWithoutHeadSet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        boolean bluetoothConnected = false;
        boolean bluetoothDisconnected = false;
        // The mask joins the two unplugged branch bits (0x200, 0x4000000) and the
        // hands-free-without-headset bit (0x4000). With the headset plugged and hands-free off,
        // bluetooth is neither read nor registered, and stays false.
        if ((dirtyFlags & 0x4004200L) != 0) {
            LiveData<Boolean> viewModelBluetoothConnected = null;
            if (viewModel != null) {
                viewModelBluetoothConnected = viewModel.isBluetoothConnected();
            }
            updateLiveDataRegistration(2, viewModelBluetoothConnected);
            bluetoothConnected = ViewDataBinding.safeUnbox(
                    viewModelBluetoothConnected != null ? viewModelBluetoothConnected.getValue() : null);
            // bluetoothDisconnected is derived only on the unplugged or hands-free-without-headset
            // paths. Otherwise it stays false, which keeps the hands-free control disabled and
            // inactive.
            if ((dirtyFlags & 0x4004000L) != 0) {
                bluetoothDisconnected = !bluetoothConnected;
            }
        }

        boolean handsFreeEnabled = false;
        float handsFreeAlpha = 0f;
        if ((dirtyFlags & 0x65L) != 0) {
            // dimmed and disabled while a headset or a bluetooth device is connected
            boolean audioDeviceConnected = headSetPlugged ? true : bluetoothConnected;
            // Enabled only when the headset is unplugged and bluetooth is disconnected.
            handsFreeEnabled = headSetUnplugged ? bluetoothDisconnected : false;
            if ((dirtyFlags & 0x65L) != 0) {
                if (audioDeviceConnected) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            handsFreeAlpha = audioDeviceConnected ? 0.5f : 1.0f;
        }

        int handsFreeBackground = 0;
        if ((dirtyFlags & 0x75L) != 0) {
            // Active needs hands-free on, no headset and no bluetooth. For example, hands-free on
            // with bluetooth connected stays inactive, giving the black40 circle and tint -1.
            boolean handsFreeActive = handsFreeWithoutHeadSet ? bluetoothDisconnected : false;
            if ((dirtyFlags & 0x75L) != 0) {
                if (handsFreeActive) {
                        dirtyFlags |= 0x1040000L;
                }
                else {
                        dirtyFlags |= 0x820000L;
                }
            }
            handsFreeBackground = handsFreeActive ? R.drawable.shape_circle_white : R.drawable.shape_circle_black40;
            handsFreeTint = handsFreeActive ? -13421773 : -1;
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // Both stream-type-0 controls share one visibility value.
            this.handsFreeLayout.setVisibility(viewModelStreamTypeInt0Visibility);
            this.muteLayout.setVisibility(viewModelStreamTypeInt0Visibility);
            this.prettyLayout.setVisibility(viewModelStreamTypeInt1Visibility);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Clickable and enabled are set together, so a disabled control also ignores taps.
            this.handsFreeLayout.setClickable(handsFreeEnabled);
            this.handsFreeLayout.setEnabled(handsFreeEnabled);
            // View.setAlpha exists from API 11, hence the runtime version check.
            if (getBuildSdkInt() >= 11) {
                    this.ivRecharge.setAlpha(handsFreeAlpha);
                    this.tvRemainBalance.setAlpha(handsFreeAlpha);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Balance background drawable and icon tint both follow the mute state.
            BindingAdapters.setBackgroundDrawable(this.flBalance, balanceBackground);
            BindingAdapters.setTint(this.ivBalance, balanceTint);
        }
        if ((dirtyFlags & 0x75L) != 0) {
            // The recharge frame and icon follow the hands-free active state.
            BindingAdapters.setBackgroundDrawable(this.flRecharge, handsFreeBackground);
            BindingAdapters.setTint(this.ivRecharge, handsFreeTint);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The duration text is written only when duration, view model or invalidate bits were
            // set.
            TextViewBindingAdapter.setText(this.durationText, formattedDuration);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headSetPlugged
        flag 1 (0x2L): viewModel.duration
        flag 2 (0x4L): viewModel.bluetoothConnected
        flag 3 (0x8L): viewModel.publisherMute
        flag 4 (0x10L): viewModel.pullHandsFree
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
