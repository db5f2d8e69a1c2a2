package com.pelmebex.bidding;

import com.obnetix.app.ui.liveshow.joint.JointPublishItem;

/** Told when the audience's own joint publish item ends (JointPublishItem.setOnJointItemFinishListener). */
public interface JointFinishListener {
    void onJointItemFinished(JointPublishItem item);
}
