/*
 * Paints a FrameLayout's background either as a ShapeDrawable around one shared
 * GradientBorderShape or as a nine-patch built from a remote image. Color, chat background and
 * non-image danmaku themes all change that single shape and then call refreshBackground, which
 * puts the shape drawable back if a nine-patch had replaced it. A danmaku theme with a nine-patch
 * URL instead loads the image asynchronously and swaps the background on success. A later setter
 * call switches back to the shape.
 */
package com.obnetix.app.ui.liveshow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obnetix.app.R
import com.obnetix.app.model.data.liveshow.DanmakuCustomTheme
import com.obnetix.app.model.data.user.BroadcastChatBackground
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.PatchBitmap
import com.pelmebex.bidding.PatchChunk
import com.pelmebex.bidding.PatchDiv

class LiveGradientBorderLayout(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val borderShape: GradientBorderShape

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LiveGradientBorderLayout)

        // If the attribute is absent, the width falls back to
        // GradientBorderShape.DEFAULT_BORDER_WIDTH. The bottom-right radius defaults to off.
        val borderWidth =
            ta.getDimension(R.styleable.LiveGradientBorderLayout_border_width, GradientBorderShape.DEFAULT_BORDER_WIDTH)
        val isBottomRightRadius =
            ta.getBoolean(R.styleable.LiveGradientBorderLayout_bottom_right_radius, false)

        // Both values are read before recycle, because the typed array must not be used after it
        // is recycled.
        ta.recycle()
        borderShape = GradientBorderShape(borderWidth, isBottomRightRadius)
        background = ShapeDrawable(borderShape)
    }

    private fun loadNinePatchBackground(imgUrl: String, danmakuHeight: Int) {
        val context = context
        // Returns without loading when the context's activity is gone, so the background stays as
        // it is.
        if (CommonUtils.isActivityGone(context)) {
            return
        }

        //直接使用Glide库加载图片为bitmap
        ImageLoader4.with(context)
            .asBitmap()
            .load(imgUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL) //启用磁盘缓存
            .dontTransform()
            .override(1, danmakuHeight)
            .into(object : CustomTarget<Bitmap?>() {

                // Runs when the load completes, which may be after other setters have run, so
                // whichever call finishes last decides the background. Build failures are printed
                // and leave the current background in place.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    try {
                        val ninePatchDrawable = buildNinePatch(resource)
                        background = ninePatchDrawable
                    } catch (e: Exception) {
                        e.printStackTrace() //渲染错直接忽略
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    //nothing
                }

            })
    }

    private fun buildNinePatch(bitmap: Bitmap): NinePatchDrawable {
        val builder: PatchChunk = PatchChunk.createEmpty()
        builder.padding = Rect(0, 0, 0, 0)
        // Only the middle strip stretches horizontally, between end caps of height + 2 pixels. For
        // example, a 200x40 bitmap gives c = 42 and a stretch from x 42 to 158, while the whole
        // height stretches vertically and padding is zero.
        val c = bitmap.height + 2
        val xDivs = arrayOf(
            PatchDiv(c, bitmap.width - c)
        )
        builder.xDivs =
            xDivs.toList()
        val yDivs = arrayOf(
            PatchDiv(0, bitmap.height)
        )
        builder.yDivs =
            yDivs.toList()

        val ninePatchchunk = PatchBitmap(bitmap, builder)

        return ninePatchchunk.getNinePatchDrawable(
            resources, null
        )
    }

    /**
     * 更新下弹幕背景
     */
    private fun refreshBackground() {
        // If the shape drawable is already installed it is kept, since borderShape was changed in
        // place. Otherwise, such as after a nine-patch, a new ShapeDrawable around the same shape
        // is set.
        if (background != null && background is ShapeDrawable) {
            if ((background as ShapeDrawable).shape is GradientBorderShape) {
                background = background
                return
            }
        }
        background = ShapeDrawable(borderShape)
    }

    /**
     * 设置聊天颜色
     */
    fun setChatBackground(chatBackground: BroadcastChatBackground) {
        borderShape.setChatBackground(chatBackground)
        refreshBackground()
    }

    fun applyDanmakuTheme(danmakuCustomTheme: DanmakuCustomTheme, danmakuHeight: Int) {
        if (danmakuCustomTheme.use9PatchRes()) {
            loadNinePatchBackground(danmakuCustomTheme.get9PatchUrl(), danmakuHeight)
        } else {
            borderShape.setDanmakuCustomTheme(danmakuCustomTheme)
            refreshBackground()
        }
    }

    /**
     * 设置渐变色的底色
     */
    fun setColor(color: Int) {
        borderShape.setColor(color)
        refreshBackground()
    }
}
