package com.obnetix.app.model.data.user;

import android.os.Parcel;

import com.obnetix.app.model.db.SavedUser;

/**
 * The other user of a chat, as the chat user endpoints return it; stored as a SavedUser.
 */
public class ChatUser extends BaseUser {

    public ChatUser() {
        super();
    }

    public ChatUser(Parcel in) {
        super(in);
    }

    /**
     * A new SavedUser with this user's display fields.
     */
    public SavedUser getSavedUser() {
        return new SavedUser(this);
    }

    public static final Creator<ChatUser> CREATOR = new Creator<ChatUser>() {
        @Override
        public ChatUser createFromParcel(Parcel source) {
            return new ChatUser(source);
        }

        @Override
        public ChatUser[] newArray(int size) {
            return new ChatUser[size];
        }
    };
}
