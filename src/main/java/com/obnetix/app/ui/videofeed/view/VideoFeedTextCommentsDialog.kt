/*
 * Shows the current video feed's text comments in a full-screen dialog that must be added through
 * the child fragment manager of a VideoFeedFragment, because onCreateView casts parentFragment to
 * that type. Reply panels for a root comment are stacked on top of the main comments view inside
 * flParent, and the topmost child is what Back and the keyboard callbacks act on. Releasing Back
 * closes the top reply panel first. The binding exists only between onCreateView and
 * onDestroyView, so getBinding() and the reply methods must not be called outside that window.
 */
package com.obnetix.app.ui.videofeed.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogVideoFeedTextCommentsBinding
import com.obnetix.app.model.data.comment.text.TextComment
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.ui.custom.usercomment.TextCommentsBindingView

class VideoFeedTextCommentsDialog : FullScreenDialogFragment() {

    companion object {
        /**
         * The commit is asynchronous, so find() may still return null right after this call;
         * allowing state loss means it does not throw once state is saved.
         */
        fun show(fm: FragmentManager) {
            fm.beginTransaction()
                .add(VideoFeedTextCommentsDialog(), "VideoFeedTextCommentsDialog")
                .commitAllowingStateLoss()
        }

        fun find(fm: FragmentManager): VideoFeedTextCommentsDialog? {
            return fm.findFragmentByTag("VideoFeedTextCommentsDialog") as? VideoFeedTextCommentsDialog
        }
    }

    private var binding: DialogVideoFeedTextCommentsBinding? = null
    private var commentsView: VideoFeedTextCommentsView? = null

    lateinit var videoFeedFragment: VideoFeedFragment
        private set

    /**
     * addView appends, so the last child is the most recently stacked panel; this returns null
     * when the view is gone or that child is not a TextCommentsBindingView.
     */
    val lastCommentsBindingView: TextCommentsBindingView?
        get() {
            val binding = binding ?: return null
            if (binding.flParent == null) return null
            val view = binding.flParent.getChildAt(binding.flParent.childCount - 1)
            return view as? TextCommentsBindingView
        }

    val videoFeed: VideoFeed?
        get() = videoFeedFragment.currentVideoFeed

    /**
     * Each call stacks another panel above any already open, so several reply levels can be open
     * at once.
     */
    fun showAllReplies(rootComment: TextComment) {
        val rootView = VideoFeedTextCommentAllRepliesView(requireContext(), this).apply {
            setRootComment(rootComment)
        }
        getBinding().flParent.addView(rootView)
        rootView.show()
    }

    /**
     * Returns true only if the top panel reports that it hid itself; false lets the dialog handle
     * Back normally, which can dismiss it.
     */
    fun closeTopAllReplies(): Boolean {
        val view = getBinding().flParent.getChildAt(getBinding().flParent.childCount - 1)
        if (view is VideoFeedTextCommentAllRepliesView) {
            return view.hideIfShowing()
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is not resized for the keyboard; instead onKeyboardShow receives its height
        // and moves the send bar.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)

        // Key-down events are not consumed, so only the release of Back can be intercepted.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (event.action != KeyEvent.ACTION_UP) return@setOnKeyListener false

            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> closeTopAllReplies()
                else -> false
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogVideoFeedTextCommentsBinding.inflate(inflater, container, false)
        // Throws ClassCastException if the dialog was not added as a child of a VideoFeedFragment.
        videoFeedFragment = parentFragment as VideoFeedFragment

        commentsView = binding!!.commentsView.apply {
            dialog = this@VideoFeedTextCommentsDialog
            show()
        }

        videoFeedFragment.getCurrentComment()?.textCommentSet?.let {
            commentsView?.setFocusedCommentSet(it)
        }

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, getBinding() throws and lastCommentsBindingView returns null.
        binding = null
    }

    private fun getBinding(): DialogVideoFeedTextCommentsBinding {
        return binding!!
    }

    fun onKeyboardShow(keyboardSize: Int) {
        lastCommentsBindingView?.showSendBar(keyboardSize)
    }

    fun onKeyboardHide() {
        lastCommentsBindingView?.hideSendBar()
    }

}
