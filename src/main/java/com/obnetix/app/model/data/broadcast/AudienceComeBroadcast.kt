/*
 * Builds the chat line shown when an ordinary audience member enters the live room. newInstance
 * joins the optional prefix to a localized entry message, and the AudienceComeInfo is kept so the
 * source can be read back.
 */
package com.obnetix.app.model.data.broadcast

import com.obnetix.app.R
import com.obnetix.app.model.data.user.LiveRoomUser
import com.pelmebex.bidding.CommonUtils

/**
 * Pretty much a copy of [AudienceComeSystemBroadcast].
 */
class AudienceComeBroadcast(from: LiveRoomUser,
                            text: String,
                            private val audienceComeInfo: AudienceComeInfo):
        BroadcastWithUser(from, null, text, "") {
    companion object {
        fun newInstance(audienceComeInfo: AudienceComeInfo): AudienceComeBroadcast {
            val builder = StringBuilder()
            if (audienceComeInfo.prefix != null) {
                builder.append(audienceComeInfo.prefix)
            }
            val source = audienceComeInfo.source
            // With a source, the source is formatted into me_enter_live_show_by_source; otherwise
            // me_enter_live_show is used. So the text is the prefix followed by one of these
            // strings, or just the string when prefix is null.
            if (source != null) {
                builder.append(CommonUtils.getFormattedString(R.string.me_enter_live_show_by_source, source))
            } else {
                builder.append(CommonUtils.getString(R.string.me_enter_live_show))
            }

            return AudienceComeBroadcast(audienceComeInfo.user, builder.toString(), audienceComeInfo)
        }
    }

    val source: String?
        get() = audienceComeInfo.source

    override fun getUIFromName(): String = from.name

    override fun canShowProfile() = true
}
