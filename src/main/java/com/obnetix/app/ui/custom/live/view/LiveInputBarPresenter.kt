/*
 * Drives the live-room input bar: it wires the text field, danmaku switch and send button of
 * LiveInputBarView, decides for each send whether the text goes out as a paid danmaku or a
 * broadcast, with or without an @-mention, and hands it to a SendListener. The danmaku mode is
 * kept in the switch's tag and the pending mention in two tags on the text field. Rate limiting is
 * kept in sendTimes and lastSendTime, and each send path checks both before it calls the listener.
 */
package com.obnetix.app.ui.custom.live.view

import android.text.InputFilter
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.ui.finance.PurchaseActivity
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.DanmakuThemePresenter
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.VoiceSendHost
import com.pelmebex.bidding.WalletManager

/**
 * 输入栏逻辑
 */
class LiveInputBarPresenter(
    private val inputView: LiveInputBarView,
    private val danmakuThemeController: DanmakuThemePresenter.DanmakuThemeController
) {

    /**
     * This is a hard cast, so construction throws ClassCastException unless the view's activity is
     * a BaseActivity. The voice host below is optional and is null otherwise.
     */
    private val activity = CommonUtils.getActivity(inputView.context) as BaseActivity
    private val voiceSendHost = CommonUtils.getActivity(inputView.context) as? VoiceSendHost

    /**
     * Holds the timestamps of the last two accepted sends, oldest first.
     */
    private val sendTimes = mutableListOf<Long>()
    /**
     * Holds the time of a rejected too-frequent send, which starts a five-minute cooldown. A value
     * of 0 means no cooldown, because now minus 0 is far above the limit.
     */
    private var lastSendTime = 0L
    /**
     * Counts failed keyboard polls since the keyboard last showed or was forced open.
     */
    private var keyboardCheckCount = 0

    private var sendListener: SendListener? = null
    private var danmakuModeListener: DanmakuModeListener? = null
    private var banned = false

    init {
        // Broadcast text is capped at 60 characters and danmaku text at 32. The matching filter is
        // swapped in whenever the switch toggles.
        val maxChatMessageLength = 60
        val maxChatMessageLengthWithDanmaku = 32
        val mBroadcastInputFilter = arrayOf<InputFilter>(InputFilter.LengthFilter(maxChatMessageLength))
        val mDanmakuInputFilter = arrayOf<InputFilter>(InputFilter.LengthFilter(maxChatMessageLengthWithDanmaku))
        inputView.mEtInputBar.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendInputText()
                true
            } else {
                false
            }
        }
        inputView.mEtInputBar.filters = mBroadcastInputFilter
        // The switch tag is the only source of danmaku mode read by isDanmakuEnabled. It starts
        // unset, so the bar starts in broadcast mode with the broadcast filter.
        inputView.mDanmakuSwith.setOnClickListener {
            if (isDanmakuEnabled()) { // 当前是打开状态
                inputView.mDanmakuSwith.setImageResource(R.drawable.danmaku_switch_off)
                inputView.mDanmakuSwith.tag = false
                inputView.mEtInputBar.setHint(R.string.say_something)
                inputView.mEtInputBar.filters = mBroadcastInputFilter
                danmakuModeListener?.onDanmakuModeChanged(false)
            } else { // 当前是关闭状态
                inputView.mDanmakuSwith.setImageResource(R.drawable.danmaku_switch_on)
                inputView.mDanmakuSwith.tag = true
                updateDanmakuHint()
                inputView.mEtInputBar.filters = mDanmakuInputFilter
                danmakuModeListener?.onDanmakuModeChanged(true)
            }

            danmakuThemeController.notifyThemeChanged()
        }
        danmakuThemeController.notifyThemeChanged()

        inputView.mTvSendText.setOnClickListener {
            sendInputText()
        }
    }

    /**
     * Replaces the hint only while danmaku mode is on, so the broadcast hint is left alone.
     */
    fun updateDanmakuHint() {
        if (isDanmakuEnabled()) {
            inputView.mEtInputBar.setHint(getDanmakuHint())
        }
    }

    /**
     * 存在一系列[时机]或[原因]导致无法调出输入键盘
     * 此处提供一个自动轮询输入键盘的能力
     * 轮询若干次键盘还不出来强制弹出键盘
     */
    fun pollKeyboardHide() {
        // Stops once the activity is no longer alive, which also ends any chain of delayed
        // retries.
        if (activity.isActivityAlive.not()) {
            return
        }

        val keyboardVisible = CommonUtils.requestShowSoftKeyboard(inputView.mEtInputBar)

        // Example: requests fail at counts 0, 1 and 2, and each failure posts a retry 200 ms
        // later. On the fourth call the count is 3, so the keyboard is forced open and the counter
        // is reset.
        when {
            keyboardVisible -> keyboardCheckCount = 0
            keyboardCheckCount >= 3 -> {
                keyboardCheckCount = 0
                CommonUtils.showKeyboard(inputView.mEtInputBar)
            }
            else -> {
                ++keyboardCheckCount
                inputView.postDelayed(keyboardCheckTask, 200)
            }
        }
    }

    /**
     * Declared after the init block, and Kotlin runs initializers in textual order. Init must
     * therefore not call pollKeyboardHide, or it would post a null task.
     */
    private val keyboardCheckTask = Runnable { pollKeyboardHide() }

    fun setSendListener(listener: SendListener?) {
        sendListener = listener
    }

    fun setDanmakuModeListener(listener: DanmakuModeListener?) {
        danmakuModeListener = listener
    }

    fun setBanned(banned: Boolean) {
        this.banned = banned
        inputView.mTvSendText.setTextColor(if (banned) -3552823 else -50345)
    }

    /**
     * Applies the same ban, cooldown, frequency and balance checks as sendInputText. It does no
     * mention handling and does not clear the text field.
     */
    fun sendMessage(text: String) {
        val now = System.currentTimeMillis()
        when {
            banned -> {
                ToastUtils.showToast(R.string.notice_banned)
                return
            }
            isInCooldown(now) -> return
            isTooFrequent(now) -> return
            isDanmakuEnabled() -> {
                // When the price is above the balance, the purchase screen opens and the method
                // returns before recordSendTime, so the attempt does not count toward the
                // frequency limit.
                if (getDanmakuPrice() > WalletManager.getBalance()) {
                    PurchaseActivity.start(inputView.context)
                    return
                } else {
                    sendListener?.sendDanmaku(text)
                }
            }
            else -> sendListener?.sendBroadcast(text)
        }
        recordSendTime(now)
    }

    fun sendInputText() {
        when {
            banned -> {
                ToastUtils.showToast(R.string.notice_banned)
                return
            }
            // Checks emptiness after removing line feeds and carriage returns, so input made only
            // of line breaks is rejected before any rate check.
            TextUtils.isEmpty(inputView.mEtInputBar.text.toString().replace("\\n".toRegex(), "").replace("\\r".toRegex(), "")) -> {
                ToastUtils.showToast(R.string.notice_content_not_empty)
                return
            }
        }

        val oriContent = inputView.mEtInputBar.text.toString()
        val finalContent = oriContent.replace("\\n".toRegex(), "").replace("\\r".toRegex(), "")
        // A mention is sent only if both tags are set and the text still contains the formatted
        // mention. If the user deleted the mention, the message goes out plain.
        val remindUserId = inputView.mEtInputBar.getTag(R.id.live_remind_user_id) as String?
        val remindUserName = inputView.mEtInputBar.getTag(R.id.live_remind_user_name) as String?
        val remindUser = !TextUtils.isEmpty(remindUserId) &&
                !TextUtils.isEmpty(remindUserName) &&
                finalContent.contains(CommonUtils.formatAtMention(remindUserName))
        val now = System.currentTimeMillis()
        when {
            isInCooldown(now) -> return
            isTooFrequent(now) -> return
            isDanmakuEnabled() -> {
                if (getDanmakuPrice() > WalletManager.getBalance()) {
                    PurchaseActivity.start(inputView.context)
                    return
                } else if (remindUser) {
                    // When remindUser is true, both tags are known to be non-empty, and the
                    // non-null assertions rely on that.
                    sendListener?.sendDanmakuWithRemind(finalContent, remindUserId!!, remindUserName!!)
                } else {
                    sendListener?.sendDanmaku(finalContent)
                }
            }
            remindUser -> sendListener?.sendBroadcastWithRemind(finalContent, remindUserId!!, remindUserName!!)
            else -> sendListener?.sendBroadcast(finalContent)
        }

        recordSendTime(now)
        // Text and mention tags are cleared only after a send reaches the listener, so rejected
        // attempts keep the typed text.
        inputView.mEtInputBar.setText("")
        inputView.mEtInputBar.setTag(R.id.live_remind_user_id, null)
        inputView.mEtInputBar.setTag(R.id.live_remind_user_name, null)

        hideKeyboard()
    }

    /**
     * Example: sends at 0 and 400 ms leave [0, 400]. A later send at 2000 drops 0 and leaves [400,
     * 2000].
     */
    private fun recordSendTime(sendTime: Long) {
        if (sendTimes.size >= 2) {
            sendTimes.removeAt(0)
        }
        sendTimes.add(sendTime)
    }

    fun insertRemindUser(userId: String, name: String) {
        when {
            banned -> ToastUtils.showNoticeToast(R.string.notice_banned)
            else -> inputView.mEtInputBar.run {
                val curRemindUserId = getTag(R.id.live_remind_user_id) as String?
                val curRemindUsername = getTag(R.id.live_remind_user_name) as String?
                if (!TextUtils.isEmpty(curRemindUserId) && !TextUtils.isEmpty(curRemindUsername)) {
                    // Removes the earlier mention so that only one pending mention exists at a
                    // time, matching the single pair of tags.
                    setText(text.toString().replace(CommonUtils.formatAtMention(curRemindUsername), ""))
                }

                setTag(R.id.live_remind_user_id, userId)
                setTag(R.id.live_remind_user_name, name)
                val finalText = text.toString() + CommonUtils.formatAtMention(name)
                setText(finalText)
                setSelection(text.length)

                pollKeyboardHide()
            }
        }
    }

    fun closeInputPanel() {
        when {
            banned -> {
                ToastUtils.showNoticeToast(R.string.notice_banned)
                return
            }
        }
        // voiceSendHost is null when the activity does not implement VoiceSendHost, and then only
        // the keyboard poll runs.
        voiceSendHost?.setVoiceSendEnabled(false)
        pollKeyboardHide()
    }

    private fun isInCooldown(now: Long): Boolean {
        // The limit is five minutes in milliseconds. While the cooldown blocks a send, the
        // keyboard is also hidden.
        val inCooldown = now - lastSendTime < 5 * 60 * 1000
        if (inCooldown) {
            ToastUtils.showToast(R.string.live_send_text_too_fast)
            CommonUtils.hideSoftKeyboard(inputView.mEtInputBar)
        }
        return inCooldown
    }

    private fun isTooFrequent(now: Long): Boolean {
        // Example: with sends at 0 and 400 ms, an attempt at 900 ms gives 900 - 0 < 1000 and is
        // rejected. lastSendTime becomes 900, and later checks reset it to 0 only after the
        // cooldown runs out.
        val tooFrequent = sendTimes.size >= 2 && now - sendTimes[0] < 1000
        if (tooFrequent) {
            lastSendTime = now
            ToastUtils.showToast(R.string.live_send_text_too_fast)
        } else {
            lastSendTime = 0
        }
        return tooFrequent
    }

    fun isDanmakuEnabled(): Boolean {
        // Any tag that is not a Boolean, including null, counts as off.
        return inputView.mDanmakuSwith.tag is Boolean && inputView.mDanmakuSwith.tag as Boolean
    }

    fun isBanned() = banned

    fun hideKeyboard() {
        CommonUtils.hideSoftKeyboard(inputView)
    }

    fun getSendListener(): SendListener? {
        return sendListener
    }

    fun getDanmakuModeListener(): DanmakuModeListener? {
        return danmakuModeListener
    }

    private fun getDanmakuPrice(): Int {
        // With no cached theme result or no selected danmaku, the balance check uses a price of 1.
        return danmakuThemeController.getCachedResult()?.selectedDanmaku?.price ?: 1
    }

    fun getDanmakuHint(): String {
        return danmakuThemeController.getCachedResult()?.selectedDanmaku?.text ?: ""
    }

    interface SendListener {
        fun sendDanmaku(content: String)
        fun sendDanmakuWithRemind(content: String, remindUserId: String, remindUsername: String)
        fun sendBroadcast(content: String)
        fun sendBroadcastWithRemind(content: String, remindUserId: String, remindUsername: String)
    }

    interface DanmakuModeListener {

        fun onDanmakuModeChanged(danmakuMode: Boolean)
    }

}
