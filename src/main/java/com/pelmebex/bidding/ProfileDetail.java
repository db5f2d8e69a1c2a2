package com.pelmebex.bidding;

import androidx.annotation.StringRes;

/** A row of a user's profile details: a title (string resource) and its text. */
public class ProfileDetail {
    @StringRes
    public final int itemTitle;
    public final String itemContent;

    public ProfileDetail(@StringRes int itemTitle, String itemContent) {
        this.itemTitle = itemTitle;
        this.itemContent = itemContent;
    }
}
