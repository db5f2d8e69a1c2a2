package com.obnetix.app.ui.livegroup.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectSexAgeView;
import butterknife.internal.Utils;

/**
 * Fills the invitation user row holder's view fields from the inflated item view; unbind() clears them again.
 */
public final class LiveGroupShowInvitationUserProvider$ViewHolder_ViewBinding implements Unbinder {
    private LiveGroupShowInvitationUserProvider.ViewHolder target;

    @Keep
    public LiveGroupShowInvitationUserProvider$ViewHolder_ViewBinding(LiveGroupShowInvitationUserProvider.ViewHolder target, View source) {
        this.target = target;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rectSexAgeView = Utils.findRequiredViewAsType(source, R.id.rect_sex_age_view, "field 'rectSexAgeView'", RectSexAgeView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveGroupShowInvitationUserProvider.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.rectSexAgeView = null;
        target.ivLevel = null;
        target.tvButton = null;
    }
}
