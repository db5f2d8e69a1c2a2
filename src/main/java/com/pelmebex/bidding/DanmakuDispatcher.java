/*
 * Queues incoming danmaku messages and hands each one to a view from a pool inside the container,
 * creating views only when needed. enqueue shows a message at once only when no pooled view is
 * running. Otherwise the message waits until some view calls the shared pass listener, which pulls
 * the next message from the queue. The views list and the pending queue are shared by all methods.
 * release and clearAll stop running animations and empty the queue, and release also empties the
 * pool.
 */
package com.pelmebex.bidding;

import android.widget.FrameLayout;

import com.obnetix.app.model.data.liveshow.DanmakuMessage;
import com.obnetix.app.ui.custom.live.danmaku.DanmakuView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Dispatch danmaku and take responsible for display animation, maintain message
 * list and get queue message as were needed.
 */
public class DanmakuDispatcher {

    public ArrayDeque<DanmakuMessage> pendingMessages;
    public List<DanmakuView> views;
    public FrameLayout container;
    public DanmakuViewFactory viewFactory;
    public DanmakuPassListener viewListener;

    public DanmakuDispatcher(FrameLayout container, DanmakuViewFactory viewFactory) {
        this.container = container;
        this.pendingMessages = new ArrayDeque<>();
        this.views = new ArrayList<>();
        this.viewFactory = viewFactory;
        // Every view is given this one listener, so each pass pulls one more queued message and
        // chains displays without polling.
        viewListener = new DanmakuPassListener() {
            @Override
            public void onPassed() {
                dispatchNext();
            }
        };
    }

    public void enqueue(DanmakuMessage message) {
        pendingMessages.offer(message);
        // If any view is still running, the message only waits in the queue for the next onPassed
        // callback. For example, with two views of which one is running, enqueue just queues the
        // message.
        if (allViewsIdle()) {
            dispatchNext(); // Begin to show message immediately
        }
    }

    public void release() {
        for (DanmakuView view : views) {
            view.finishAnimation();
        }

        views.clear();
        pendingMessages.clear();
    }

    public final void dispatchNext() {
        if (pendingMessages.isEmpty()) {
            return;
        }

        // The message is removed from the queue before a view is chosen, so it is never shown
        // twice.
        DanmakuMessage message = pendingMessages.poll();

        // Idle views are reused first, so the pool grows only when every existing view is running.
        DanmakuView danmakuView = findIdleView();
        if (danmakuView == null) {
            danmakuView = createView();
            views.add(danmakuView);
        } 

        danmakuView.show(message,viewListener);
    }

    public int getPendingCount() {
        return views.size();
    }

    public final DanmakuView createView() {
        DanmakuView danmakuView = viewFactory.createView(container.getContext());
        // A view the factory returns already attached is not added again, because Android rejects
        // adding a child that has a parent; its layout params are then left unchanged.
        if (danmakuView.getParent() == null) {
            container.addView(danmakuView);
            ((FrameLayout.LayoutParams) danmakuView.getLayoutParams()).width = FrameLayout.LayoutParams.WRAP_CONTENT;
        }
        return danmakuView;
    }

    public final DanmakuView findIdleView() {
        for (DanmakuView view : views) {
            if (!view.isRunning()) {
                return view;
            }
        }
        return null;
    }

    public final DanmakuView findBusyView() {
        for (DanmakuView view : views) {
            if (view.isRunning()) {
                return view;
            }
        }
        return null;
    }

    public int getQueueSize() {
        return pendingMessages.size();
    }

    public void clearAll(){
        if(pendingMessages!=null) {
            pendingMessages.clear();
        }
        // The loop walks a copy, so it stays valid if views changes during finishAnimation.
        ArrayList<DanmakuView> temp = new ArrayList<>(views);
        for(DanmakuView dv: temp){
            dv.finishAnimation();
        }
        temp.clear();
    }

    /**
     * An empty pool counts as all idle, which is why the first enqueue dispatches immediately.
     */
    public final boolean allViewsIdle() {
        boolean allIdle = true;
        for (DanmakuView view : views) {
            if (allIdle && view.isRunning()) {
                allIdle = false;
                break;
            }
        }
        return allIdle;
    }
}
