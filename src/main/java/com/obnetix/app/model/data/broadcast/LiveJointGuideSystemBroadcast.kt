/*
 * Presents a LiveJointGuide as a Broadcast built from its fromName and chatText, and also exposes
 * its user and its button text.
 */
package com.obnetix.app.model.data.broadcast

import com.obnetix.app.model.data.user.BaseUser

class LiveJointGuideSystemBroadcast(private val liveJointGuide: LiveJointGuide) : Broadcast(liveJointGuide.fromName, liveJointGuide.chatText, "", false) {
    fun getUserNameColor() = 0xFFFFE67E.toInt()

    fun getAudience(): BaseUser = liveJointGuide.user

    /**
     * A null btnText becomes an empty string.
     */
    fun getBtnText(): String = liveJointGuide.btnText ?: ""
}
