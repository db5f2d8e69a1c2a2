/*
 * A FrameLayout that inflates the joint-finding panel, passes taps on its random and friends
 * buttons to listeners the host sets, and dismisses the dialog fragment tagged
 * "AnchorJointFindingDialog" when close is tapped. It opens in a loading state. bindRandomConfig
 * then shows either the friends button alone, or the random entry once its image bitmap arrives.
 * At first layout, the entry image's height is set from its width.
 */
package com.obnetix.app.ui.liveshow.joint.find

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pelmebex.bidding.ImageLoader4
import com.obnetix.app.AnchorJointFindingDialog
import com.obnetix.app.ViewUtils
import com.obnetix.app.R
import com.obnetix.app.model.data.joint.random.RandomJointConfig
import com.obnetix.app.ui.liveshow.LivePublishActivity
import kotlinx.android.synthetic.main.custom_joint_finding_main.view.*

class JointFindingMainView : FrameLayout {
    // The cast fails unless the view is created inside a LivePublishActivity.
    private val activity = ViewUtils.findActivity(context) as LivePublishActivity
    // Holds 2dp in pixels and is used as the radius of the tag's bottom corners.
    private val dp1 = ViewUtils.dpToPx(2f)
    private val dialogFragment:AnchorJointFindingDialog
    // When a listener is null, taps on its button do nothing.
    var randomClickListener: View.OnClickListener? = null
    var findFriendsClickListener: View.OnClickListener? = null
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        
        LayoutInflater.from(context).inflate(R.layout.custom_joint_finding_main, this, true)
        
        // The dialog must already be in the fragment manager under this tag when the view
        // inflates, or this cast fails.
        dialogFragment = activity.supportFragmentManager.findFragmentByTag("AnchorJointFindingDialog") as AnchorJointFindingDialog
        
        fl_random.setOnClickListener {
            randomClickListener?.onClick(it)
        }
        fl_friends.setOnClickListener {
            findFriendsClickListener?.onClick(it)
        }
        iv_close.setOnClickListener {
            dialogFragment.dismissAllowingStateLoss()
        }
        iv_random_entry.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    iv_random_entry.let {
                        val params = it.layoutParams
                        // Gives the entry a 2.5:1 shape; for example, a width of 500 px gives a
                        // height of 200 px.
                        params.height = (it.width / 2.5f).toInt()
                        it.layoutParams = params
                    }
                    val viewTreeObserver = this@JointFindingMainView.viewTreeObserver
                    // removeOnGlobalLayoutListener exists from API 16; older versions use the
                    // older method name. Removing the listener makes the height calculation run
                    // once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                }
            })
        }
        
        // 没处理 加载理论 请求失败的时候
        showLoadingUI()
    }
    
    fun bindRandomConfig(config: RandomJointConfig) {
        // If the dialog is not added, the method returns and the view stays in the loading state.
        if (!dialogFragment.isAdded) return
        if (config.isEntryVisible) {
            // showFullUI runs only when the bitmap is delivered, so until then the spinner stays
            // and the buttons stay hidden.
            ImageLoader4.with(dialogFragment).asBitmap().load(config.entry.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA).options().into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        iv_random_entry.setImageBitmap(resource)
                        showFullUI() // 画面都加载完在显示整个内容
                    }
                })
            val shape = GradientDrawable()
            shape.setColor(config.entry.textBgColor)
            shape.shape = GradientDrawable.RECTANGLE
            shape.setColor(config.entry.textBgColor)
            // The radii are four x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so only the bottom corners are rounded.
            shape.cornerRadii = floatArrayOf(0F,0F,0F,0F,dp1,dp1,dp1,dp1)
            // Fills the string resource with the count of matching users from the config.
            tv_tag.text = ViewUtils.getString(R.string.are_playing, config.entry.matchingUserCounts)
            tv_tag.setTextColor(config.entry.textColor)
            tv_tag.setBackgroundDrawable(shape)
            
        }else{
            showSingleButtonUI()
        }
    }
    
    private fun showLoadingUI() {
        // INVISIBLE keeps the buttons' space in the layout while the spinner shows.
        ll_buttons.visibility = View.INVISIBLE
        progress_bar.visibility = View.VISIBLE
    }
    
    private fun showSingleButtonUI() {
        ll_buttons.visibility = View.VISIBLE
        progress_bar.visibility = View.GONE
        fl_random.visibility = View.GONE
        // 改变内容靠上
        val layoutParams = ll_buttons.layoutParams as FrameLayout.LayoutParams
        // The existing params object is changed in place, without a new setLayoutParams call.
        layoutParams.gravity = Gravity.TOP
    }
    
    private fun showFullUI() {
        ll_buttons.visibility = View.VISIBLE
        progress_bar.visibility = View.GONE
        fl_random.visibility = View.VISIBLE
        // 改变内容居中
        val layoutParams = ll_buttons.layoutParams as FrameLayout.LayoutParams
        // Unlike the single-button state, the full state makes fl_random visible again, so the two
        // states can follow each other.
        layoutParams.gravity = Gravity.CENTER_VERTICAL
    }
}
