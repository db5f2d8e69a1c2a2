/*
 * Home page of the joint matching dialog, starting in a loading state with its buttons hidden and
 * a progress bar shown. Taps on the big entry and the friends container go to listener properties
 * that outside code sets. The close icon dismisses the host dialog. Tapping the entry image calls
 * onViewReady, which subclasses implement.
 */
package com.obnetix.app.ui.liveshow.joint.match.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obnetix.app.databinding.CustomLiveShowMatchFindingMainBinding
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.setSafeClickListener

abstract class BaseAnchorJointHomeView(context: Context, attributes: AttributeSet) : FrameLayout(
    context, attributes
) {
    val publishActivity = (CommonUtils.getActivity(context) as LivePublishActivity)
    val binding = CustomLiveShowMatchFindingMainBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )
    /**
     * While a listener is null, tapping its view does nothing.
     */
    var randomClickListener: View.OnClickListener? = null
    var findFriendsClickListener: View.OnClickListener? = null

    init {
        binding.bigEntry.setOnClickListener {
            randomClickListener?.onClick(it)
        }
        binding.friendsContainer.setOnClickListener {
            findFriendsClickListener?.onClick(it)
        }
        // hostDialog is read only when this listener fires, never during construction.
        binding.closeIcon.setOnClickListener {
            hostDialog.dismissAllowingStateLoss()
        }

        binding.bigEntryImage.setSafeClickListener {
            onViewReady()
            true
        }
        showHomeState()
    }

    fun showHomeState() {
        // INVISIBLE, unlike GONE, keeps the buttons' space in the layout.
        binding.buttonsLayout.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    abstract val hostDialog: BaseJointDialog

    abstract fun onViewReady()
}
