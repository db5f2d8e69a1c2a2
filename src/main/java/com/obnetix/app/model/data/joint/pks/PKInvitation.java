/*
 * Holds a PK invitation's ID and sender, and provides them through the applicant, content and
 * joint ID accessors. It also round-trips through an Android Parcel, so the write and read code
 * must keep the same field order.
 */
package com.obnetix.app.model.data.joint.pks;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.obnetix.app.R;
import com.obnetix.app.model.data.joint.JointApplyBar;
import com.obnetix.app.model.data.user.User;
import com.pelmebex.bidding.CommonUtils;

/**
 * Metadata for Live show PK invitation.
 */
public class PKInvitation implements JointApplyBar, Parcelable {

    /**
     * The ID of PK Invitation.
     */
    public String id;

    /**
     * The user who sent the invitation.
     */
    public User user;

    @Override
    public User getApplicant() {
        return user;
    }

    /**
     * Formats the sender's name, cut by truncateText to 8, into the confirm string, then colors
     * the last four characters opaque red-pink (0xFFFF3B57) and makes them bold. Both spans assume
     * the formatted text has at least four characters, and user must be non-null.
     */
    @Override
    public SpannableString getContent() {
        String contentTextWithCheckButton= CommonUtils.getFormattedString(R.string.pk_invitation_confirm_with_check,
                CommonUtils.truncateText(user.name,8));
        SpannableString spannable = new SpannableString(contentTextWithCheckButton);
        spannable.setSpan(new ForegroundColorSpan(0xFFFF3B57),
                contentTextWithCheckButton.length() -4,contentTextWithCheckButton.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD),
                contentTextWithCheckButton.length() -4,contentTextWithCheckButton.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public String getJointId() {
        return id;
    }

    public PKInvitation() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ID is written before the user, and the Parcel constructor reads them back in that
        // same order; reordering either side would mix up the fields.
        dest.writeString(this.id);
        dest.writeParcelable(this.user, flags);
    }

    public PKInvitation(Parcel in) {
        this.id = in.readString();
        // Passes User's class loader so the nested Parcelable user can be rebuilt.
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android Parcelable machinery uses this static CREATOR to rebuild instances from the
     * Parcel constructor and to allocate typed arrays.
     */
    public static final Parcelable.Creator<PKInvitation> CREATOR = new Parcelable.Creator<PKInvitation>() {
        @Override
        public PKInvitation createFromParcel(Parcel source) {
            return new PKInvitation(source);
        }

        @Override
        public PKInvitation[] newArray(int size) {
            return new PKInvitation[size];
        }
    };
}
