/*
 * A full-screen dialog with a two-page pager (audience join requests and recommended users), a tab
 * indicator bound to that pager, and a privilege panel whose toggles are sent to SquareService.
 * show() puts the live show id and an optional tab name into the arguments and adds the dialog
 * under a fixed tag, which refresh() uses to find it again. onCreateView injects dependencies,
 * inflates the binding and reads the live show id. onActivityCreated then builds the views and
 * loads the current privileges. Each privilege request reverts the panel's toggle if the call
 * fails.
 */
package com.obnetix.app.ui.liveshow.joint.jointlist

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.common.SquareFragmentPagerAdapter
import com.obnetix.app.databinding.DialogLivePublishJointListBinding
import com.obnetix.app.model.data.joint.AnchorJointPrivilegeRequest
import com.obnetix.app.model.data.joint.AudienceJointPrivilegeRequest
import com.obnetix.app.model.data.joint.UnfollowAnchorJointPrivilegeRequest
import com.obnetix.app.model.data.joint.jointlist.JointRequest
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.liveshow.joint.jointlist.audiencerequest.LivePublishJointAudienceRequestPage
import com.obnetix.app.ui.liveshow.joint.jointlist.recommendanchor.LivePublishRecommendUserPage
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.IndicatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class LivePublishJointListDialog : FullScreenDialogFragment() {

    @Inject
    lateinit var mSquareService: SquareService

    private var binding: DialogLivePublishJointListBinding? = null
    /**
     * Throws if read before onCreateView sets the binding or after onDestroyView clears it.
     */
    private val requireBinding
        get() = binding!!

    /**
     * Set from the arguments in onCreateView. A dialog created without show() and without this
     * argument fails there on the !! check.
     */
    private lateinit var mLiveShowId: String

    lateinit var jointPagerAdapter: JointPagerAdapter

    private fun initView() {
        // The state-loss variant avoids an exception when dismissing after the host has saved its
        // state.
        requireBinding.mask.setOnClickListener { dismissAllowingStateLoss() }

        requireBinding.ivJointSetting.setOnClickListener {
            requireBinding.jointPrivilege.visibility = View.VISIBLE
        }

        val commonNavigator = CommonNavigator(context)
        // The title order must match the page order in JointPagerAdapter.getItem: audience
        // requests at 0, recommended users at 1.
        commonNavigator.adapter = IndicatorAdapter(
            requireBinding.vpJoint,
            intArrayOf(
                R.string.audience_apply,
                R.string.recommend_user
            )
        )

        requireBinding.indicatorJoint.navigator = commonNavigator
        ViewPagerHelper.bind(requireBinding.indicatorJoint, requireBinding.vpJoint)

        jointPagerAdapter = JointPagerAdapter(childFragmentManager)

        requireBinding.vpJoint.adapter = jointPagerAdapter
        requireBinding.jointPrivilege.bindDialog(this)


        // Both the localized titles and the REQUEST_TAB/RECOMMEND_TAB keys are accepted. Any other
        // name leaves the pager on its default page 0.
        arguments?.getString(ARG_TAB_NAME)?.let { tabName ->
            when (tabName) {
                CommonUtils.getString(R.string.audience_apply) -> {
                    requireBinding.vpJoint.currentItem = 0
                }
                REQUEST_TAB -> {
                    requireBinding.vpJoint.currentItem = 0
                }
                CommonUtils.getString(R.string.recommend_anchor),
                CommonUtils.getString(R.string.recommend_user) -> {
                    requireBinding.vpJoint.currentItem = 1
                }
                RECOMMEND_TAB -> {
                    requireBinding.vpJoint.currentItem = 1
                }
            }
        }
    }

    /**
     * Makes the automatic tab choice in onJointListLoaded happen only on the first load.
     */
    private var tabInitialized: Boolean = false

    /**
     * Example: the dialog was opened with no tab name and the first list is empty, so the pager
     * jumps to page 1 without animation. Later loads, even empty ones, never move the pager again.
     */
    fun onJointListLoaded(jointAudienceResult: List<JointRequest>) {
        if (!tabInitialized) {
            tabInitialized = true

            if (TextUtils.isEmpty(arguments?.getString(ARG_TAB_NAME)) && jointAudienceResult.isEmpty()) {
                // 观众申请列表没有需要展示的
                requireBinding.vpJoint.setCurrentItem(1, false)
            }
        }
    }

    /**
     * The adapter is set in initView, so this must not be called before onActivityCreated. The as?
     * cast makes the call a no-op when the lookup does not return a BaseLivePublishJointUserPage.
     */
    fun refreshPage() {
        (jointPagerAdapter.getFragment(requireBinding.vpJoint, 0) as? BaseLivePublishJointUserPage<*>)?.sometimesNaive()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        // The subscription is tied to this fragment's lifecycle. Errors are swallowed, so the
        // panel keeps whatever state it had.
        mSquareService.getJointPrivilege().compose(RxTransformers.bindLifecycle(this)).subscribe({ jointRequestPrivilege ->
            requireBinding.jointPrivilege.applyPrivilege(jointRequestPrivilege)
        }, {
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must happen before onActivityCreated, which uses mSquareService.
        AppComponentHolder.getAppComponent().inject(this)
        binding = DialogLivePublishJointListBinding.inflate(inflater, container, false)
        mLiveShowId = arguments?.getString(ARG_LIVE_SHOW_ID)!!
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the views are gone. Any later requireBinding access
        // throws.
        binding = null
    }

    /**
     * The panel is assumed to already show the new value. On failure it is set back, e.g.
     * select=true that fails calls setAudienceRequestSelect(false). Success leaves it unchanged.
     */
    fun requestAudienceJointPrivilege(select: Boolean) {
        mSquareService.putAudienceJointPrivilegeRequest(AudienceJointPrivilegeRequest(select))
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({
            }, {
                requireBinding.jointPrivilege.setAudienceRequestSelect(!select)
            })
    }

    fun requestAnchorJointPrivilege(select: Boolean) {
        mSquareService.putAnchorJointPrivilegeRequest(AnchorJointPrivilegeRequest(select))
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({
            }, {
                requireBinding.jointPrivilege.setAnchorRequestSelect(!select)
            })
    }

    fun requestUnfollowAnchorJointPrivilege(select: Boolean) {
        mSquareService.putUnfollowAnchorJointPrivilegeRequest(UnfollowAnchorJointPrivilegeRequest(select))
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({
            }, {
                requireBinding.jointPrivilege.setUnfollowAnchorSelect(!select)
            })
    }

    /**
     * With this behavior, only the page currently shown reaches the resumed state.
     */
    inner class JointPagerAdapter(fm: FragmentManager) :
        SquareFragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = 2

        /**
         * Position 0 needs mLiveShowId, which is set in onCreateView before this adapter exists.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                LivePublishJointAudienceRequestPage.newInstance(mLiveShowId)
            } else {
                LivePublishRecommendUserPage.create()
            }
        }
    }

    companion object {
        const val ARG_LIVE_SHOW_ID = "args_live_show_id"
        const val ARG_TAB_NAME = "args_tab_name"
        const val REQUEST_TAB = "request"
        const val RECOMMEND_TAB = "recommend"

        /**
         * JvmOverloads also gives Java callers a two-argument form without a tab name. The tag
         * used here is the one refresh() looks up.
         */
        @JvmOverloads
        fun show(fm: FragmentManager, liveShowId: String, tabName: String? = null) {
            LivePublishJointListDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_LIVE_SHOW_ID, liveShowId)
                    // A null tab name leaves the key absent, which is what lets onJointListLoaded
                    // switch pages automatically.
                    if (tabName != null) {
                        putString(ARG_TAB_NAME, tabName)
                    }
                }
            }.let { fm.beginTransaction().add(it, "LivePublishJointListDialog").commitAllowingStateLoss() }
        }

        fun refresh(fm: FragmentManager) {
            (fm.findFragmentByTag("LivePublishJointListDialog") as? LivePublishJointListDialog)?.refreshPage()
        }
    }
}
