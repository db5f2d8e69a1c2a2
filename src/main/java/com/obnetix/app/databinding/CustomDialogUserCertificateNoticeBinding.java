/*
 * Turns an inflated custom_dialog_user_certificate_notice view tree into a holder with typed
 * references to its LinearLayout root and four text views. Inflation ends in bind, which reuses
 * the root itself as llParent and then looks up the four text views by id. It throws a
 * NullPointerException that names the first text view it cannot find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomDialogUserCertificateNoticeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the same object as rootView when the holder comes from bind.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    /**
     * The constructor stores whatever it receives; only bind guarantees that llParent and rootView
     * are the same view.
     */
    public CustomDialogUserCertificateNoticeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llParent, @NonNull TextView tvCancel,
            @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.llParent = llParent;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogUserCertificateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogUserCertificateNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; it must be non-null when attachToParent is
        // true, because addView is called on it.
        View root = inflater.inflate(R.layout.custom_dialog_user_certificate_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogUserCertificateNoticeBinding bind(@NonNull View rootView) {
        // Holds the id of the required child that is missing when the block is left early.
        int id;
        missingId: {
            // The root layout itself is the parent container.
            LinearLayout llParent = (LinearLayout) rootView;

            // tv_cancel is the first id checked, so it is the one reported when every text view is
            // missing.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // rootView and llParent both receive the same cast root.
            return new CustomDialogUserCertificateNoticeBinding((LinearLayout) rootView, llParent,
                    tvCancel, tvContent, tvLeft, tvRight);
        }
        // For example, if only tv_right is missing, the three earlier lookups succeed and id still
        // holds tv_right when the block is left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
