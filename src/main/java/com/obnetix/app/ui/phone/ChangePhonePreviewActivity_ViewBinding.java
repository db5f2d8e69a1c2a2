/*
 * Connects ChangePhonePreviewActivity's views to its field and click handler: the constructor
 * stores tv_phone in mTvPhone and puts a debounced listener on btn_bind that calls
 * onViewClicked(), and unbind() undoes both. The one-argument constructor searches the window's
 * decor view.
 */
package com.obnetix.app.ui.phone;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class ChangePhonePreviewActivity_ViewBinding implements Unbinder {
    public ChangePhonePreviewActivity target;

    public View bindButton;

    @UiThread
    public ChangePhonePreviewActivity_ViewBinding(ChangePhonePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePhonePreviewActivity_ViewBinding(final ChangePhonePreviewActivity target, View source) {
        this.target = target;

        // Throws if the view is missing from the layout; the description string names the field in
        // that error.
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        bindButton = Utils.findRequiredView(source, R.id.btn_bind, "method 'onViewClicked'");
        bindButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePhonePreviewActivity target = this.target;
        // unbind() may run only once, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPhone = null;

        // Clearing the listener drops the button's reference to the activity.
        bindButton.setOnClickListener(null);
        bindButton = null;
    }
}
