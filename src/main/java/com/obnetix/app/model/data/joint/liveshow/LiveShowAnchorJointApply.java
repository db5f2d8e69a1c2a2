package com.obnetix.app.model.data.joint.liveshow;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.joint.JointApplyBar;
import com.obnetix.app.model.data.user.User;

/**
 * The metadata for a live show anchor joint request.
 */

public class LiveShowAnchorJointApply implements JointApplyBar {
    /**
     * The attached anchor joint apply ID.
     */
    @SerializedName("id")
    public String jointId;

    /**
     * A brief description to the request.
     */
    @Nullable
    public String description;

    /**
     * The reason of the request.
     */
    @Nullable
    public String reason;

    /**
     * The sender of the request.
     */
    public User user;

    /**
     * Get sender of the request.
     * @return A user as the sender.
     */
    @Override
    public User getApplicant() {
        // Exposes the user field as the JointApplyBar applicant, and is null when the payload has
        // no user.
        return user;
    }

    /**
     * Get joint id.
     * @return Returns joint id.
     */
    @Override
    public String getJointId() {
        // Returns the value read from the JSON "id" key, which is the anchor joint apply ID.
        return jointId;
    }
}
