// Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served): com.kingja.loadsir.callback.SuccessCallback, the
// state that shows the original content.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public class SuccessCallback extends Callback {
    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    public void hide() {
        getRootView().setVisibility(View.INVISIBLE);
    }

    public void show() {
        getRootView().setVisibility(View.VISIBLE);
    }
}
