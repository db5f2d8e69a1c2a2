/*
 * Lets any joint application type build its notice text. Implementers supply the applicant and the
 * joint id, and getContent formats a string resource around the applicant's name after it passes
 * through truncateText with a limit of 8.
 */
package com.obnetix.app.model.data.joint;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.User;
import com.pelmebex.bidding.CommonUtils;

public interface JointApplyBar {
    /**
     * Styles the last four characters of the formatted text bold and in a fixed color.
     * getApplicant() must be non-null, and the text must be at least four characters long so the
     * span start is not negative.
     */
    default SpannableString getContent() {
        String content = CommonUtils.getFormattedString(
                R.string.joint_new_apply_content,
                CommonUtils.truncateText(getApplicant().name, 8));
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(
                new ForegroundColorSpan(-50345),
                content.length() - 4,
                content.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                content.length() - 4,
                content.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    User getApplicant();
    String getJointId();
}
