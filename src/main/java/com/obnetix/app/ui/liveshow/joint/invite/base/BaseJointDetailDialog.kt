/*
 * Provides a full-screen dialog with a shared detail container and two buttons, leaving the
 * content, labels and click actions to subclasses. onCreate injects services, onCreateView
 * inflates the layout and calls inflateContent, and onActivityCreated attaches the click listeners
 * and may replace the title. Button labels come from getPositiveText and getNegativeText only when
 * a subclass calls bindTexts, which the base lifecycle methods do not call.
 */
package com.obnetix.app.ui.liveshow.joint.invite.base

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogBaseJointDetailBinding
import com.obnetix.app.model.data.user.User
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import javax.inject.Inject

/**
 * 带详情区域和两个按钮的全屏对话框基类
 */
abstract class BaseJointDetailDialog : FullScreenDialogFragment() {

    @Inject lateinit var squareService: SquareService

    private var binding: DialogBaseJointDetailBinding? = null

    /**
     * Valid only while the view exists; the !! throws before onCreateView or after onDestroyView.
     */
    fun getBinding(): DialogBaseJointDetailBinding {
        return binding!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        bindButtons()

        // The default empty string keeps the title from the layout, and only a non-empty value
        // overwrites it.
        getExtraText().let {
            if (!TextUtils.isEmpty(it)) binding!!.tvTitle.text = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogBaseJointDetailBinding.inflate(inflater, container, false)
        val detailContainer = binding!!.flDetailContainer
        inflateContent(inflater, detailContainer)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held, which makes getBinding throw from here on.
        binding = null
    }

    abstract fun inflateContent(inflater: LayoutInflater, container: ViewGroup)

    abstract fun bindAnchorInfo(anchorUser: User, reason: String?, description: String?)

    abstract fun onNegativeClick()

    abstract fun onPositiveClick()

    abstract fun getPositiveText(): String

    abstract fun getNegativeText(): String

    open fun getExtraText(): String = ""

    /**
     * An override that skips super leaves both buttons without listeners.
     */
    open fun bindButtons() {
        binding!!.apply {
            tvJointButtonPositive.setOnClickListener { onPositiveClick() }
            tvJointButtonNegative.setOnClickListener { onNegativeClick() }
        }
    }

    /**
     * Needs the view to exist, so call it between onCreateView and onDestroyView.
     */
    fun bindTexts() {
        binding!!.apply {
            tvJointButtonPositive.text = getPositiveText()
            tvJointButtonNegative.text = getNegativeText()
        }
    }
}
