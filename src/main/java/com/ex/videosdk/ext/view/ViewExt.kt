/*
 * Extension helpers for Android views, grouped by view type. For ImageView they load images with
 * Glide, optionally resizing the view to a fixed width with the image's aspect ratio. For TextView
 * they cut text by line boundaries using the TextView's Layout, which is null until the view has
 * been laid out. They also convert dp/sp to pixels, set visibility, set up a RecyclerView, read
 * the status bar height, render a view to a bitmap with an out-of-memory retry, and debounce
 * clicks through one shared top-level timestamp.
 */
package com.ex.videosdk.ext.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ex.videosdk.R
import com.ex.videosdk.base.ApplicationHolder

/**
 * Only one of the two lambdas runs: notNullAction gets the receiver as non-null Any, otherwise
 * nullAction1 runs.
 */
fun Any?.notNull(notNullAction: ((Any) -> Unit), nullAction1: (() -> Unit)): Unit {
    if (this != null) {
        notNullAction(this)
    } else {
        nullAction1()
    }
}

/**
 * A null img starts no Glide request at all, so whatever the view already shows stays, and no
 * placeholder is applied.
 */
fun ImageView.load(img: Any?, defImg: Int = R.drawable.bg_image_hodler) {
    img?.run {
        Glide.with(this@load.context)
            .load(this)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(defImg)
            .into(this@load)


    }

}
fun ImageView.loads(img: Any?) {
    img?.run {
        Glide.with(this@loads.context)
            .load(this)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this@loads)
    }

}

/**
 * 资源图片
 */
fun ImageView.load(img:  Any,ratioWidth:Int,defImg: Int=R.drawable.bg_image_hodler) {
    // A custom target is used instead of into(this), so the bitmap is set by hand after the view's
    // layout params are resized.
    Glide.with(this@load.context) //上下文
        .asBitmap()
        .load(img) //加载路径
        .placeholder(defImg)//设置加载过程中默认显示的图片,PS:不设置这个的话则一开始这个控件是空的,等数据加载完了直接显示
        .into(object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap?>?
            ) {
                val width: Float = resource.getWidth().toFloat()
                val height: Float = resource.getHeight().toFloat()


                val params: ViewGroup.LayoutParams? = layoutParams
                // Height keeps the bitmap's aspect ratio: ratioWidth 300 with a 1000x500 bitmap
                // gives 300*(500/1000) = 150. With null layout params the size is unchanged, but
                // the bitmap is still set.
                params?.height = (ratioWidth*(height / width)).toInt()
                params?.width =ratioWidth
                layoutParams = params
                setImageBitmap(resource)
            }

            // Nothing is removed from the view when Glide clears the load, so the last bitmap
            // stays shown.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })

}



/**
 * TextView
 */
fun TextView.setTextEx(str:String):TextView{
    this.text=str
    return this
}


/**
 * TextView
 */
fun TextView.getDesignationLines(startLines:Int, endLines:Int):String {

    // Bad ranges return a string starting with "error:" instead of throwing, so callers must check
    // for that prefix.
    if (startLines >endLines){
        return "error:开始行数不可大于结束行数"
    }
    if (startLines ==endLines){
        return "error:开始行数不可等于结束行数"
    }

    val originStr = text.toString()

    // Reads layout without a null check, so this must be called after the TextView has been laid
    // out.
    var length = layout.getLineStart(startLines)

    var suffixStr=""
    for (i in startLines until endLines){
        val lineEnd: Int = layout.getLineEnd(i)
        val line = originStr.substring(length, lineEnd)
        suffixStr = suffixStr+line
        length = lineEnd
    }
    return suffixStr
}

/**
 * TextView是否超过最大行数
 */
fun TextView.isTextViewOverMaxLines(): Boolean {
    val  layout: Layout?= layout
    return layout!=null&&layout.lineCount > maxLines
}
/**
 * TextView
 */
fun TextView.getMultipleLines(maxLine:Int,  callback:((String)->Unit) ) {

    // Empty text calls back at once on the calling thread; otherwise the callback comes later,
    // from the posted runnable.
    if (TextUtils.isEmpty(text)) {
        callback("")
        return
    }
    val originStr = text.toString()
    var suffixStr=""
    // Posting defers the work until the view's queued layout pass, when layout is usually
    // available.
    post {
        var length = 0
        // With no layout yet, the whole original text is returned instead of a cut.
        val layout = layout ?: run {
            callback(originStr)
            return@post
        }
        val lineCount = if (layout.lineCount >= maxLine) maxLine else layout.lineCount
        for (i in 0 until lineCount){
            var  count:Int = layout.getLineEnd(i)
            // Capping at the string length keeps substring within the text that was copied before
            // posting.
            if (count>originStr.length) count = originStr.length
            val line = originStr.substring(length, count)
            suffixStr = suffixStr+line
            length = count
        }
        callback(suffixStr)
    }
}

