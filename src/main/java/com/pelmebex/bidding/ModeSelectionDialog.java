package com.pelmebex.bidding;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.obnetix.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The group room's mode picker (create and manage pages): single mode (one place) or multi mode
 * with 3, 4 or 6 places, the counts the multi-mode places lay out. A pick other than the current
 * count goes to the callback.
 */
public final class ModeSelectionDialog {

    static final int[] SHOWING_PLACES_COUNTS = {1, 3, 4, 6};

    private ModeSelectionDialog() {
    }

    public static void show(Activity activity, int currentCount, @Nullable @StringRes Integer titleRes,
                            Function1<Integer, Unit> onPicked) {
        String[] items = new String[SHOWING_PLACES_COUNTS.length];
        int checked = -1;
        for (int i = 0; i < SHOWING_PLACES_COUNTS.length; i++) {
            int count = SHOWING_PLACES_COUNTS[i];
            items[i] = count == 1 ? CommonUtils.getString(R.string.live_group_mode_single)
                    : CommonUtils.getFormattedString(R.string.live_group_mode_multiple_count, count);
            if (count == currentCount) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(titleRes != null ? titleRes : R.string.live_group_mode)
                .setSingleChoiceItems(items, checked, (dialog, which) -> {
                    dialog.dismiss();
                    if (SHOWING_PLACES_COUNTS[which] != currentCount) {
                        onPicked.invoke(SHOWING_PLACES_COUNTS[which]);
                    }
                })
                .show();
    }
}
