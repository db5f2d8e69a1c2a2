/*
 * Static UI and diagnostics helpers: they scale dimensions to a bound, log errors and report only
 * some of them, format tracker events as text, turn markdown-style links into clickable spans,
 * show a popup menu at an offset, measure how much of a list item is visible, and build a shake
 * animation. The helpers share no state, and each one works only on its arguments.
 */
package com.pelmebex.bidding

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.model.data.tracker.TrackerEvent

class TextFormatter {

  companion object {

    // Markdown-style link: [text](url)
    const val LINK_PATTERN = "\\[([^\\]]+)\\]\\(([^\\)]*)\\)"

    @JvmStatic
    fun calculateScaledSize(width: Int, height: Int, maxSize: Int): Pair<Int, Int> {
      return when {
        width > maxSize || height > maxSize -> {
          // The smaller ratio makes both sides fit. For example, 2000x1000 with maxSize 1000 gives
          // a ratio of 0.5 and a result of 1000x500. Sizes already within maxSize come back
          // unchanged and are never scaled up.
          val minRatio = Math.min(maxSize.toFloat() / width, maxSize.toFloat() / height)
          Pair((width * minRatio).toInt(), (height * minRatio).toInt())
        }
        else -> Pair(width, height)
      }
    }

    @JvmStatic
    fun reportError(t: Throwable) {
      Logger2.errorPlain(Log.getStackTraceString(t))
      // Every throwable is logged. It goes to CrashReporter only when it has no HTTP status (-1)
      // and is not a network error.
      if (ApiUtils.getHttpStatusCode(t) == -1 && !ApiUtils.isNetworkError(t)) {
        CrashReporter.reportException(t)
      }
    }

    @JvmStatic
    fun formatEvents(events: List<TrackerEvent>): String {
      // An empty list gives "empty!". Otherwise each event becomes one line of time and bracketed
      // name, with the data suffix added only when data is non-null.
      return if (events.isEmpty()) "empty!" else events.joinToString("\n") {
        val string = "${it.eventTime} 【${it.eventName}】"
        if (it.data == null) string else string + " | data: ${it.data}"
      }
    }

    @JvmStatic
    fun joinStrings(list: List<String>, separator: String): String {
      return list.joinToString(separator)
    }

    fun applyMarkdownLinks(
      context: Context,
      color: Int,
      content: String,
      builder: SpannableStringBuilder,
      onClickAction: Function0<Unit>? = null) {
      val result = Regex(LINK_PATTERN).findAll(content).toList()
      if (result.isEmpty()) {
        return
      }
      result.forEach { match ->
        if (match.groups.size > 2) {
          val pattern = match.groups[0]!!.value
          val linkText = match.groups[1]!!.value
          val url = match.groups[2]!!.value
          // The position is searched in the builder on each pass instead of taken from the match
          // range, because earlier replacements have already shortened the text in front of it.
          val patStart = builder.indexOf(pattern)
          builder.replace(patStart, patStart + pattern.length, linkText)
          val start = patStart
          val end = start + linkText.length
          // The span covers only the visible link text, not the removed markdown.
          builder.setSpan(object : ClickSpan(color, color) {
            fun isClickable(): Boolean {
              return !TextUtils.isEmpty(url)
            }

            override fun onClick(widget: View) {
              // The optional callback runs before routing to the url.
              onClickAction?.invoke()
              SquareRouter.route(context, url)
            }
          }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
      }
    }

    fun showPopupMenu(context: Context,
                      view: View,
                      initMenu: (PopupMenu) -> Unit,
                      menuItemClick: (MenuItem) -> Boolean,
                      x: Int,
                      y: Int) {
      val popupMenu = PopupMenu(context, view)
      initMenu(popupMenu)
      popupMenu.setOnMenuItemClickListener { menuItemClick(it) }
      // Show at the given offset through the internal popup helper; fall back to the default position
      try {
        // Reflection reads PopupMenu's private mPopup field so the menu can be shown at (x, y).
        // Any failure, such as a missing field or a failed cast, falls back to the default
        // position.
        val mPopup = PopupMenu::class.java.getDeclaredField("mPopup")
        mPopup.isAccessible = true
        val mMenuPopupHelper = mPopup.get(popupMenu) as MenuPopupHelper
        mMenuPopupHelper.show(x, y)
      } catch (e: Exception) {
        popupMenu.show()
      }
    }

    fun getVisibleItemHeight(recyclerView: RecyclerView, position: Int, topBound: Int): Int {
      recyclerView.layoutManager?.findViewByPosition(position)?.run {
        // Clamping example: top 40, bottom 300, topBound 50 and a list bottom of 250 give 250 - 0
        // = 250. The method returns -1 when there is no layout manager or no view exists for the
        // position.
        val top = if (this.top < topBound) 0 else this.top
        val bottom = if (this.bottom > recyclerView.bottom) recyclerView.bottom else this.bottom
        return bottom - top
      }
      return -1
    }

    fun createShakeAnimator(target: View): ObjectAnimator {
      // Keyframes at each tenth swing the rotation between -12 and 12 degrees, starting and ending
      // at 0. Over the 1300 ms duration each swing lasts 130 ms, and it begins 500 ms after
      // start().
      val keyframe1 = Keyframe.ofFloat(0f, 0f)
      val keyframe2 = Keyframe.ofFloat(.1f, -12f)
      val keyframe3 = Keyframe.ofFloat(.2f, 12f)
      val keyframe4 = Keyframe.ofFloat(.3f, -12f)
      val keyframe5 = Keyframe.ofFloat(.4f, 12f)
      val keyframe6 = Keyframe.ofFloat(.5f, -12f)
      val keyframe7 = Keyframe.ofFloat(.6f, 12f)
      val keyframe8 = Keyframe.ofFloat(.7f, -12f)
      val keyframe9 = Keyframe.ofFloat(.8f, 12f)
      val keyframe10 = Keyframe.ofFloat(.9f, -12f)
      val keyframe11 = Keyframe.ofFloat(1f, 0f)
      val holder = PropertyValuesHolder
          .ofKeyframe(View.ROTATION, keyframe1, keyframe2, keyframe3, keyframe4, keyframe5,
              keyframe6, keyframe7, keyframe8, keyframe9, keyframe10, keyframe11)
      val animator = ObjectAnimator.ofPropertyValuesHolder(target, holder).apply {
        duration = 1300
        startDelay = 500
        interpolator = AccelerateDecelerateInterpolator()
      }
      return animator
    }
  }
}
