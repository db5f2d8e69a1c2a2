/*
 * Attaches item and item-child click handlers to a BaseQuickAdapter by wrapping the caller's block
 * in a ClickThrottleListener built from a start value, whose onThrottledClick forwards to that
 * block. The $default bridges use 500 for start when their mask bit is set, then call the
 * full-argument methods. Those methods return whatever the adapter's setter returns, so calls can
 * chain.
 */
package com.lanmelor.videosdk;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdapterClickListenersKt {
    public static BaseQuickAdapter setItemClickListener$default(BaseQuickAdapter baseQuickAdapter, long start, BaseQuickAdapter.OnItemClickListener block, int mask, Object handler) {
        // Bit 1 of mask marks start as omitted, and only that bit is checked here.
        if ((mask & 1) != 0) {
            start = 500L;
        }
        return setItemClickListener(baseQuickAdapter, start, block);
    }

    public static final BaseQuickAdapter setItemClickListener(BaseQuickAdapter baseQuickAdapter, final long start, final BaseQuickAdapter.OnItemClickListener block) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        return baseQuickAdapter.setOnItemClickListener(new ClickThrottleListener(start) {
            @Override
            public void onThrottledClick(BaseQuickAdapter adapter, View view, int position) {
                // The null checks on adapter and view run before block is called, so block only
                // ever receives non-null arguments.
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                block.onClick(adapter, view, position);
            }
        });
    }

    public static BaseQuickAdapter addItemChildClickListener$default(BaseQuickAdapter baseQuickAdapter, int viewId, long start, BaseQuickAdapter.OnItemChildClickListener block, int mask, Object handler) {
        // Here start's flag is bit 2 rather than bit 1 because viewId takes bit 1 in this
        // signature.
        if ((mask & 2) != 0) {
            start = 500L;
        }
        return addItemChildClickListener(baseQuickAdapter, viewId, start, block);
    }

    public static final BaseQuickAdapter addItemChildClickListener(BaseQuickAdapter baseQuickAdapter, int viewId, final long start, final BaseQuickAdapter.OnItemChildClickListener block) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        // The listener is registered for the child view with id viewId and forwards to
        // block.onItemClick.
        return baseQuickAdapter.addOnItemChildClickListener(viewId, new ClickThrottleListener(start) {
            @Override
            public void onThrottledClick(BaseQuickAdapter adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                block.onItemClick(adapter, view, position);
            }
        });
    }
}
