/*
 * Implements the answer-control binding. The constructor maps the inflated views into an
 * eight-slot array, stores them and starts with a full invalidation. setViewModel, or setVariable
 * with id 18, stores the model and sets a dirty bit. executeBindings later reads the model's
 * stream type once and uses it to choose the pretty row's visibility and the icon drawable. The
 * dirty flags are read and reset under a lock on this binding.
 */
package com.obnetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public class CustomLiveChatControlAnswerBindingImpl extends CustomLiveChatControlAnswerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the five views found by id to slots 3 to 7 of the bindings array. Slots
        // 0 to 2 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_hint, 3);
        sViewsWithIds.put(R.id.iv_pay, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.ll_reject, 6);
        sViewsWithIds.put(R.id.ll_accept, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public CustomLiveChatControlAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 2 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CustomLiveChatControlAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the three views in slots 0 to 2, which are not found through
        // sViewsWithIds.
        this.prettyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the views show the model state, whether the model is null or
        // not, before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and replaces the all-ones starting value of
                // mDirtyFlags. Either this bit or the model bit 0x1 passes the 0x3 test in
                // executeBindings.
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
        // 18 is the id of the view model variable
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
            // Bit 0x1 marks a changed model. The rebind request schedules the update instead of
            // applying it at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit, which triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelStreamType = 0;
        boolean ViewModelStreamTypeInt1Boolean = false;
        boolean ViewModelStreamTypeInt0Boolean = false;
        int ViewModelStreamTypeInt1ViewVISIBLEViewGONE = 0;
        int ViewModelStreamTypeInt0PhoneVerticalVideoRecorder = 0;
        com.obnetix.app.ui.livechat.chatting.LiveChatViewModel viewModel = mViewModel;

        // If bit 0x1 or 0x2 is set, both derived values are recomputed. With neither bit set, the
        // views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the stream type at 0, which gives a GONE pretty row and the
                // phone_vertical icon.
                if (viewModel != null) {
                    // read viewModel.StreamType
                    ViewModelStreamType = viewModel.getStreamType();
                }

                ViewModelStreamTypeInt1Boolean = ViewModelStreamType == 1;
                ViewModelStreamTypeInt0Boolean = ViewModelStreamType == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewModelStreamTypeInt1Boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewModelStreamTypeInt0Boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read viewModel.StreamType == 1 ? View.VISIBLE : View.GONE
                ViewModelStreamTypeInt1ViewVISIBLEViewGONE = ViewModelStreamTypeInt1Boolean ? View.VISIBLE : View.GONE;

                // read viewModel.StreamType == 0 ? R.drawable.phone_vertical : R.drawable.video_recorder
                ViewModelStreamTypeInt0PhoneVerticalVideoRecorder = ViewModelStreamTypeInt0Boolean ? R.drawable.phone_vertical : R.drawable.video_recorder;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked cases: stream type 1 shows the pretty row and picks video_recorder, because
            // the icon test checks for 0. Type 2 hides the row and also picks video_recorder.
            this.prettyLayout.setVisibility(ViewModelStreamTypeInt1ViewVISIBLEViewGONE);
            // The drawable resource id goes to the setSrcDrawable adapter, not to a direct
            // ImageView call.
            com.pelmebex.bidding.BindingAdapters.setSrcDrawable(this.mboundView1, ViewModelStreamTypeInt0PhoneVerticalVideoRecorder);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
