/*
 * Shows every reply under one root comment of a feed. start packs the feed wrapper and the root
 * comment into intent extras. onCreate unpacks them after the base setup and hands them to the
 * comments view before showing it.
 */
package com.obnetix.app.ui.feed.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obnetix.app.databinding.ActivityFeedInfoAllRepliesBinding
import com.obnetix.app.model.data.comment.text.TextComment
import com.obnetix.app.model.data.feed.BaseFeedWrapper

class FeedAllRepliesActivity : BaseFeedInfoActivity() {
    private lateinit var binding: ActivityFeedInfoAllRepliesBinding

    override fun initContentView() {
        binding = ActivityFeedInfoAllRepliesBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate calls initContentView, so binding is ready after this line.
        super.onCreate(savedInstanceState)
        // Throws if the extra is absent; start always supplies it.
        val wrapper = intent.getParcelableExtra<BaseFeedWrapper>(EXTRA_FEED_WRAPPER)!!
        binding.comments.feedWrapper = wrapper
        // If the extra is missing, the root comment is read as null and passed on unchanged.
        binding.comments.setRootComment(
            intent.getParcelableExtra(
                EXTRA_ROOT_COMMENT
            )
        )
        // Called last, once both the wrapper and the root comment are set.
        binding.comments.show()
    }

    companion object {
        private const val EXTRA_FEED_WRAPPER = "extra_key_feed_wrapper"
        private const val EXTRA_ROOT_COMMENT = "extra_key_root_comment"

        fun start(context: Context, feedWrapper: BaseFeedWrapper, rootComment: TextComment) {
            val intent = Intent(context, FeedAllRepliesActivity::class.java)
            intent.putExtra(EXTRA_FEED_WRAPPER, feedWrapper)
            intent.putExtra(EXTRA_ROOT_COMMENT, rootComment)
            context.startActivity(intent)
        }
    }
}
