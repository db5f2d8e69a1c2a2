/*
 * Represents an invitation to join a joint, parsed from JSON and passed as a Parcelable. As a
 * JointApplyBar it returns the inviting anchor as the applicant, so getContent names that anchor.
 * Parceling writes nine values in a fixed order that the Parcel constructor mirrors.
 */
package com.obnetix.app.model.data.joint.audience;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.joint.JointApplyBar;
import com.obnetix.app.model.data.user.User;

public class InviteAudienceJointApply implements JointApplyBar, Parcelable {

    @SerializedName("id")
    public String jointId;

    /**
     * Compared with ANCHOR_INVITE_AUDIENCE_JOINT_SOURCE_USER (0) or
     * ANCHOR_INVITE_AUDIENCE_JOINT_SOURCE_SYSTEM (1).
     */
    public int source;
    public static final int ANCHOR_INVITE_AUDIENCE_JOINT_SOURCE_USER = 0;
    public static final int ANCHOR_INVITE_AUDIENCE_JOINT_SOURCE_SYSTEM = 1;

    public @Nullable
    String description;
    public @Nullable
    String reason;
    @SerializedName("live_show_id")
    public String liveShowId;
    /**
     * PRIORITY_LIVE_SHOW and PRIORITY_LIVE_GROUP share the value 200, so code that compares by
     * value cannot tell them apart.
     */
    public static final int PRIORITY_MAIN = 100;
    public static final int PRIORITY_LIVE_SHOW = 200;
    public static final int PRIORITY_LIVE_GROUP = 200;
    @SerializedName("publish_url")
    public String publishUrl;
    @SerializedName("live_show_low_latency_pull_url")
    public String lowLatencyPullUrl;
    @SerializedName("auto_popup")
    public boolean autoPopup;
    public User anchor;

    @Override
    public User getApplicant() {
        return anchor;
    }

    @Override
    public String getJointId() {
        return jointId;
    }

    /**
     * Leaves all fields at their defaults so that JSON parsing can fill them.
     */
    public InviteAudienceJointApply() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jointId);
        dest.writeString(this.liveShowId);
        dest.writeInt(this.source);
        dest.writeString(this.publishUrl);
        dest.writeString(this.lowLatencyPullUrl);
        // anchor is written as a nested Parcelable and read back with User's class loader. The
        // nullable description and reason go through writeString, which also carries null.
        dest.writeParcelable(this.anchor, flags);
        dest.writeString(this.description);
        dest.writeString(this.reason);
        // autoPopup is stored as byte 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.autoPopup ? (byte) 1 : (byte) 0);
    }

    public InviteAudienceJointApply(Parcel in) {
        this.jointId = in.readString();
        this.liveShowId = in.readString();
        this.source = in.readInt();
        this.publishUrl = in.readString();
        this.lowLatencyPullUrl = in.readString();
        this.anchor = in.readParcelable(User.class.getClassLoader());
        this.description = in.readString();
        this.reason = in.readString();
        this.autoPopup = in.readByte() != 0;
    }

    public static final Parcelable.Creator<InviteAudienceJointApply> CREATOR = new Parcelable.Creator<InviteAudienceJointApply>() {
        @Override
        public InviteAudienceJointApply createFromParcel(Parcel source) {return new InviteAudienceJointApply(source);}

        @Override
        public InviteAudienceJointApply[] newArray(int size) {return new InviteAudienceJointApply[size];}
    };
}