fun TextView.getSingleLines( line:Int):String {
    return this.text.toString().substring(0, this.layout.getLineEnd(line))
}



















/**
 * px与dp
 */
val Number.dp2px: Int
    get() = (this.toInt() * ApplicationHolder.getApplication().resources.displayMetrics.density+0.5f).toInt()


/**
 * Like dp2px, the value is truncated to Int before scaling and 0.5 is added to round: 1.5 at a
 * scale of 2 gives (1*2+0.5).toInt() = 2.
 */
val Number.sp2px: Int
    get() = (this.toInt() * ApplicationHolder.getApplication().resources.displayMetrics.scaledDensity+0.5f).toInt()




fun View.visible() {
    this.visibility = View.VISIBLE
}
/**
 * Returns the receiver for chaining. isScroll sets nested scrolling, not whether the list itself
 * scrolls.
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll:Boolean=true,hasFixedSize:Boolean=true
):RecyclerView {
    this.layoutManager = layoutManger
    this.setHasFixedSize(hasFixedSize)
    this.adapter=bindAdapter
    this.isNestedScrollingEnabled=isScroll
    return this
}
fun View.visibleOrGone(flag: Boolean) {
    this.visibility = if (flag) {
        View.VISIBLE
    } else View.GONE
}

fun View.visibleOrInvisible(flag: Boolean) {
    this.visibility = if (flag) {
        View.VISIBLE
    } else View.INVISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}



/**
 * 获取statusBar高度
 */
fun Activity.statusBarHeights(): Int {
    var result = 0
    // On API 30+ the insets come from the decor view, which has none until it is attached, giving
    // 0. Older versions read the system dimension resource instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val insets = window.decorView.rootWindowInsets?.getInsets(WindowInsets.Type.statusBars())
        result = insets?.top ?: 0
    } else {//找到系统资源中的statusBar
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}


/**
 * View To Bitmap
 *
 * use View.drawToBitmap()
 *
 * @param scale The ratio of bitmap size to original
 */
@Deprecated(message = "use View.drawToBitmap()")
fun View.toBitmap(scale: Float = 1f, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? {
    // This shortcut returns the drawable's own bitmap, ignoring scale and config.
    if (this is ImageView && drawable is BitmapDrawable) {
        return (drawable as BitmapDrawable).bitmap
    }
    clearFocus()
    // createBitmap may cause OOM, need to processing outside to avoid crash
    val bitmap = createBitmapSafely(
        (width * scale).toInt(),
        (height * scale).toInt(),
        config,
        1
    )
    bitmap?.let {
        val canvas = Canvas()
        canvas.setBitmap(bitmap)
        canvas.save()
        canvas.drawColor(Color.WHITE)
        // The bitmap and the canvas both use scale: a 200x100 view at 0.5 gives a 100x50 bitmap
        // holding the whole view on a white background.
        canvas.scale(scale, scale)
        draw(canvas)
        canvas.restore()
        // Detaching the bitmap leaves the returned bitmap unbound from this temporary canvas.
        canvas.setBitmap(null)
    }
    return bitmap
}
/**
 * Create Bitmap Safely
 */
fun createBitmapSafely(
    width: Int,
    height: Int,
    config: Bitmap.Config,
    retryCount: Int
): Bitmap? {
    return try {
        Bitmap.createBitmap(width, height, config)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        // Each retry lowers retryCount, so retryCount 1 means at most two attempts before
        // returning null.
        if (retryCount > 0) {
            System.gc()
            return createBitmapSafely(width, height, config, retryCount - 1)
        }
        return null
    }
}

/**
 * 防抖，规定时间内两次点击无效
 */
var lastClickTime:Long=0
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener {
        // lastClickTime is global, so a click on any view blocks clicks on every other view for
        // the interval. The first click, while it is still 0, always passes.
        val currentTime = System.currentTimeMillis()
        val diffTime=currentTime- lastClickTime
        if (lastClickTime != 0L && diffTime< interval   ) {
        return@setOnClickListener
      }
        lastClickTime=currentTime
        action(it)
    }
}
