/*
 * A text comment that also names the user it answers, read from to_user. Its hash and equality use
 * only the id and that user, not the inherited count or conversation fields.
 */
package com.obnetix.app.model.data.comment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

import java.util.Objects;

public class RepliedTextComment extends TextComment {

    @SerializedName("to_user")
    public BaseUser repliedUser;

    /**
     * Needs a non-null id. With a replied user, the replied user also feeds the hash.
     */
    @Override
    public int hashCode() {
        int hashCode = id.hashCode();
        if (repliedUser != null) {
            return hashCode * 31 + repliedUser.hashCode();
        }

        return hashCode;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (!(object instanceof RepliedTextComment)) {
            return false;
        }
        RepliedTextComment other = (RepliedTextComment) object;
        // Objects.equals lets two comments with no replied user match on id alone; id must be
        // non-null.
        return id.equals(other.id) && Objects.equals(repliedUser, other.repliedUser);
    }

    @NonNull
    @Override
    public String toString() {
        // Appends the replied user's own toString, or null when there is none.
        return super.toString() + ", repliedUser: " + repliedUser;
    }
}
