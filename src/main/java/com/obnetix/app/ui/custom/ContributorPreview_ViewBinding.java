/*
 * ButterKnife binding for ContributorPreview. It looks up the three required avatar ImageViews by
 * id, assigns them to the target's fields, and clears them again on unbind.
 */
package com.obnetix.app.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class ContributorPreview_ViewBinding implements Unbinder {
	private ContributorPreview target;

	@UiThread
	public ContributorPreview_ViewBinding(ContributorPreview target) {
		// Uses the view itself as the root for the id lookups.
		this(target, target);
	}

	@UiThread
	public ContributorPreview_ViewBinding(ContributorPreview target, View source) {
		this.target = target;

		target.mIvPerson1 = Utils.findRequiredViewAsType(source, R.id.iv_person_1, "field 'mIvPerson1'", ImageView.class);
		target.mIvPerson2 = Utils.findRequiredViewAsType(source, R.id.iv_person_2, "field 'mIvPerson2'", ImageView.class);
		target.mIvPerson3 = Utils.findRequiredViewAsType(source, R.id.iv_person_3, "field 'mIvPerson3'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ContributorPreview target = this.target;
		// unbind may run only once; a second call throws because the target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvPerson1 = null;
		target.mIvPerson2 = null;
		target.mIvPerson3 = null;
	}
}
