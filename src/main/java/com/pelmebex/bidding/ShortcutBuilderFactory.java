/*
 * Wraps creation of a ShortcutInfo.Builder for a context and shortcut id.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public final class ShortcutBuilderFactory {
    public static ShortcutInfo.Builder create(final Context context, final String id) {
        return new ShortcutInfo.Builder(context, id);
    }

}
