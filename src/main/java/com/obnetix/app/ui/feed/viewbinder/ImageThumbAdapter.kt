/*
 * Shows a feed post's one to nine image thumbnails as RecyclerView cells and opens the tapped one
 * in MediaDetailActivity with a shared-element transition. On bind, each cell gets a fresh
 * transition name, a size and rounded outer corners chosen by image count and position, and an
 * image request through ImageLoader4. When a load finishes, the drawable's intrinsic size and the
 * cell's transition name are stored per URL in transInfos. A tap reads those entries through
 * transInfoList, together with the visible cell views. With three images, adapter positions 1 and
 * 2 show swapped URLs, and the click handler maps the tapped position the same way.
 */
package com.obnetix.app.ui.feed.viewbinder

import com.pelmebex.bidding.CommonUtils
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.common.RecyclerAdapter
import com.obnetix.app.model.data.media.ImageInfo
import com.obnetix.app.model.data.media.MediaTransInfo
import com.obnetix.app.model.data.media.TransImageInfo
import com.obnetix.app.ui.custom.mediapreview.AbsMediaPreviewTransitionActivity
import com.obnetix.app.ui.custom.mediapreview.MediaDetailActivity
import com.obnetix.app.ui.feed.view.FeedImagesView
import com.makeramen.roundedimageview.RoundedImageView
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.scaleFloat
import com.pelmebex.bidding.scaleToInt

