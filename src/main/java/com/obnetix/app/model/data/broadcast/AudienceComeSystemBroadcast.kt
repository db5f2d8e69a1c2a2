/*
 * Builds the system-style entry broadcast used when AudienceComeInfo has a fromName. Its text is
 * the optional prefix followed by a localized message naming the entering user. Getters expose
 * that user, their parsed name color and the source.
 */
package com.obnetix.app.model.data.broadcast

import com.obnetix.app.R
import com.obnetix.app.model.data.user.BaseUser
import com.pelmebex.bidding.ColorUtils
import com.pelmebex.bidding.CommonUtils

class AudienceComeSystemBroadcast(fromName: String,
                                  text: String,
                                  private val audienceComeInfo: AudienceComeInfo) :
        Broadcast(fromName, text, "", false) {
    companion object {
        fun newInstance(audienceComeInfo: AudienceComeInfo): AudienceComeSystemBroadcast {
            val builder = StringBuilder()
            if (audienceComeInfo.prefix != null) {
                builder.append(audienceComeInfo.prefix)
                audienceComeInfo.prefix.length
            }
            val source = audienceComeInfo.source
            val audience = audienceComeInfo.user

            // Unlike AudienceComeBroadcast, both strings take the audience name as the first
            // argument, and the source second when there is one.
            if (source != null) {
                builder.append(CommonUtils.getFormattedString(R.string.enter_live_show_by_source, audience.name, source))
            } else {
                builder.append(CommonUtils.getFormattedString(R.string.enter_live_show, audience.name))
            }

            // fromName is forced non-null, so this throws when it is null.
            // AudienceComeInfo.createBroadcast sends only infos with a fromName here.
            return AudienceComeSystemBroadcast(audienceComeInfo.fromName!!,
                    builder.toString(), audienceComeInfo)
        }
    }

    val audience: BaseUser
        get() = audienceComeInfo.user

    val audienceNameColor: Int
        get() = ColorUtils.parseColor(audienceComeInfo.userNameColor)

    val source: String?
        get() = audienceComeInfo.source
}
