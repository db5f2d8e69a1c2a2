/*
 * Singleton that builds display strings from string resources: either an income number shortened
 * by CommonUtils.formatLargeNumber, or an area name placed into a day-rank text.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import com.obnetix.app.R;

import org.jetbrains.annotations.NotNull;

public final class IncomeTextFormatter {
    @NotNull
    public static final IncomeTextFormatter INSTANCE = new IncomeTextFormatter();
    @NotNull
    public static final String LARGE = "large";
    @NotNull
    public static final String SMALL = "small";

    private IncomeTextFormatter() {
    }

    @NotNull
    public final String formatIncome(int income) {
        int i = R.string.income_num_space;
        // The number is shortened first, then placed into the income_num_space resource as its
        // single argument.
        String formatLargeNumber = CommonUtils.formatLargeNumber(income);
        String result = CommonUtils.getFormattedString(i, formatLargeNumber);
        // This throws if the resource lookup yields null.
        Intrinsics.checkNotNullExpressionValue(result, "getString(...)");
        return result;
    }

    @NotNull
    public final String formatAreaDayRank(@NotNull String area) {
        Intrinsics.checkNotNullParameter(area, "area");
        String result = CommonUtils.getFormattedString(R.string.live_show_area_day_rank, area);
        Intrinsics.checkNotNullExpressionValue(result, "getString(...)");
        return result;
    }
}
