package com.obnetix.app.ui.livegroup.multi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LiveWaveView;
import butterknife.internal.Utils;

/**
 * Fills the booked accompaniment row holder's view fields from the inflated item view; unbind() clears them again.
 */
public final class MultiAccompanyItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MultiAccompanyItemAdapter.ViewHolder target;

    @Keep
    public MultiAccompanyItemAdapter$ViewHolder_ViewBinding(MultiAccompanyItemAdapter.ViewHolder target, View source) {
        this.target = target;
        target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
        target.liveWaveView = Utils.findRequiredViewAsType(source, R.id.living_anim_view, "field 'liveWaveView'", LiveWaveView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        target.bottomDivider = Utils.findRequiredViewAsType(source, R.id.bottom_divider, "field 'bottomDivider'", View.class);
        target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'tvSubName'", TextView.class);
        target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
        target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    }

    @Override
    public void unbind() {
        MultiAccompanyItemAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.flParent = null;
        target.tvIndex = null;
        target.liveWaveView = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvIncome = null;
        target.bottomDivider = null;
        target.tvSubName = null;
        target.ivMedal = null;
        target.tvPlay = null;
    }
}
