/*
 * Connects NearbyLivesFragment's list, refresh layout and parent frame fields to views in an
 * inflated layout. The constructor looks each one up by id and type, and unbind clears them.
 */
package com.obnetix.app.ui.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class NearbyLivesFragment_ViewBinding implements Unbinder {
	private NearbyLivesFragment target;

	@UiThread
	public NearbyLivesFragment_ViewBinding(NearbyLivesFragment target, View source) {
		this.target = target;

		target.mRvNearby = Utils.findRequiredViewAsType(source, R.id.rv_newest_list, "field 'mRvNearby'", RecyclerView.class);
		target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
		target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NearbyLivesFragment target = this.target;
		// A second call fails, because the target reference is cleared on the first call.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Clearing the fields drops the fragment's references to views of a destroyed layout.
		target.mRvNearby = null;
		target.mSwipeRefreshLayout = null;
		target.mFlParent = null;
	}
}
