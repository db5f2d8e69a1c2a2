package com.obnetix.app.model.data.comment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

public class RepliedTextComment extends TextComment {

    @SerializedName("to_user")
    public BaseUser repliedUser;

    /**
     * Needs a non-null id. With a replied user, repliesCount feeds the hash, so changing it while
     * stored in a hash set loses the entry.
     */
    @Override
    public int hashCode() {
        int hashCode = id.hashCode();
        if (repliedUser != null) {
            return hashCode + (repliesCount * 31 + repliedUser.hashCode());
        }

        return hashCode;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (!(object instanceof RepliedTextComment)) {
            return false;
        }
        return hashCode() == object.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString() + ", repliedUser: " + repliedUser;
    }
}
