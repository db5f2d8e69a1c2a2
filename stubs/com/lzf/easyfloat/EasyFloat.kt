// Stand-in for EasyFloat (io.github.princekin-f:EasyFloat, not served; the tree keeps its R class): com.lzf.easyfloat.EasyFloat, a draggable
// floating window made from a layout and added with the WindowManager (an overlay window when it must outlive the
// activity). With RESULT_HORIZONTAL a drag ends at the nearer side edge.
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

class EasyFloat {
    class Callbacks {
        internal var createResult: ((Boolean, String?, View?) -> Unit)? = null
        internal var dragEnd: ((View) -> Unit)? = null
        internal var dismiss: (() -> Unit)? = null

        fun createResult(action: (Boolean, String?, View?) -> Unit) {
            createResult = action
        }

        fun dragEnd(action: (View) -> Unit) {
            dragEnd = action
        }

        fun dismiss(action: () -> Unit) {
            dismiss = action
        }
    }

    class Builder internal constructor(private val context: Context) {
        private var layoutId = 0
        private var showPattern = ShowPattern.CURRENT_ACTIVITY
        private var sidePattern = SidePattern.DEFAULT
        private var tag: String? = null
        private var dragEnable = true
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0
        private val callbacks = Callbacks()

        fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }
        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }
        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }
        fun setTag(tag: String?) = apply { this.tag = tag }
        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun registerCallback(builder: Callbacks.() -> Unit) = apply { callbacks.builder() }

        fun show() {
            val key = tag ?: DEFAULT_TAG
            if (floats.containsKey(key)) {
                callbacks.createResult?.invoke(false, "a float with tag $key is already shown", null)
                return
            }
            if (layoutId == 0) {
                callbacks.createResult?.invoke(false, "no layout set", null)
                return
            }
            val overlay = showPattern != ShowPattern.CURRENT_ACTIVITY
            val windowContext = if (overlay) context.applicationContext else context
            val windowManager = windowContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val params = WindowManager.LayoutParams().apply {
                type = if (overlay) {
                    if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
                } else WindowManager.LayoutParams.TYPE_APPLICATION
                format = PixelFormat.RGBA_8888
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = this@Builder.gravity
                x = offsetX
                y = offsetY
                if (!overlay && context is Activity) {
                    token = context.window?.decorView?.windowToken
                }
            }
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            try {
                windowManager.addView(view, params)
            } catch (e: RuntimeException) {
                callbacks.createResult?.invoke(false, e.toString(), null)
                return
            }
            floats[key] = FloatWindow(windowManager, view, callbacks)
            if (dragEnable) {
                enableDrag(windowManager, view, params)
            }
            callbacks.createResult?.invoke(true, null, view)
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun enableDrag(windowManager: WindowManager, view: View, params: WindowManager.LayoutParams) {
            var lastX = 0f
            var lastY = 0f
            var moved = false
            view.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.rawX
                        lastY = event.rawY
                        moved = false
                        false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = (event.rawX - lastX).toInt()
                        val dy = (event.rawY - lastY).toInt()
                        if (dx != 0 || dy != 0) {
                            moved = true
                            // x grows away from the anchored side when the gravity is END
                            params.x += if (params.gravity and Gravity.END == Gravity.END) -dx else dx
                            params.y += dy
                            lastX = event.rawX
                            lastY = event.rawY
                            windowManager.updateViewLayout(v, params)
                        }
                        true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (moved) {
                            if (sidePattern == SidePattern.RESULT_HORIZONTAL) {
                                val screenWidth = v.resources.displayMetrics.widthPixels
                                val fromStart = if (params.gravity and Gravity.END == Gravity.END) {
                                    screenWidth - params.x - v.width
                                } else params.x
                                params.gravity = params.gravity and Gravity.HORIZONTAL_GRAVITY_MASK.inv() or Gravity.START
                                params.x = if (fromStart + v.width / 2 < screenWidth / 2) 0 else screenWidth - v.width
                                windowManager.updateViewLayout(v, params)
                            }
                            callbacks.dragEnd?.invoke(v)
                        }
                        moved
                    }
                    else -> false
                }
            }
        }
    }

    internal class FloatWindow(val windowManager: WindowManager, val view: View, val callbacks: Callbacks)

    companion object {
        private const val DEFAULT_TAG = "default"
        internal val floats = mutableMapOf<String, FloatWindow>()

        @JvmStatic
        fun with(context: Context): Builder = Builder(context)

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null) {
            val window = floats.remove(tag ?: DEFAULT_TAG) ?: return
            try {
                window.windowManager.removeView(window.view)
            } catch (e: RuntimeException) {
                // already gone
            }
            window.callbacks.dismiss?.invoke()
        }
    }
}
