package com.lanmelor.videosdk;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.Transport;

import com.kingja.loadsir.core.LoadLayout;

/**
 * Puts a LoadLayout in the place of one kind of target (an Activity's content, or a View); equals
 * tells whether a target is of its kind.
 */
public interface LoadSirAdapter {
    LoadLayout replaceView(Object target, Callback.OnReloadListener holder);

    @Override
    boolean equals(Object target);
}
