/*
 * Holds the Gson-mapped count of activated medals and builds a colored label for any given count.
 */
package com.obnetix.app.model.data.medals

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.google.gson.annotations.SerializedName
import com.obnetix.app.R
import com.pelmebex.bidding.CommonUtils

class MedalsSummary(
    @SerializedName("actived_medals_count")
    val activedMedalsCount: Int
) {
    companion object {
        fun getMedalsCountsStr(count: Int): SpannableString {
            val text = CommonUtils.getFormattedString(R.string.actived_medals_counts, count)
            return SpannableString(text).apply {
                // Colors everything except the first three and last three characters white; the
                // formatted text must be at least six characters long, or setSpan rejects the
                // range.
                setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    3,
                    text.length - 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
