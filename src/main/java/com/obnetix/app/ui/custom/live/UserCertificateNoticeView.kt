/*
 * Supplies the body of a notice dialog: a message plus left, right and cancel buttons inflated
 * into this frame. Texts and the right button colour can come from XML attributes or be set later.
 * Each button's clicks are delivered through an RxTransformers.clicks subscription that forwards
 * the clicked view to an optional listener.
 */
package com.obnetix.app.ui.custom.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomDialogUserCertificateNoticeBinding
import com.pelmebex.bidding.RxTransformers

class UserCertificateNoticeView : FrameLayout {

    /**
     * Initialised after the super constructor and before the constructor body, so the attribute
     * code below can already use it.
     */
    val binding = CustomDialogUserCertificateNoticeBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // With a null attribute set, as the dialog builder passes, the layout's own texts and
        // colours are kept.
        if (attributeSet != null) {
            val typedArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.UserCertificateNoticeView)
            binding.tvContent.text = typedArray.getString(0)
            binding.tvRight.text =
                typedArray.getString(2)
            // Falls back to 0xFF666666 when index 3 is missing.
            binding.tvRight.setTextColor(
                typedArray.getColor(
                    3,
                    (0xFF666666).toInt()
                )
            )
            binding.tvLeft.text =
                typedArray.getString(1)
            typedArray.recycle()
        }
    }

    fun setContent(content: String) {
        binding.tvContent.text = content
    }

    fun setRtButtonText(rtButtonText: String) {
        binding.tvRight.text = rtButtonText
    }

    fun setLeftButtonText(leftButtonText: String) {
        binding.tvLeft.text = leftButtonText
    }

    fun setTvCancelText(text: String) {
        binding.tvCancel.text = text
    }

    fun setTvCancelVisibility(visibility: Int) {
        binding.tvCancel.visibility = visibility
    }

    fun setRightButtonClickListener(clickListener: OnClickListener?) {
        // A null listener still subscribes, and clicks then do nothing.
        RxTransformers.clicks(binding.tvRight).subscribe {
            clickListener?.onClick(binding.tvRight)
        }
    }

    fun setLeftButtonClickListener(clickListener: OnClickListener?) {
        RxTransformers.clicks(binding.tvLeft).subscribe {
            clickListener?.onClick(binding.tvLeft)
        }
    }

    fun setCancelButtonClickListener(clickListener: OnClickListener?) {
        RxTransformers.clicks(binding.tvCancel).subscribe {
            clickListener?.onClick(binding.tvCancel)
        }
    }
}
