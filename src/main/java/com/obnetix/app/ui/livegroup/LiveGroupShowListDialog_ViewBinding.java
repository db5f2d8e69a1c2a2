/*
 * Connects LiveGroupShowListDialog to its inflated layout. The constructor looks up the three
 * views the dialog needs and attaches debounced click listeners that all forward to onViewClicked.
 * unbind clears the fields and listeners again, and ButterKnife.bind in the dialog's onCreateView
 * creates this object.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.common.EmptyRecyclerView;

public class LiveGroupShowListDialog_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private LiveGroupShowListDialog target;
    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View tvBottomView;
    private View maskView;
    private View closeView;


    @UiThread
    public LiveGroupShowListDialog_ViewBinding(final LiveGroupShowListDialog target, View source) {
        this.target = target;

        // Each findRequired lookup throws IllegalStateException, naming the field, if the id is
        // missing from the layout or the view has a different type.
        target.mRvShows = Utils.findRequiredViewAsType(source, R.id.rv_shows, "field 'mRvShows'", EmptyRecyclerView.class);
        // tv_bottom is both a field and a click target, so it is looked up once and then cast.
        View view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'mTvBottom' and method 'onViewClicked'");
        target.mTvBottom = Utils.castView(view, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
        tvBottomView = view;
        // The debouncing listener drops a click that follows another before the main thread has
        // run again, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        maskView = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
        maskView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveGroupShowListDialog target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvShows = null;
        target.mTvBottom = null;
        target.mTvEmpty = null;

        // Removing the listeners lets the views stop referring to the dialog.
        tvBottomView.setOnClickListener(null);
        tvBottomView = null;
        maskView.setOnClickListener(null);
        maskView = null;
        closeView.setOnClickListener(null);
        closeView = null;

    }
}
