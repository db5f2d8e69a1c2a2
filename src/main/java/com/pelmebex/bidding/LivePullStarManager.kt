/*
 * Plays star icon and star count animations at the raw screen point of a touch, adding each view
 * to the container and removing it when its animation ends. Each kind of view moves between an
 * idle list and an active list: obtaining takes the first idle view or creates one, the end
 * callback returns it to idle, and reset cancels and discards everything.
 */
package com.pelmebex.bidding

import android.graphics.Bitmap
import android.view.MotionEvent
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.ui.custom.live.star.LivePullStarCountView
import com.obnetix.app.ui.custom.live.star.LivePullStarImageView
import org.jetbrains.annotations.NotNull

/**
 * Shows star icons and star counts at touch positions, recycling their views.
 */
class LivePullStarManager(@NotNull private val container: FrameLayout) {
  // Views waiting for reuse
  private val idleStarImages = ArrayList<LivePullStarImageView>()
  // Views currently handed out for an animation
  private val activeStarImages = ArrayList<LivePullStarImageView>()
  /**
   * Same idle and active split as the icon lists, for count views.
   */
  private val idleStarCountViews = ArrayList<LivePullStarCountView>()
  private val activeStarCountViews = ArrayList<LivePullStarCountView>()

  fun animateIconFromTouch(@NotNull iconBitmap: Bitmap, @NotNull e: MotionEvent) {
    val x = e.rawX
    val y = e.rawY
    val view = obtainStarImageView()
    container.addView(
      view,
      FrameLayout.LayoutParams(
        STAR_ICON_SIZE,
        STAR_ICON_SIZE
      ).apply {
        // Margins centre the icon on the touch: if STAR_ICON_SIZE were 60, a touch at rawX 300
        // gives leftMargin 270. Raw coordinates match the touch only when the container starts at
        // the screen origin.
        leftMargin = (x - STAR_ICON_SIZE / 2).toInt()
        topMargin = (y - STAR_ICON_SIZE / 2).toInt()
      }
    )

    // The end callback detaches the view and moves it from active to idle, so the next touch
    // reuses it instead of constructing a new one.
    view.startIconAnimation(iconBitmap) {
      container.removeView(view)
      idleStarImages.add(view)
      activeStarImages.remove(view)
    }
  }

  fun animateCountFromTouch(@NotNull e: MotionEvent, count: Int) {
    val x = e.rawX
    val y = e.rawY
    val view = obtainStarCountView()
    // The !! throws if the formatter returns null; the width is measured before layout so the text
    // can be centred horizontally on the touch.
    val countText = CommonUtils.getFormattedString(R.string.value_space, count)!!
    val countWidth = view.measureCountWidth(countText)
    container.addView(
      view,
      FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        COUNT_VIEW_HEIGHT
      ).apply {
        leftMargin = (x - countWidth / 2).toInt()
        // Puts the bottom of the count at the top edge an icon would have: touch y minus half the
        // icon size minus the count height.
        topMargin = (y - STAR_ICON_SIZE / 2 - COUNT_VIEW_HEIGHT).toInt()
      }
    )

    view.startCountAnimation(countText) {
      container.removeView(view)
      idleStarCountViews.add(view)
      activeStarCountViews.remove(view)
    }
  }

  /**
   * Active views are cancelled and detached; idle ones were already detached by their end
   * callback, so they are only cancelled. Emptying both pools means later touches construct fresh
   * views.
   */
  fun reset() {
    activeStarImages.forEach {
      it.cancelAnimation()
      container.removeView(it)
    }
    activeStarImages.clear()
    activeStarCountViews.forEach {
      it.cancelAnimation()
      container.removeView(it)
    }
    activeStarCountViews.clear()
    idleStarImages.forEach {
      it.cancelAnimation()
    }
    idleStarImages.clear()
    idleStarCountViews.forEach {
      it.cancelAnimation()
    }
    idleStarCountViews.clear()
  }

  private fun obtainStarImageView() = if (idleStarImages.isEmpty()) {
    val view = LivePullStarImageView(container.context)
    activeStarImages.add(view)
    view
  } else {
    // Takes the first idle view in list order and records it as active before returning it.
    idleStarImages[0].also {
      idleStarImages.removeAt(0)
      activeStarImages.add(it)
    }
  }

  private fun obtainStarCountView() = if (idleStarCountViews.isEmpty()) {
    val view = LivePullStarCountView(container.context)
    activeStarCountViews.add(view)
    view
  } else {
    idleStarCountViews[0].also {
      idleStarCountViews.removeAt(0)
      activeStarCountViews.add(it)
    }
  }

  companion object {
    /**
     * Both sizes are computed once through scaleToInt when the companion is initialised.
     */
    private val STAR_ICON_SIZE = ExtensionsKt.scaleToInt(60f)
    private val COUNT_VIEW_HEIGHT = ExtensionsKt.scaleToInt(20f)
  }
}
