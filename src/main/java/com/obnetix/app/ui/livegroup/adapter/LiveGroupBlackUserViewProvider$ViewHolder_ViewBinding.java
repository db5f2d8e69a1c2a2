/*
 * Connects the eight views of a blacklisted-user row holder to their layout views and detaches
 * them again. The constructor finds each view id in the source view and stores it on the matching
 * holder field. The name TextView is stored in a field called ivName. unbind drops the stored
 * holder and then nulls every view field, so the holder no longer refers to the layout.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectSexAgeView;
import butterknife.internal.Utils;

public class LiveGroupBlackUserViewProvider$ViewHolder_ViewBinding implements Unbinder {
    public LiveGroupBlackUserViewProvider.ViewHolder holder;

    @UiThread
    public LiveGroupBlackUserViewProvider$ViewHolder_ViewBinding(LiveGroupBlackUserViewProvider.ViewHolder target,
                                                                 View source) {
        this.holder = target;

        target.flUserBg = Utils.findRequiredViewAsType(source, R.id.fl_user_bg, "field 'flUserBg'", FrameLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.ivName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'ivName'", TextView.class);
        target.rectSexAgeView = Utils.findRequiredViewAsType(source, R.id.rect_sex_age_view, "field 'rectSexAgeView'", RectSexAgeView.class);
        target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
        target.tvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tvBlack'", TextView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.ivMetal = Utils.findRequiredViewAsType(source, R.id.iv_metal, "field 'ivMetal'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveGroupBlackUserViewProvider.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The reference is cleared before the fields, so a repeated unbind hits the null check and
        // throws instead of touching a holder that was already released.
        this.holder = null;

        holder.flUserBg = null;
        holder.ivAvatar = null;
        holder.ivName = null;
        holder.rectSexAgeView = null;
        holder.tvSignature = null;
        holder.tvBlack = null;
        holder.ivLevel = null;
        holder.ivMetal = null;
    }
}
