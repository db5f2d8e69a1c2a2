/*
 * A comment bar with two states: an editable input bar pinned above the soft keyboard, and a
 * read-only mirror row that echoes the typed text next to like and share buttons. The constructor
 * inflates the layout, binds the views and installs a TextWatcher. That watcher keeps the send
 * buttons' colour, tvSend's enabled state and the mirror text in step with the input, and cuts it
 * to 100 characters. Callers switch states with showInputBar and hideInputBar, wire feed actions
 * through bindFeedActions, and receive text through submitContentListener.
 */
package com.obnetix.app.ui.custom.usercomment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.obnetix.app.R
import com.obnetix.app.model.data.feed.BaseFeedWrapper
import com.obnetix.app.ui.feed.view.FeedControlButton
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.SubmitContentListener
import com.pelmebex.bidding.ToastUtils

class TextCommentReplyBar : FrameLayout {

    @BindView(R.id.fl_comments_send_bar)
    lateinit var inputBarView: FrameLayout

    @BindView(R.id.fl_comments_input_mirror)
    lateinit var flCommentsInputMirror: FrameLayout

    @BindView(R.id.et_input_bar)
    lateinit var etInputBar: EditText

    @BindView(R.id.tv_comments_mirror)
    lateinit var tvCommentsMirror: TextView

    @BindView(R.id.tv_send)
    lateinit var tvSend: TextView

    @BindView(R.id.tv_send_mirror)
    lateinit var tvSendMirror: TextView
    /**
     * Looked up with findViewById rather than ButterKnife, so these may be null; every use goes
     * through ?. and becomes a no-op when the layout lacks the id.
     */
    var laoyouControlButtonShare: FeedControlButton? = null
    var laoyouControlButtonLike: FeedControlButton? = null

    /**
     * submitComment still clears the input and hides the keyboard when this is null.
     */
    var submitContentListener: SubmitContentListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // With attachToRoot true, the returned view is this, and binding must finish before the
        // watcher below touches any lateinit field.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_user_comment_send_bar_laoyou, this, true)

        ButterKnife.bind(this, view)
        with(view) {
            laoyouControlButtonShare = findViewById(R.id.btn_share_mirror)
            laoyouControlButtonLike = findViewById(R.id.btn_like_mirror)
        }
        etInputBar.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val ss = s.toString()
                // Only tvSend is disabled on empty text; tvSendMirror stays clickable, and
                // submitComment rejects the empty input instead.
                if (ss.isNullOrEmpty()) {
                    tvSend.setTextColor(0xff999999.toInt())
                    tvSendMirror.setTextColor(0xff999999.toInt())
                } else {
                    tvSend.setTextColor(0xFFFF3B57.toInt())
                    tvSendMirror.setTextColor(0xFFFF3B57.toInt())
                }
                if (ss.isNullOrEmpty()) {
                    tvSend.isEnabled = false
                    tvSend.isClickable = false
                } else {
                    tvSend.isEnabled = true
                    tvSend.isClickable = true
                }
                // Cut the input down to 100 characters
                if (ss.length > 100) {
                    ToastUtils.showToast(R.string.comment_max_limit_notice)
                    val et = ss.substring(0, 100)
                    etInputBar.setText(et)
                    etInputBar.setSelection(et.length)
                    tvCommentsMirror.text = et
                } else {
                    tvCommentsMirror.text = s
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Lets the keyboard's send action submit, the same as tapping a send button.
        etInputBar.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEND) {
                submitComment()
                true
            } else {
                false
            }
        }
    }

    fun bindFeedActions(feed: BaseFeedWrapper, like: (BaseFeedWrapper) -> Unit, disLike: (BaseFeedWrapper) -> Unit,
                        forward: (BaseFeedWrapper) -> Unit) {
        // In feed mode the mirror shows like and share in place of its send button.
        tvSendMirror.visibility = View.GONE
        laoyouControlButtonLike?.visibility = View.VISIBLE
        laoyouControlButtonShare?.visibility = View.VISIBLE
        updateLikeState(feed.isLiked)
        // The feed's state flips first and the new state picks the callback. For example, if
        // isLiked is false, it becomes true and like is invoked.
        laoyouControlButtonLike?.setOnClickListener {
            feed.oppositeLikeState()
            if (feed.isLiked) like.invoke(feed) else disLike.invoke(feed)
        }
        laoyouControlButtonShare?.setOnClickListener {
            forward.invoke(feed)
        }
    }

    fun showInputBar(keyboardSize: Int) {
        inputBarView.visibility = View.VISIBLE
        flCommentsInputMirror.visibility = View.GONE
        // The cast requires the bar's parent to be a FrameLayout; otherwise it throws
        // ClassCastException.
        val layoutParams = inputBarView.layoutParams as FrameLayout.LayoutParams
        // A keyboard height in pixels lifts the bar just above the keyboard.
        layoutParams.bottomMargin = keyboardSize
        layoutParams.gravity = Gravity.BOTTOM
        inputBarView.layoutParams = layoutParams
    }

    fun hideInputBar() {
        inputBarView.visibility = View.GONE
        flCommentsInputMirror.visibility = View.VISIBLE
        // Resets the margin and gravity so the next showInputBar starts from a known layout.
        val layoutParams = inputBarView.layoutParams as FrameLayout.LayoutParams
        layoutParams.bottomMargin = 0
        layoutParams.gravity = Gravity.TOP
        inputBarView.layoutParams = layoutParams
    }

    fun submitComment() {
        // The length check runs on the trimmed text; the watcher already caps the raw text at 100.
        val input = etInputBar.text.toString().trim()
        if (input.isNullOrEmpty()) {
            ToastUtils.showToast(R.string.notice_content_not_empty)
            return
        }
        if (input.length > 100) {
            ToastUtils.showToast(R.string.comment_max_length_100)
            return
        }
        submitContentListener?.onSubmitContent(input)

        // Clearing the text fires the watcher, which disables tvSend and resets the colours.
        etInputBar.setText("")
        tvCommentsMirror.text = ""
        CommonUtils.hideSoftKeyboard(etInputBar)
    }

    fun updateLikeState(liked: Boolean) {
        laoyouControlButtonLike?.checked = liked
    }

    fun setHint(hint: String?) {
        etInputBar.hint = hint
        tvCommentsMirror.hint = hint
    }

    @OnClick(R.id.tv_send, R.id.tv_send_mirror, R.id.fl_comments_input_mirror)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_send, R.id.tv_send_mirror -> submitComment()
            // This only requests the keyboard; showing the input bar is left to whoever reacts to
            // the keyboard's height.
            R.id.fl_comments_input_mirror -> {
                CommonUtils.requestShowSoftKeyboard(etInputBar)
            }
        }
    }
}
