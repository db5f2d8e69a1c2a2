/*
 * Fills the inherited cover layout from a LinkFeed: it loads the image, toggles the play button
 * and subtitle, then delegates the body text and tags to shared helpers.
 */
package com.obnetix.app.ui.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.model.data.feed.LinkFeed
import com.obnetix.app.model.data.user.BaseUser
import com.pelmebex.bidding.ImageLoader4

class LinkFeedView(
    context: Context,
    attrs: AttributeSet? = null
) : FeedImageCoverContentView(context, attrs) {

    fun bindFeed(
        creator: BaseUser?,
        linkFeed: LinkFeed,
        tagUrls: List<String>? = null,
        showCoterieTag: Boolean = false
    ) {

        // Caching with ALL keeps both the source and the transformed image on disk.
        ImageLoader4.with(this@LinkFeedView)
                .load(linkFeed.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.coverImage)

        if (linkFeed.withPlayBtn) {
            binding.playButton.visibility = View.VISIBLE
        } else {
            binding.playButton.visibility = View.GONE
        }

        binding.coverTitleText.text = linkFeed.title
        val subtitle = linkFeed.subtitle
        // Only null hides the subtitle. An empty string still shows the view with no text.
        if (subtitle == null) {
            binding.linkSubtitleText.visibility = View.GONE
        } else {
            binding.linkSubtitleText.visibility = View.VISIBLE
            binding.linkSubtitleText.text = subtitle

        }

        val content = linkFeed.content
        bindContent(creator, content, binding.contentText)
        // The value passed to the tag callback becomes the first-line left margin of the content
        // text, so the text begins after the tags.
        binding.feedTags.setTags(tagUrls, showCoterieTag) {
            binding.contentText.setFirstLineLeftMargin(it)
        }
    }
}
