/*
 * Draws a round avatar with an optional frame image and medal badge, sized from XML attributes and
 * filled through an AppRequestManager. The constructor inflates the layout, sizes the avatar and
 * medal containers and sets the medal's initial visibility. For each set of URLs, loadImages then
 * decides which of the frame, default stroke and medal are shown, so it can be called again when
 * the view is reused. clearImages releases all three image targets.
 */
package com.obnetix.app.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutSquareBorderIconViewBinding
import com.obnetix.app.model.data.user.BaseUser
import com.pelmebex.bidding.AppRequestManager
import com.pelmebex.bidding.scaleToInt

/**
 * 一个圆形头像View，包含了头像，背景头像框以及勋章。
 *
 * 头像框会占【实际头像尺寸】的1.5倍（不包括勋章尺寸）。
 */
class SquareBorderIconView
constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val binding = LayoutSquareBorderIconViewBinding.inflate(LayoutInflater.from(context),
            this)

    private val showDefaultBorder: Boolean

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SquareBorderIconView)
        // Kept as a field because loadImages needs it to decide whether a missing frame URL falls
        // back to the stroke view.
        showDefaultBorder = typedArray.getBoolean(2, false)
        typedArray.apply {
            // 实际头像的大小
            val realIconSize = getDimension(0, scaleToInt(0f).toFloat()) / 1.5f
            val hasMedal = getBoolean(3, false)
            // 勋章是否有白色背景
            val medalWhiteBgBgEnabled = getBoolean(4, false)
            // 勋章大小
            val medalSize = getDimensionPixelSize(5, 0)
            val paddingWhiteBg = getDimensionPixelOffset(6, scaleToInt(1f))

            // All values are read into locals first because a recycled TypedArray must not be read
            // again.
            recycle()

            // 调整头像大小
            binding.iconParent.layoutParams = binding.iconParent.layoutParams.apply {
                width = realIconSize.toInt()
                height = realIconSize.toInt()
            }

            // 如果显示勋章
            if (hasMedal) {
                // hasMedal only sets the initial state; loadImages later shows or hides
                // medalParent depending on whether a medal URL is given.
                binding.medalParent.visibility = View.VISIBLE
                binding.medalParent.layoutParams = binding.medalParent.layoutParams.apply {
                    width = medalSize
                    height = medalSize
                }
            } else {
                binding.medalParent.visibility = View.GONE
            }

            if (medalWhiteBgBgEnabled) {
                binding.medalParent.setPadding(paddingWhiteBg, paddingWhiteBg, paddingWhiteBg,
                        paddingWhiteBg)
                // 设置一个白色背景
                binding.medalParent.setBackgroundResource(R.drawable.shape_rc_white)
            }

            // 让勋章显示在最上层
            binding.medalParent.bringToFront()
        }
    }

    fun clearImages(request: AppRequestManager) {
        request.clear(binding.iconView)
        request.clear(binding.borderView)
        request.clear(binding.medalView)
    }

    fun loadImages(request: AppRequestManager, iconUrl: String?, borderUrl: String?,
            medalUrl: String?) {

        // 头像图片
        val iconRequestBuilder = request
                .load(iconUrl)
                .placeholder(R.drawable.avatar_holder)
                .centerCrop()
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
        // The avatar is always requested, even for a null URL, so the placeholder shows. DATA
        // caches only the source bytes, while the frame and medal use ALL to also cache the
        // decoded result.
        iconRequestBuilder.into(binding.iconView)

        // 头像框
        if (borderUrl != null) {
            binding.borderView.visibility = View.VISIBLE
            binding.photoStrokeView.visibility = View.GONE

            val borderRequestBuild = request.load(borderUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            borderRequestBuild.into(binding.borderView)
        } else {
            binding.borderView.visibility = View.GONE
            // Without a frame URL, the plain stroke appears only if the show-default-border
            // attribute was set.
            if (showDefaultBorder) {
                binding.photoStrokeView.visibility = View.VISIBLE
            } else {
                binding.photoStrokeView.visibility = View.GONE
            }
        }

        // 勋章
        if (medalUrl != null) {
            binding.medalParent.visibility = View.VISIBLE
            val medalRequestBuilder = request.load(medalUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            medalRequestBuilder.into(binding.medalView)
        } else {
            binding.medalParent.visibility = View.GONE
        }
    }

    fun loadUser(request: AppRequestManager, user: BaseUser) {
        loadImages(request, user.photoUrl, user.photoBorderUrl, user.medalUrl)
    }
}
