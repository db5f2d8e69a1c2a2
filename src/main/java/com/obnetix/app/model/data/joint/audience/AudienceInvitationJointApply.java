/*
 * Gson-mapped invitation holding an id, an anchor User and two stream URLs, exposed through the
 * JointApplyBar interface and able to pass between Android components as a Parcelable. A Parcel is
 * read by position, so writeToParcel and the Parcel constructor must handle the fields in one
 * order: jointId, publishUrl, lowLatencyPullUrl, then anchor. Android rebuilds instances through
 * CREATOR, which calls the Parcel constructor.
 */
package com.obnetix.app.model.data.joint.audience;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.joint.JointApplyBar;
import com.obnetix.app.model.data.user.User;

public class AudienceInvitationJointApply implements Parcelable, JointApplyBar {

    @SerializedName("id")
    public String jointId;

    public User anchor;

    @SerializedName("publish_url")
    public String publishUrl;

    @SerializedName("live_show_low_latency_pull_url")
    public String lowLatencyPullUrl;

    /**
     * The interface asks for an applicant, and here that is the anchor, so callers of getApplicant
     * receive the anchor User.
     */
    @Override
    public User getApplicant() {
        return anchor;
    }

    @Override
    public String getJointId() {
        return jointId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jointId);
        dest.writeString(this.publishUrl);
        dest.writeString(this.lowLatencyPullUrl);
        // anchor goes last. writeParcelable requires User to be Parcelable.
        dest.writeParcelable(this.anchor, flags);
    }

    public AudienceInvitationJointApply() {
    }

    /**
     * Each field written in writeToParcel needs a matching read at the same position here; adding
     * a write without the read shifts every later value, e.g. publishUrl would then be read into
     * jointId's slot.
     */
    protected AudienceInvitationJointApply(Parcel in) {
        this.jointId = in.readString();
        this.publishUrl = in.readString();
        this.lowLatencyPullUrl = in.readString();
        // Read with User's class loader so the nested object can be recreated.
        this.anchor = in.readParcelable(User.class.getClassLoader());
    }

    public static final Parcelable.Creator<AudienceInvitationJointApply> CREATOR = new Parcelable.Creator<AudienceInvitationJointApply>() {
        @Override
        public AudienceInvitationJointApply createFromParcel(Parcel source) {
            return new AudienceInvitationJointApply(source);
        }

        @Override
        public AudienceInvitationJointApply[] newArray(int size) {
            return new AudienceInvitationJointApply[size];
        }
    };
}
