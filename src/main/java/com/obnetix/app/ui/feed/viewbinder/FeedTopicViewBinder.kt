/*
 * Binds Topic items into rows of a multitype RecyclerView list, with the activity passed to the
 * constructor receiving clicks. onBindViewHolder loads the image, sets the formatted content and
 * discussion count, and then measures the content text with a StaticLayout at the width the row
 * can give it. It uses the measured line count to choose vertical margins for the image and the
 * text column. Each ViewHolder keeps the topic it last bound, so the click listener it sets once
 * at creation hands the current topic to the activity's returnSelectedTopic.
 */
package com.obnetix.app.ui.feed.viewbinder

import android.text.Layout
import android.text.StaticLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.model.data.topics.Topic
import com.obnetix.app.ui.feed.feedpublish.FeedPublishTopicSelectActivity
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.bindView

/**
 * 动态话题的 ItemBinder
 */
class FeedTopicViewBinder(private val activity: FeedPublishTopicSelectActivity) : ItemViewBinder<Topic, FeedTopicViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val contentView = inflater.inflate(R.layout.item_topic, parent, false)
        return ViewHolder(contentView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Topic) {
        // Holders are recycled across items, so storing the bound topic here lets the click
        // listener set in init report the item currently shown.
        holder.topic = item
        ImageLoader4.with(activity)
                .load(item.imageUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mIvTopic)
        holder.mTvTopicContent.text = CommonUtils.getFormattedString(R.string.topic_content, item.content)
        holder.mTvTopicFeedsCount.text = CommonUtils.getFormattedString(
                R.string.discuss_count, CommonUtils.formatLargeNumber(item.feedsCount))
        // mTvTopicContent 最大宽度
        val textWidth = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(100f) -
                holder.mTvTopicContent.paddingLeft - holder.mTvTopicContent.paddingRight
        // Lays out the raw content at textWidth, using the TextView's own paint and line spacing
        // with includePad false, so lineCount predicts the wrapping before the view itself is
        // measured.
        val staticLayout = StaticLayout(item.content, holder.mTvTopicContent.paint, textWidth, Layout.Alignment.ALIGN_NORMAL,
                holder.mTvTopicContent.lineSpacingMultiplier, holder.mTvTopicContent.lineSpacingExtra, false)
        // Both casts assume that in item_topic the image and the text column sit directly inside a
        // FrameLayout; any other parent throws ClassCastException here.
        val ivTopicLayoutParams = holder.mIvTopic.layoutParams as FrameLayout.LayoutParams
        val llTopicLayoutParams = holder.mLLTopic.layoutParams as FrameLayout.LayoutParams
        // When the content fits on one line, the image gets 12.5dp margins and the text column
        // gets 16dp. When it wraps, the image gets 20dp and the text column gets 12dp.
        if (staticLayout.lineCount == 1) {
            ivTopicLayoutParams.topMargin = CommonUtils.dpToPxInt(12.5f)
            ivTopicLayoutParams.bottomMargin = CommonUtils.dpToPxInt(12.5f)
            llTopicLayoutParams.topMargin = CommonUtils.dpToPxInt(16f)
            llTopicLayoutParams.bottomMargin = CommonUtils.dpToPxInt(16f)
        } else {
            ivTopicLayoutParams.topMargin = CommonUtils.dpToPxInt(20f)
            ivTopicLayoutParams.bottomMargin = CommonUtils.dpToPxInt(20f)
            llTopicLayoutParams.topMargin = CommonUtils.dpToPxInt(12f)
            llTopicLayoutParams.bottomMargin = CommonUtils.dpToPxInt(12f)
        }
        // Assigning layoutParams back requests a new layout, so the changed margins take effect on
        // a recycled row.
        holder.mIvTopic.layoutParams = ivTopicLayoutParams
        holder.mLLTopic.layoutParams = llTopicLayoutParams
    }

    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvTopicContent: TextView by bindView(R.id.tv_topic_content)
        val mIvTopic: ImageView by bindView(R.id.iv_topic)
        val mTvTopicFeedsCount: TextView by bindView(R.id.tv_topic_feeds_count)
        val mLLTopic: LinearLayout by bindView(R.id.ll_topic)
        var topic: Topic? = null

        init {
            // item 的点击事件
            itemView.setOnClickListener {
                // topic is null until the first bind, so a click before then does nothing.
                topic?.let { topic ->
                    activity.returnSelectedTopic(topic)
                }
            }
        }
    }
}
