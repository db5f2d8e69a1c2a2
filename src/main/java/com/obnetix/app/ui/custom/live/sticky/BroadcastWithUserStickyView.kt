/*
 * Renders one sticky chat line of the form sender plus message. The sender's part is tappable and
 * opens their profile, and an arriving audience's source is coloured. The background comes from
 * the user's chat background or a fallback colour. Medals are bound next, and their measured width
 * comes back through a callback. Only that callback indents the text past the medals and assigns
 * it to the TextView, so the text appears only once medal layout reports a width.
 */
package com.obnetix.app.ui.custom.live.sticky

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.LayoutAudienceComingStickyBinding
import com.obnetix.app.model.data.broadcast.AudienceComeBroadcast
import com.obnetix.app.model.data.broadcast.BroadcastWithUser
import com.obnetix.app.ui.custom.RectMedalGroup
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.RealWidthCallback
import com.pelmebex.bidding.SpanTouchMovement
import com.pelmebex.bidding.UserProfileOpener

class BroadcastWithUserStickyView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = LayoutAudienceComingStickyBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindBroadcast(broadcast: BroadcastWithUser) {
        val activity = CommonUtils.getActivity(context)
        // Drops medal images from a previous bind. This only happens when the context resolves to
        // an activity.
        activity?.let { binding.medalGroup.clearImages(it as BaseActivity) }

        val spannable: SpannableString
        val broadcastText = CommonUtils.getFormattedString(R.string.value_colon_value, broadcast.from.name, broadcast.text)
        spannable = SpannableString(broadcastText)
        val liveRoomUser = broadcast.from
        // Assumes the formatted text begins with the name. The range covers the name plus the two
        // characters after it, so a 4-letter name spans 0..6. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonUtils.getActivity(context)?.let {
                    UserProfileOpener.showUserProfile(it as BaseActivity, UserDataAdapter(liveRoomUser))
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = 0xffffe67e.toInt()
                ds.isUnderlineText = false
            }
        }, 0, liveRoomUser.name.length + 2, 33)
        if (broadcast is AudienceComeBroadcast) {
            val source = broadcast.source
            if (source != null) {
                // Only the first occurrence is coloured; if the source is absent from the text,
                // nothing is highlighted.
                val startIndex = broadcastText.indexOf(source, 0)
                if (startIndex != -1) {
                    spannable.setSpan(
                        ForegroundColorSpan(0xffffe67e.toInt()),
                        startIndex, startIndex + source.length, 33
                    )
                }
            }
        }

        val chatBackground = liveRoomUser.chatBackground
        if (chatBackground != null) {
            binding.borderContent.setChatBackground(chatBackground)
        } else {
            // Semi-transparent black fallback when the sender has no chat background.
            binding.borderContent.setColor(0x4d000000)
        }
        binding.medalGroup.bindMedals(ImageLoader4.with(this), liveRoomUser, liveRoomUser.fansClubsMedal,
                liveRoomUser.liveGroupMedalUrl, object : RealWidthCallback {
            override fun notifyRealWidth(indent: Int) {
                // Indent the message so it starts after the medals
                val leadingMarginSpans = spannable.getSpans(0, spannable.length, LeadingMarginSpan.Standard::class.java)
                for (span in leadingMarginSpans) {
                    spannable.removeSpan(span)
                }
                // Indents only the first line (rest margin 0) by medal width plus spacing, e.g. 40
                // px of medals becomes 40 + MEDAL_SPACING.
                spannable.setSpan(
                    LeadingMarginSpan.Standard(indent + RectMedalGroup.MEDAL_SPACING, 0),
                    0, spannable.length - 1, 33)
                binding.messageText.text = spannable
                // Without this movement method the ClickableSpan would never receive taps.
                binding.messageText.movementMethod = linkMovement
            }
        })
    }

    private val linkMovement = SpanTouchMovement(this::dispatchSpanClick)

    /**
     * Invokes the tapped span and always reports the touch as handled.
     */
    private fun dispatchSpanClick(widget: TextView, span: ClickableSpan): Boolean {
        span.onClick(widget)
        return true
    }
}
