/*
 * Wraps an Activity's current content view inside a LoadSir LoadLayout and keeps the original view
 * as its success layout.
 */
package com.lanmelor.videosdk;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.Transport;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.core.LoadLayout;

public class LoadSirActivityAdapter implements LoadSirAdapter {
    @Override
    public LoadLayout replaceView(Object target, Callback.OnReloadListener config) {
        Activity activity = (Activity) target;
        ViewGroup contentLayout = (ViewGroup) activity.findViewById(android.R.id.content);
        // Expects the content frame to already hold the page, since its first child is the view
        // that gets wrapped.
        View originalContent = contentLayout.getChildAt(0);
        contentLayout.removeView(originalContent);

        ViewGroup.LayoutParams originLayoutParam = originalContent.getLayoutParams();
        LoadLayout loadLayout = new LoadLayout(activity, config);
        SuccessCallback successLayout = new SuccessCallback(originalContent, activity, config);
        loadLayout.setupSuccessLayout(successLayout);

        // Re-added at index 0 with the removed view's layout params, so the wrapper takes the
        // original's place and size.
        contentLayout.addView(loadLayout, 0, originLayoutParam);
        return loadLayout;
    }

    @Override
    public boolean equals(Object object) {
        // Answers whether the object is an Activity, not whether it equals this adapter.
        return object instanceof Activity;
    }
}
