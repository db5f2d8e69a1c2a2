/*
 * A rounded white card, inflated into itself through LayoutTopApplyBinding, shows a user's avatar,
 * sex marker and name, a subtitle, and deny and accept actions. Callers set acceptStrPlaceHolder
 * before setCountDown, which formats the countdown into the accept label. The user can be bound
 * from either a SavedUser or a BaseUser.
 */
package com.obnetix.app.ui.custom.topapply

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutTopApplyBinding
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.db.SavedUser
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.CommonUtils

class TopApplyView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * This string resource holds a placeholder for the countdown. If it is left at 0, setCountDown
     * has no valid resource to format.
     */
    @StringRes
    var acceptStrPlaceHolder = 0

    val binding: LayoutTopApplyBinding =
        LayoutTopApplyBinding.inflate(LayoutInflater.from(context), this)


    init {
        this.setBackgroundResource(R.drawable.shape_corner6_white)
        // Being clickable, the card consumes touches instead of letting them reach views below.
        isClickable = true
    }


    fun setCountDown(countDown: Int) {
        binding.tvAcceptJointCountDown.text = CommonUtils.getFormattedString(acceptStrPlaceHolder, countDown)
    }

    /**
     * A null titleExtra hides that line. Each call replaces the previous click handlers.
     */
    fun setContent(titleExtra: String?, subTitle: String, deny: () -> Unit, accept: () -> Unit) {
        if (titleExtra != null) {
            binding.tvTitleExtra.text = titleExtra
            binding.tvTitleExtra.visibility = View.VISIBLE
        } else {
            binding.tvTitleExtra.visibility = View.GONE
        }
        binding.tvSubtitle.text = subTitle


        binding.tvDeny.setOnClickListener { deny() }
        binding.tvAcceptJointCountDown.setOnClickListener { accept() }

    }

    fun bindSavedUser(user: SavedUser) {
        ImageLoader5.loadAvatar(user.photoUrl, binding.ivUser)
        binding.circleSex.setSex(user.sex)
        binding.tvName.text = user.name
    }

    fun bindUser(user: BaseUser) {
        ImageLoader5.loadAvatar(user.photoUrl, binding.ivUser)
        binding.circleSex.setSex(user.sex)
        binding.tvName.text = user.name
    }


}
