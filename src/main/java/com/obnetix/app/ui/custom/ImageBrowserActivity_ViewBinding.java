/*
 * Wires ImageBrowserActivity's image view. The constructor looks up the required view, stores it
 * in the activity's mImageView and routes its clicks through a DebouncedClickListener to onClick;
 * unbind undoes both steps.
 */
package com.obnetix.app.ui.custom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class ImageBrowserActivity_ViewBinding implements Unbinder {

    public ImageBrowserActivity target;

    public View imageView;

    @UiThread
    public ImageBrowserActivity_ViewBinding(ImageBrowserActivity target) {
        // With only the activity given, the window's decor view is the root searched for the image
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageBrowserActivity_ViewBinding(final ImageBrowserActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imageView, "field 'mImageView' and method 'onClick'");
        target.mImageView = Utils.castView(view, R.id.imageView, "field 'mImageView'", SubsamplingScaleImageView.class);
        imageView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageBrowserActivity target = this.target;
        // Because target is cleared first, a second unbind call stops here instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;

        // Dropping the listener keeps the released activity from being reached through the view.
        imageView.setOnClickListener(null);
        imageView = null;
    }
}
