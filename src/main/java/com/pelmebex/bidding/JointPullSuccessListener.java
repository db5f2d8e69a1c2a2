package com.pelmebex.bidding;

/** Told once when a joint's pull first plays (JointPullItem.setOnJointPullSuccessListener). */
public interface JointPullSuccessListener {
    void onSuccess();
}
