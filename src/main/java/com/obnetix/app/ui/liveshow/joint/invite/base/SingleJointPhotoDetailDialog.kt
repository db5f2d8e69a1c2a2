/*
 * Fills the base dialog's content container with the photo detail layout and shows the loaded user
 * in it with the description only; the reason is not used. The binding lives from inflateContent
 * until onDestroyView.
 */
package com.obnetix.app.ui.liveshow.joint.invite.base

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obnetix.app.databinding.FragmentJointPhotoDetailBinding
import com.obnetix.app.model.data.user.User

abstract class SingleJointPhotoDetailDialog : SingleJointDetailDialog() {

    private var photoBinding: FragmentJointPhotoDetailBinding? = null

    /**
     * Throws if read before inflateContent or after onDestroyView has cleared the binding.
     */
    val requirePhotoBinding: FragmentJointPhotoDetailBinding get() = photoBinding!!

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup) {
        photoBinding = FragmentJointPhotoDetailBinding.inflate(inflater, container, true)
    }

    override fun bindAnchorInfo(user: User, reason: String?, description: String?) {
        requirePhotoBinding.userPhotoDetail.bindUser(user, description)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView, so the base has already disposed its countdown, which
        // writes to the base binding's button.
        photoBinding = null
    }
}