class ImageThumbAdapter(
    val feedImagesView: FeedImagesView,
    private val imageUrls: List<String>
) : RecyclerAdapter<ImageThumbAdapter.ViewHolder>() {
    /**
     * Keyed by image URL and filled only when a load completes, so a URL that has not finished
     * loading has no entry; duplicate URLs share one entry, and the last load wins.
     */
    private val transInfos = mutableMapOf<String, MediaTransInfo>()
    /**
     * Corner radius of 3 after scaleFloat, applied only to the grid's outer corners by the layoutX
     * methods.
     */
    private val cornerRadius = 3f.scaleFloat()

    /**
     * Keeps the adapter so the click handler can reach feedImagesView and transInfoList.
     */
    class ViewHolder(itemView: View, adapter: ImageThumbAdapter) : RecyclerView.ViewHolder(itemView) {
        // The root of item_feed_thumb_image must be a RoundedImageView, or this cast throws.
        val imageView = itemView as RoundedImageView

        init {
            imageView.setOnClickListener {
                val activity = CommonUtils.getActivity(itemView.context)
                // Taps do nothing unless the hosting activity is an
                // AbsMediaPreviewTransitionActivity.
                if (activity is AbsMediaPreviewTransitionActivity) {
                    val views = mutableListOf<View>()
                    val transitionNames = mutableListOf<String>()
                    val layoutManager = adapter.feedImagesView.layoutManager!!
                    val childCount = layoutManager.childCount
                    // Looks up a view for each index below the layout manager's child count and
                    // collects its iv_moment view; the !! calls throw if a found cell lacks that
                    // id or a transition name.
                    for (i in 0 until childCount) {
                        layoutManager.findViewByPosition(i)?.let {
                            views += it.findViewById<View>(R.id.iv_moment)!!
                            transitionNames += ViewCompat.getTransitionName(it)!!
                        }
                    }
                    // Example: with three found views, tapping adapter position 1 (which shows
                    // imageUrls[2]) passes 2, matching the URL swap in onBindViewHolder. The test
                    // counts found views, not imageUrls.size.
                    val position = if (views.size == 3) {
                        when (bindingAdapterPosition) {
                            1 -> 2
                            2 -> 1
                            else -> bindingAdapterPosition
                        }
                    } else {
                        bindingAdapterPosition
                    }
                    // transInfoList is in imageUrls order, so the passed position indexes the list
                    // by original URL order.
                    MediaDetailActivity.startWithTransition(
                        activity as FragmentActivity,
                        imageView,
                        position,
                        adapter.transInfoList,
                        views
                    )
                }
            }
        }
    }

    /**
     * Stores the loaded drawable's intrinsic size and the view's transition name at load time, for
     * the preview transition.
     */
    private fun putTransInfo(imageUrl: String, resource: Drawable, transitionName: String?) {
        val imageInfo = ImageInfo(imageUrl, width = resource.intrinsicWidth, height = resource.intrinsicHeight)
        transInfos[imageUrl] = MediaTransInfo(0, TransImageInfo(imageInfo), transName = transitionName)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Throws if the host activity is not a BaseActivity; the clear is skipped once it is
        // finishing or destroyed.
        val activity = CommonUtils.getActivity(holder.itemView.context) as BaseActivity
        if (!activity.isFinishedOrDestroyed) {
            ImageLoader4.with(activity).clear(holder.imageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_feed_thumb_image, parent, false
        )
        return ViewHolder(itemView, this)
    }

    override fun getItemCount() = imageUrls.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set before the early return, so every bind gets a new random name, even when no image is
        // loaded. onResourceReady reads whatever name the view holds when the load completes.
        ViewCompat.setTransitionName(holder.imageView, CommonUtils.generateUuid())

        val imageView = holder.imageView
        val activity = CommonUtils.getActivity(imageView.context) as BaseActivity
        // Skips layout and loading while the activity is finishing or destroyed, leaving the
        // view's previous size and drawable.
        if (activity.isFinishedOrDestroyed) {
            return
        }

        // Counts outside 1..9 match no branch, so the inflated layout params and corners stay as
        // they are.
        when (imageUrls.size) {
            1 -> layoutSingle(holder.imageView)
            2 -> layoutTwo(holder.imageView, position)
            3 -> layoutThree(holder.imageView, position)
            4 -> layoutFour(holder.imageView, position)
            5 -> layoutFive(holder.imageView, position)
            6 -> layoutSix(holder.imageView, position)
            7 -> layoutSeven(holder.imageView, position)
            8 -> layoutEight(holder.imageView, position)
            9 -> layoutNine(holder.imageView, position)
        }
        val imageUrl = when (imageUrls.size) {
            3 -> {
                // 三张图时第 1、2 位的图片互换显示
                when (position) {
                    1 -> imageUrls[2]
                    2 -> imageUrls[1]
                    else -> imageUrls[position]
                }
            }
            else -> imageUrls[position]
        }
        // Drops the recycled view's previous drawable before the new request starts.
        imageView.setImageDrawable(null)
        // DiskCacheStrategy.DATA caches the fetched source data on disk rather than transformed
        // results.
        ImageLoader4.with(activity)
            .load(imageUrl)
            .placeholder(R.drawable.live_holder)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(object : DrawableImageViewTarget(imageView) {
                // After the superclass shows the drawable, the info is keyed by the URL actually
                // shown, which is the swapped one for positions 1 and 2 of three.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    super.onResourceReady(resource, transition)
                    putTransInfo(imageUrl, resource, ViewCompat.getTransitionName(imageView))
                }
            })
    }

    /**
     * Rebuilt on each read in imageUrls order; URLs with no finished load get a MediaTransInfo
     * with only the URL, with no size and no transition name.
     */
    val transInfoList: ArrayList<MediaTransInfo>
        get() = imageUrls.mapTo(ArrayList()) { transInfos[it] ?: MediaTransInfo(0, TransImageInfo(ImageInfo(it))) }

    /**
     * 3×3 grid with all cells 140 high; only corner cells 0, 2, 6 and 8 get their outer corner
     * rounded (RoundedImageView order: top-left, top-right, bottom-left, bottom-right).
     */
    private fun layoutNine(imageView: RoundedImageView, position: Int) {
        imageView.layoutParams.also {
            // The width comes from the cell the layout manager assigns.
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = 140f.scaleToInt()
            imageView.layoutParams = it
            when (position) {
                0 -> imageView.setCornerRadius(cornerRadius, 0f, 0f, 0f)
                2 -> imageView.setCornerRadius(0f, cornerRadius, 0f, 0f)
                6 -> imageView.setCornerRadius(0f, 0f, cornerRadius, 0f)
                8 -> imageView.setCornerRadius(0f, 0f, 0f, cornerRadius)
                else -> imageView.setCornerRadius(0f, 0f, 0f, 0f)
            }
        }
    }

    /**
     * First two cells are 123 high and the rest 140; rounding at 0 and 1 (top) and at 5 and 7
     * (bottom) fits a top row of two above rows of three.
     */
    private fun layoutEight(imageView: RoundedImageView, position: Int) {
        imageView.layoutParams.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            when (position) {
                0, 1 -> it.height = 123f.scaleToInt()
                else -> it.height = 140f.scaleToInt()
            }
            imageView.layoutParams = it
            when (position) {
                0 -> imageView.setCornerRadius(cornerRadius, 0f, 0f, 0f)
                1 -> imageView.setCornerRadius(0f, cornerRadius, 0f, 0f)
                5 -> imageView.setCornerRadius(0f, 0f, cornerRadius, 0f)
                7 -> imageView.setCornerRadius(0f, 0f, 0f, cornerRadius)
                else -> imageView.setCornerRadius(0f, 0f, 0f, 0f)
            }
        }
    }

    /**
     * Cells 0 and 1 are 123 high and the rest 140; cell 0 gets both top corners, and cells 4 and 6
     * get the bottom-left and bottom-right corners.
     */
    private fun layoutSeven(imageView: RoundedImageView, position: Int) {
        imageView.layoutParams.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            when (position) {
                0, 1 -> it.height = 123f.scaleToInt()
                else -> it.height = 140f.scaleToInt()
            }
            imageView.layoutParams = it
            when (position) {
                0 -> imageView.setCornerRadius(cornerRadius, cornerRadius, 0f, 0f)
                4 -> imageView.setCornerRadius(0f, 0f, cornerRadius, 0f)
                6 -> imageView.setCornerRadius(0f, 0f, 0f, cornerRadius)
                else -> imageView.setCornerRadius(0f, 0f, 0f, 0f)
            }
        }
    }

    /**
     * Two rows of three at 140 high: cells 0 and 2 take the top corners, and cells 3 and 5 take
     * the bottom ones.
     */
    private fun layoutSix(imageView: RoundedImageView, position: Int) {
        imageView.layoutParams.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = 140f.scaleToInt()
            imageView.layoutParams = it
            when (position) {
                0 -> imageView.setCornerRadius(cornerRadius, 0f, 0f, 0f)
                2 -> imageView.setCornerRadius(0f, cornerRadius, 0f, 0f)
                3 -> imageView.setCornerRadius(0f, 0f, cornerRadius, 0f)
                5 -> imageView.setCornerRadius(0f, 0f, 0f, cornerRadius)
                else -> imageView.setCornerRadius(0f, 0f, 0f, 0f)
            }
        }
    }

    /**
     * Top row of cells 0 and 1 at 123 high, then cells 2 to 4 at 140, with the bottom corners on 2
     * and 4.
     */
    private fun layoutFive(imageView: RoundedImageView, position: Int) {
        imageView.layoutParams.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            when (position) {
                0, 1 -> it.height = 123f.scaleToInt()
                else -> it.height = 140f.scaleToInt()
            }
            imageView.layoutParams = it
            when (position) {
                0 -> imageView.setCornerRadius(cornerRadius, 0f, 0f, 0f)
                1 -> imageView.setCornerRadius(0f, cornerRadius, 0f, 0f)
                2 -> imageView.setCornerRadius(0f, 0f, cornerRadius, 0f)
                4 -> imageView.setCornerRadius(0f, 0f, 0f, cornerRadius)
                else -> imageView.setCornerRadius(0f, 0f, 0f, 0f)
            }
        }
    }

    /**
     * 2×2 grid at 123 high, with each cell rounding its own outer corner.
     */
    private fun layoutFour(imageView: RoundedImageView, position: Int) {
        imageView.layoutParams.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = 123f.scaleToInt()
            imageView.layoutParams = it
            when (position) {
                0 -> imageView.setCornerRadius(cornerRadius, 0f, 0f, 0f)
                1 -> imageView.setCornerRadius(0f, cornerRadius, 0f, 0f)
                2 -> imageView.setCornerRadius(0f, 0f, cornerRadius, 0f)
                3 -> imageView.setCornerRadius(0f, 0f, 0f, cornerRadius)
                else -> imageView.setCornerRadius(0f, 0f, 0f, 0f)
            }
        }
    }

    /**
     * Cell 1 is 225 high with both right corners rounded; cells 0 (110) and 2 (115) add up to the
     * same 225 and take the left corners, so the tall image sits at adapter position 1.
     */
    private fun layoutThree(imageView: RoundedImageView, position: Int) {
        imageView.layoutParams.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            when (position) {
                0 -> it.height = 110f.scaleToInt()
                1 -> it.height = 225f.scaleToInt()
                else -> it.height = 115f.scaleToInt()
            }
            imageView.layoutParams = it
            when (position) {
                0 -> imageView.setCornerRadius(cornerRadius, 0f, 0f, 0f)
                1 -> imageView.setCornerRadius(0f, cornerRadius, 0f, cornerRadius)
                2 -> imageView.setCornerRadius(0f, 0f, cornerRadius, 0f)
                else -> imageView.setCornerRadius(0f, 0f, 0f, 0f)
            }
        }
    }

    /**
     * Two cells side by side at 225 high; cell 0 rounds its left corners, and the other cell
     * rounds its right corners.
     */
    private fun layoutTwo(imageView: RoundedImageView, position: Int) {
        imageView.layoutParams.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = 225f.scaleToInt()
            imageView.layoutParams = it
            when (position) {
                0 -> imageView.setCornerRadius(cornerRadius, 0f, cornerRadius, 0f)
                else -> imageView.setCornerRadius(0f, cornerRadius, 0f, cornerRadius)
            }
        }
    }

    /**
     * Height follows the first scaled image's aspect ratio, measured against the screen width
     * minus a 30 margin, and is clamped to between 150 and 450 (all scaled).
     */
    private fun layoutSingle(imageView: RoundedImageView) {
        // If feedImagesView has no scaled image, height stays at the full available width, giving
        // a square.
        val image = feedImagesView.scaledImages.firstOrNull()
        var height = CommonUtils.getScreenWidth() - 30f.scaleFloat()
        image?.also { imageInfo ->
            height = (imageInfo.height * height / imageInfo.width)
            when {
                height < 150f.scaleFloat() -> height = 150f.scaleFloat()
                height > 450f.scaleFloat() -> height = 450f.scaleFloat()
            }
        }
        imageView.layoutParams.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = height.toInt()
            imageView.layoutParams = it
            imageView.setCornerRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        }
    }
}
