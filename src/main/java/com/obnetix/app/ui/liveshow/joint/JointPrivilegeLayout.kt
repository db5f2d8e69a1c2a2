/*
 * Settings panel with three joint-request switches whose user taps are forwarded to the bound
 * LivePublishJointListDialog, and the anchor switch also shows or hides the unfollow-anchor
 * switch. The set methods and applyPrivilege only set switch state, which does not fire the change
 * listeners, so they send nothing to the dialog.
 */
package com.obnetix.app.ui.liveshow.joint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.obnetix.app.databinding.LayoutJointSettingBinding
import com.obnetix.app.model.data.joint.JointRequestPrivilege
import com.obnetix.app.ui.liveshow.joint.jointlist.LivePublishJointListDialog

class JointPrivilegeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs) {

  private val binding: LayoutJointSettingBinding = LayoutJointSettingBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Null until bindDialog is called, so taps before then only flip the switches.
   */
  private var dialog: LivePublishJointListDialog? = null

  init {
    orientation = VERTICAL
    binding.ivBack.setOnClickListener {
      onCloseClick(this, it)
    }
    binding.audienceRequest.setSwitchSelectChangeListener {
      dialog?.requestAudienceJointPrivilege(it)
    }
    binding.anchorRequest.setSwitchSelectChangeListener {
      dialog?.requestAnchorJointPrivilege(it)
      // Only a user tap on the anchor switch changes this visibility; applyPrivilege and
      // setAnchorRequestSelect leave it as it is.
      if (it) {
        binding.unfollowAnchorRequest.visibility = View.VISIBLE
      } else {
        binding.unfollowAnchorRequest.visibility = View.GONE
      }
    }
    binding.unfollowAnchorRequest.setSwitchSelectChangeListener {
      dialog?.requestUnfollowAnchorJointPrivilege(it)
    }
  }

  fun setUnfollowAnchorSelect(isSelect: Boolean) {
    binding.unfollowAnchorRequest.setSelect(isSelect)
  }

  fun setAudienceRequestSelect(isSelect: Boolean) {
    binding.audienceRequest.setSelect(isSelect)
  }

  fun setAnchorRequestSelect(isSelect: Boolean) {
    binding.anchorRequest.setSelect(isSelect)
  }

  fun applyPrivilege(jointRequestPrivilege: JointRequestPrivilege) {
    binding.audienceRequest.setSelect(jointRequestPrivilege.allowAudienceRequest)
    binding.anchorRequest.setSelect(jointRequestPrivilege.allowAnchorRequest)
    binding.unfollowAnchorRequest.setSelect(jointRequestPrivilege.allowUnfollowAnchorRequest)
  }

  fun bindDialog(dialog: LivePublishJointListDialog) {
    this.dialog = dialog
  }

  companion object {

    private fun onCloseClick(jpl: JointPrivilegeLayout, clickedView: View) {
      // Hides the panel with GONE, so it stays attached and shows again once its visibility is set
      // back.
      jpl.visibility = View.GONE
    }
  }
}
