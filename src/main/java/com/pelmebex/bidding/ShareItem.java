package com.pelmebex.bidding;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * One entry of a share panel: its icon, its title and the platform it shares to (null for an
 * entry that stays in the app, such as forwarding to the feed).
 */
public class ShareItem {

    @DrawableRes
    public final int icon;
    @StringRes
    public final int title;
    @Nullable
    public final SHARE_MEDIA media;

    public ShareItem(@DrawableRes int icon, @StringRes int title, @Nullable SHARE_MEDIA media) {
        this.icon = icon;
        this.title = title;
        this.media = media;
    }
}
