/*
 * Overlays the video feed with a more button whose popup deletes the current feed after a
 * confirmation dialog that calls the attached view model. During construction, the top-anchored
 * children are moved below the status bar once. Callers show or hide the more button by ownership
 * and can reach the scroll bar container.
 */
package com.obnetix.app.ui.videofeed.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomVideoFeedPublicWidgetsBinding
import com.obnetix.app.ui.videofeed.view.VideoFeedViewModel
import com.pelmebex.bidding.CommonUtils

class VideoFeedPublicWidgets @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = CustomVideoFeedPublicWidgetsBinding.inflate(LayoutInflater.from(context), this)
    private val popupMenu: PopupMenu

    var viewModel: VideoFeedViewModel? = null

    /**
     * setupMoreButton can run before popupMenu is assigned because its listener reads popupMenu
     * only when tapped, after init has finished.
     */
    init {
        setupMoreButton()

        popupMenu = PopupMenu(context, binding.ivMore, Gravity.RIGHT or Gravity.TOP)
        popupMenu.menuInflater.inflate(R.menu.delete, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener {
            if (it.itemId == R.id.delete) {
                AlertDialog.Builder(context)
                    .setMessage(R.string.delete_confirm)
                    .setPositiveButton(R.string.confirm) { _ , _ ->
                        viewModel?.deleteCurrentFeed()
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
            // Returns false for every item, so the click is reported as not consumed; if viewModel
            // is null when the user confirms, the delete does nothing.
            false
        }

        adjustMargins()
    }

    fun applyOwnerState(isMySelf: Boolean) {
        // The more button's gone flag is the inverse of ownership, set when isMySelf is false.
        CommonUtils.setViewGone(binding.ivMore, !isMySelf)
    }

    fun getScrollBarParentView() = binding.flScrollBarContainer

    private fun setupMoreButton() {
        binding.ivMore.setOnClickListener {
            popupMenu.show()
        }
    }

    // Pushes the top-anchored views down by the status bar height
    private fun adjustMargins() {
        val statusBarHeight = CommonUtils.getStatusBarHeight()
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            when (child.id) {
                R.id.fl_scroll_bar_container,
                R.id.iv_back,
                R.id.iv_more
                -> {
                    val marginLayoutParams = child.layoutParams as FrameLayout.LayoutParams
                    // Adds rather than sets, so the layout's own margin is kept: an 8 px margin
                    // with a 24 px status bar becomes 32 px; this runs once from init before the
                    // first layout pass, and no requestLayout is issued.
                    marginLayoutParams.topMargin += statusBarHeight
                }
            }
        }
    }
}
