/*
 * Represents one manager message with a type code and two nested slots, entryApplication and
 * memberQuitLog, and can be parcelled. equals and hashCode use the message id, the type and the
 * ids of whichever nested objects are present, not their full contents. Parcel writing and reading
 * follow one fixed order, and CREATOR connects the Parcel constructor to the framework.
 */
package com.obnetix.app.model.data.livegroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LiveGroupMessage implements Parcelable {
    /**
     * Values that messageType takes for the two kinds of message.
     */
    public static final int MESSAGE_TYPE_APPLICATION = 0;
    public static final int MESSAGE_TYPE_QUIT_LOG = 1;

    public String id;

    @SerializedName("message_type") public int messageType;

    @SerializedName("entry_application") public LiveGroupEntryApplication entryApplication;

    @SerializedName("member_quit_log") public LiveGroupMemberQuitLog memberQuitLog;

    public LiveGroupMessage() {
    }

    /**
     * Equality compares the id, the type and the nested ids, as hashCode hashes them.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LiveGroupMessage)) {
            return false;
        }
        LiveGroupMessage other = (LiveGroupMessage) obj;
        // A nested slot that is null on both sides counts as a match, because both sides map to
        // null before Objects.equals. A slot that is null on one side only does not match.
        return id.equals(other.id) && messageType == other.messageType
                && Objects.equals(entryApplication == null ? null : entryApplication.id,
                        other.entryApplication == null ? null : other.entryApplication.id)
                && Objects.equals(memberQuitLog == null ? null : memberQuitLog.id,
                        other.memberQuitLog == null ? null : other.memberQuitLog.id);
    }

    @Override
    public int hashCode() {
        // For an id hashing to h, type 1, no application and a quit log id hashing to q, this
        // gives ((h*31+1)*31+0)*31+q.
        int result = id.hashCode();
        result = 31 * result + messageType;
        result = 31 * result + (entryApplication == null ? 0 : entryApplication.id.hashCode());
        result = 31 * result + (memberQuitLog == null ? 0 : memberQuitLog.id.hashCode());
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.messageType);
        // Either nested object may be null; writeParcelable writes a marker for that, and
        // readParcelable returns null.
        dest.writeParcelable(this.entryApplication, flags);
        dest.writeParcelable(this.memberQuitLog, flags);
    }

    public LiveGroupMessage(Parcel in) {
        this.id = in.readString();
        this.messageType = in.readInt();
        this.entryApplication = in.readParcelable(LiveGroupEntryApplication.class.getClassLoader());
        this.memberQuitLog = in.readParcelable(LiveGroupMemberQuitLog.class.getClassLoader());
    }

    public static final Creator<LiveGroupMessage> CREATOR = new Creator<LiveGroupMessage>() {
        @Override
        public LiveGroupMessage createFromParcel(Parcel source) {
            return new LiveGroupMessage(source);
        }

        @Override
        public LiveGroupMessage[] newArray(int size) {
            return new LiveGroupMessage[size];
        }
    };
}
