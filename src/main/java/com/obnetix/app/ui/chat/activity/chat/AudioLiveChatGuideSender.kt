/*
 * Formats the audio live chat guide string with the current user's id and stores it as a notice
 * through ChatNotifier, tagged with a click action name.
 */
package com.obnetix.app.ui.chat.activity.chat

import com.obnetix.app.R
import com.pelmebex.bidding.ChatNotifier
import com.pelmebex.bidding.CommonUtils

class AudioLiveChatGuideSender(private val viewModel: ChatPageViewModel) {

    fun send() {
        val greeting = CommonUtils.getFormattedString(
            R.string.live_group_audio_live_chat_guide, viewModel.user.id)
        // The !! throws if the formatted string came back null, so nothing is saved in that case.
        ChatNotifier.saveNotice(viewModel.realm, viewModel.user, greeting!!, "AudioLiveChatGuideMessageClick")
    }
}
