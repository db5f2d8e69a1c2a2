/*
 * Swaps a View for a LoadLayout in the same parent slot, with the original view wrapped as the
 * success page.
 */
package com.lanmelor.videosdk;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.Transport;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.core.LoadLayout;

public class LoadSirViewReplacer implements LoadSirAdapter {
    @Override
    public LoadLayout replaceView(Object target, Callback.OnReloadListener holder) {
        View oldContent = (View) target;

        ViewGroup contentParent = (ViewGroup) oldContent.getParent();
        // A detached view has no parent, so the loop is skipped and the layout is only returned,
        // not inserted.
        int childCount = contentParent == null ? 0 : contentParent.getChildCount();
        int index = 0;
        for (int i = 0; i < childCount; i++) {
            if (contentParent.getChildAt(i) == oldContent) {
                index = i;
                break;
            }
        }
        if (contentParent != null) {
            contentParent.removeView(oldContent);
        }

        // The old layout params are reused so the LoadLayout takes the view's former size rules at
        // the same child index.
        ViewGroup.LayoutParams lp = oldContent.getLayoutParams();
        LoadLayout rootLayout = new LoadLayout(oldContent.getContext(), holder);
        rootLayout.setupSuccessLayout(new SuccessCallback(oldContent, oldContent.getContext(), holder));

        if (contentParent != null) {
            contentParent.addView(rootLayout, index, lp);
        }
        return rootLayout;
    }

    @Override
    public boolean equals(Object target) {
        // Returns true for any View argument.
        return target instanceof View;
    }
}
