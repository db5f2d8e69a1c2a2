package com.pelmebex.bidding;

/** Told when a joint item of the anchor's room ends (JointPullItem.setOnJointItemFinishListener). */
public interface JointItemFinishListener {
    void onFinish(JointItem item);
}
