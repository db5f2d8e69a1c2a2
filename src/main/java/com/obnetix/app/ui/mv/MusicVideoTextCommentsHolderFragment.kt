/*
 * Holds the music video's comment screen as a fragment whose flParent stacks comment views, with
 * each expanded thread pushed on top as a new all-replies view. Keyboard size and hide events
 * reach only the topmost view. A back-style close first lets an open reply bar in that view
 * consume it. onActivityCreated runs after onCreateView, shows binding.commentsView, and hands
 * over and clears any comment set the activity left pending.
 */
package com.obnetix.app.ui.mv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.databinding.FragmentMusicVideoTextCommentsHolderBinding
import com.obnetix.app.model.data.comment.text.TextComment
import com.obnetix.app.ui.custom.usercomment.TextCommentsBindingView

class MusicVideoTextCommentsHolderFragment : BaseFragment() {
    companion object {
        fun newInstance(): MusicVideoTextCommentsHolderFragment {
            return MusicVideoTextCommentsHolderFragment()
        }
    }

    private var _binding : FragmentMusicVideoTextCommentsHolderBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView; findCommentsView avoids it by
     * reading _binding directly.
     */
    private val binding get() = _binding!!

    lateinit var mActivity : MusicVideoActivity

    fun close() {
        // If the fragment is detached, fragmentManager is null and nothing is removed; the commit
        // may run after state is saved.
        fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }

    /**
     * Children of binding.flParent stack up, and the last one is on screen. An all-replies view with
     * its reply bar open keeps the holder open.
     */
    fun closeUnlessReplyShown() {
        val frameLayout = binding.flParent
        // With no children the index is -1, getChildAt returns null, and the method falls through
        // to close().
        val topChild = frameLayout.getChildAt(frameLayout.childCount - 1)
        if (topChild is MusicVideoTextCommentAllRepliesView && topChild.hideIfShowing()) {
            return
        }
        close()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mActivity = activity as MusicVideoActivity
        binding.commentsView.show()
        // The set is cleared on the activity after use, so a later re-creation does not refocus
        // the same comment.
        if (mActivity.textCommentSet != null) {
            binding.commentsView.setFocusedCommentSet(mActivity.textCommentSet)
            mActivity.clearCommentSet()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMusicVideoTextCommentsHolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun findCommentsView(): TextCommentsBindingView? {
        // Returns null once the view is destroyed, so late keyboard callbacks become no-ops.
        val binding = _binding ?: return null
        val frameLayout = binding.flParent ?: return null
        return frameLayout.getChildAt(frameLayout.childCount - 1) as? TextCommentsBindingView
    }

    fun showAllReplies(rootComment: TextComment) {
        val textCommentView = MusicVideoTextCommentAllRepliesView(mActivity, null).apply {
            this.rootComment = rootComment
        }
        // Adding last makes this view the top child, so keyboard events and closeUnlessReplyShown
        // now target it.
        binding.flParent.addView(textCommentView)
        textCommentView.show()
    }

    fun onKeyboardSizeChanged(keyboardSize: Int) {
        findCommentsView()?.showSendBar(keyboardSize)
    }

    fun onKeyboardHidden() {
        findCommentsView()?.hideSendBar()
    }
}
