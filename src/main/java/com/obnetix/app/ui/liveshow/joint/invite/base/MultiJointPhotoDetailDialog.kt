/*
 * Photo variant of the multi-entry detail dialog. It inflates the photo layout into the given
 * container, keeps the binding only while the view exists, and shows each entry's user and
 * description through userPhotoDetail.
 */
package com.obnetix.app.ui.liveshow.joint.invite.base

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obnetix.app.databinding.FragmentJointPhotoDetailBinding
import com.obnetix.app.model.data.joint.jointlist.IJointResult
import com.obnetix.app.model.data.user.User

abstract class MultiJointPhotoDetailDialog<JOINT_USER : IJointResult> : MultiJointDetailDialog<JOINT_USER>() {

    private var _binding: FragmentJointPhotoDetailBinding? = null

    /**
     * Throws if called before inflateContent or after onDestroyView.
     */
    fun photoBinding() = _binding!!

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup) {
        _binding = FragmentJointPhotoDetailBinding.inflate(inflater, container, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun bindAnchorInfo(user: User, reason: String?, description: String?) {
        photoBinding().userPhotoDetail.bindUser(user, description)
    }

}
