package com.obnetix.app.model.data.livegroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveGroupMessage implements Parcelable {
    /**
     * Known messageType values.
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
     * Equality goes through hashCode, so it rests on the id, the type and the nested ids.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof LiveGroupMessage && hashCode() == obj.hashCode();
    }

    @Override
    public int hashCode() {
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

    /**
     * Order is id, type, application, quit log. The Parcel constructor reads in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.messageType);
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
