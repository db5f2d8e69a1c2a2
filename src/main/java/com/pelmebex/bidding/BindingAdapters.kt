/*
 * Data-binding adapters that let layout XML set view widths, margins, tints, image and background
 * resources, and load remote images. Generated binding code calls each function on its own. The
 * two image loaders first return early if the view's activity is gone. They then build an
 * ImageLoader4 request with a fixed size, crop and cache policy, and finish by calling into() on
 * the target.
 */
@file:JvmName("BindingAdapters")

package com.pelmebex.bidding

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R

@BindingAdapter("android:layout_width")
fun setLayoutWidth(view: View, width: Float) {
    val lp: ViewGroup.LayoutParams = view.layoutParams
    // toInt() truncates toward zero, so 12.7 becomes 12 pixels. Assigning layoutParams back makes
    // the view apply the change.
    lp.width = width.toInt()
    view.layoutParams = lp
}

@BindingAdapter("android:layout_marginBottom")
fun setLayoutMarginBottom(view: View, marginBottom: Float) {
    // The cast throws ClassCastException unless the view's params are FrameLayout.LayoutParams.
    val lp: FrameLayout.LayoutParams = view.layoutParams as FrameLayout.LayoutParams
    lp.bottomMargin = marginBottom.toInt()
    view.layoutParams = lp
}

@BindingAdapter("android:layout_marginRight")
fun setLayoutMarginRight(view: View, marginRight: Float) {
    val lp: FrameLayout.LayoutParams = view.layoutParams as FrameLayout.LayoutParams
    lp.rightMargin = marginRight.toInt()
    view.layoutParams = lp
}

@BindingAdapter("app:tint")
fun setTint(imageView: ImageView, @ColorInt color: Int) {
    imageView.setColorFilter(color)
}

@BindingAdapter("app:srcDrawable")
fun setSrcDrawable(imageView: ImageView, resId: Int) {
    // A value of -1 means "no resource" and leaves the current image unchanged.
    if (resId != -1)
        imageView.setImageResource(resId)
}


/**
 * 加载圆形头像
 *
 */
@BindingAdapter(value = ["app:circleFromUrl", "app:avatarSize", "app:placeholder"], requireAll = false)
fun loadCircleAvatar(
    target: ImageView,
    url: String?,
    size: Int,
    placeholder: Int?
) {
    val context: Context = target.context
    // Loading into a view whose activity has finished is skipped.
    if (CommonUtils.isActivityGone(context)) {
        return
    }

    val requestBuilder: BitmapRequest<Drawable> = ImageLoader4.get(context).load(
        url
    )
        .override(size, size)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    // If the placeholder is null, no placeholder is set.
    if (placeholder != null) {
        requestBuilder.placeholder(placeholder)
    }
    // centerCrop fills the square first, then circleCrop masks it round.
    requestBuilder.centerCrop().circleCrop().into(target)
}


/**
 * Loads the url with a blur transformation; without a url the error resource
 * (or the default album cover) is shown instead.
 */
@BindingAdapter(value = ["app:blurUrl", "app:blurErrorRes"])
fun loadBlurred(
    target: ImageView,
    url: String?,
    errorRes: Int?
) {
    if (CommonUtils.isActivityGone(target.context)) {
        return
    }

    // Source falls back in order: the url, then errorRes, then the default square album cover.
    ImageLoader4.get(target.context).load(url ?: (errorRes ?: R.drawable.accompany_album_cover_default_square)).override(
        500,
        500
    )
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(RequestOptionsHelper.Blur(50))
        .into(target)
}

@BindingAdapter("app:backgroundDrawable")
fun setBackgroundDrawable(view: View, resId: Int) {
    // -1 leaves the existing background untouched.
    if (resId != -1)
        view.setBackgroundResource(resId)
}
