/*
 * Fills the seven view fields of LiveGroupAdminsAdapter.ViewHolder from an item_assistant row when
 * ButterKnife.bind runs on the holder, and nulls them on unbind. The holder's constructor relies
 * on this running first, since tvSignature is only set once this constructor has finished.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectSexAgeView;
import butterknife.internal.Utils;

public class LiveGroupAdminsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LiveGroupAdminsAdapter.ViewHolder viewHolder;

    @UiThread
    public LiveGroupAdminsAdapter$ViewHolder_ViewBinding(LiveGroupAdminsAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // Each lookup throws, naming the field, if its id is missing from the row or the view has
        // another type, so a layout change fails on the first holder created.
        viewHolder.ivAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolder.rectSexAgeView = Utils.findRequiredViewAsType(view, R.id.rect_sex_age_view, "field 'rectSexAgeView'", RectSexAgeView.class);
        viewHolder.tvSignature = Utils.findRequiredViewAsType(view, R.id.tv_signature, "field 'tvSignature'", TextView.class);
        viewHolder.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewHolder.ivLevel = Utils.findRequiredViewAsType(view, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        viewHolder.ivMetal = Utils.findRequiredViewAsType(view, R.id.iv_metal, "field 'ivMetal'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveGroupAdminsAdapter.ViewHolder viewHolder = this.viewHolder;
        // Unbinding twice throws, because the first call already dropped the holder reference.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The holder reference and every view field are cleared, so the holder keeps no row
            // views after unbinding.
            this.viewHolder = null;
            viewHolder.ivAvatar = null;
            viewHolder.tvName = null;
            viewHolder.rectSexAgeView = null;
            viewHolder.tvSignature = null;
            viewHolder.tvCancel = null;
            viewHolder.ivLevel = null;
            viewHolder.ivMetal = null;
        }
    }
}
