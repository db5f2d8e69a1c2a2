/*
 * Turns an inflated custom_chat_voice_record_state view tree into a holder with typed references
 * to its FrameLayout root and nine children. Inflation always passes attachToRoot false to the
 * inflater and attaches by hand when asked, then calls bind. bind looks the nine children up in a
 * fixed order. It either returns a holder with all of them or throws a NullPointerException naming
 * the first id it could not find, so a layout missing several views reports only the earliest in
 * that order.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.voicechat.base.AudioRecordIndicator;

public final class CustomChatVoiceRecordStateBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flIndicator;

    @NonNull
    public final FrameLayout flRecordIndicator;

    @NonNull
    public final FrameLayout flRecordParent;

    @NonNull
    public final FrameLayout flWarn;

    @NonNull
    public final FrameLayout flWithdraw;

    /**
     * Declared with the AudioRecordIndicator type, so the view carrying this id must be an
     * instance of that class.
     */
    @NonNull
    public final AudioRecordIndicator recordIndicator;

    /**
     * Typed as plain View, so any widget carrying this id is accepted.
     */
    @NonNull
    public final View recordStateBg;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvRecord;

    public CustomChatVoiceRecordStateBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flIndicator, @NonNull FrameLayout flRecordIndicator,
            @NonNull FrameLayout flRecordParent, @NonNull FrameLayout flWarn,
            @NonNull FrameLayout flWithdraw, @NonNull AudioRecordIndicator recordIndicator,
            @NonNull View recordStateBg, @NonNull TextView tvHint, @NonNull TextView tvRecord) {
        this.rootView = rootView;
        this.flIndicator = flIndicator;
        this.flRecordIndicator = flRecordIndicator;
        this.flRecordParent = flRecordParent;
        this.flWarn = flWarn;
        this.flWithdraw = flWithdraw;
        this.recordIndicator = recordIndicator;
        this.recordStateBg = recordStateBg;
        this.tvHint = tvHint;
        this.tvRecord = tvRecord;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomChatVoiceRecordStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomChatVoiceRecordStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here; it must be non-null when attachToParent is
        // true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.custom_chat_voice_record_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomChatVoiceRecordStateBinding bind(@NonNull View rootView) {
        // Holds the id of the required child that is missing when the block is left early.
        int id;
        // The label lets each failed lookup jump past the return to the error code, with id still
        // holding the id that was just searched.
        missingId: {
            id = R.id.fl_indicator;
            // findChildViewById searches the views beneath rootView rather than matching the root
            // itself.
            FrameLayout flIndicator = ViewBindings.findChildViewById(rootView, id);
            if (flIndicator == null) {
                break missingId;
            }

            id = R.id.fl_record_indicator;
            FrameLayout flRecordIndicator = ViewBindings.findChildViewById(rootView, id);
            if (flRecordIndicator == null) {
                break missingId;
            }

            id = R.id.fl_record_parent;
            FrameLayout flRecordParent = ViewBindings.findChildViewById(rootView, id);
            if (flRecordParent == null) {
                break missingId;
            }

            id = R.id.fl_warn;
            FrameLayout flWarn = ViewBindings.findChildViewById(rootView, id);
            if (flWarn == null) {
                break missingId;
            }

            id = R.id.fl_withdraw;
            FrameLayout flWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (flWithdraw == null) {
                break missingId;
            }

            id = R.id.record_indicator;
            // The result is assigned to an AudioRecordIndicator variable, so a view of another
            // type under this id throws ClassCastException here.
            AudioRecordIndicator recordIndicator = ViewBindings.findChildViewById(rootView, id);
            if (recordIndicator == null) {
                break missingId;
            }

            id = R.id.record_state_bg;
            View recordStateBg = ViewBindings.findChildViewById(rootView, id);
            if (recordStateBg == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_record;
            TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded, so no field of the holder is null; the
            // root itself is cast to FrameLayout.
            return new CustomChatVoiceRecordStateBinding((FrameLayout) rootView, flIndicator,
                    flRecordIndicator, flRecordParent, flWarn, flWithdraw, recordIndicator,
                    recordStateBg, tvHint, tvRecord);
        }
        // For example, if fl_warn and tv_hint are both absent, the first three lookups succeed,
        // the break at fl_warn leaves id set to it, and the message names only fl_warn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
