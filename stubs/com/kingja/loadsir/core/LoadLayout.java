// Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served): com.kingja.loadsir.core.LoadLayout, a frame that
// holds the content (success state) and shows one registered state at a time over it.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> current;

    public LoadLayout(Context context) {
        this(context, null);
    }

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(Callback callback) {
        callbacks.put(callback.getClass(), callback);
        View content = callback.getRootView();
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        current = callback.getClass();
    }

    public void setupCallback(Callback callback) {
        callback.setCallback(null, getContext(), onReloadListener);
        callbacks.put(callback.getClass(), callback);
    }

    public void showCallback(final Class<? extends Callback> status) {
        if (!callbacks.containsKey(status)) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", status.getSimpleName()));
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(status);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    show(status);
                }
            });
        }
    }

    private void show(Class<? extends Callback> status) {
        if (current == status) {
            return;
        }
        Callback previous = current == null ? null : callbacks.get(current);
        if (previous != null && !(previous instanceof SuccessCallback)) {
            removeView(previous.getRootView());
            previous.onDetach();
        }
        for (Callback c : callbacks.values()) {
            if (c instanceof SuccessCallback) {
                if (c.getClass() == status) {
                    ((SuccessCallback) c).show();
                } else {
                    ((SuccessCallback) c).hide();
                }
            }
        }
        Callback next = callbacks.get(status);
        if (!(next instanceof SuccessCallback)) {
            View view = next.getRootView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            next.onAttach(getContext(), view);
        }
        current = status;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    public void setCallBack(Class<? extends Callback> status, Transport transport) {
        if (transport == null) {
            return;
        }
        Callback callback = callbacks.get(status);
        if (callback == null) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", status.getSimpleName()));
        }
        transport.order(getContext(), callback.getRootView());
    }
}
