/*
 * Shows a live group's profile as a dialog over LiveGroupActivity: avatar, name, VIP badge, level
 * icon, member count and income, with follow, report and enter actions. show() puts the group into
 * the fragment arguments and adds the fragment. onCreate reads the group back and keeps the host
 * activity. onActivityCreated builds the views, then starts two requests: one sets the follow
 * button from membership, the other fills income or dismisses on 403 and 404. The view binding
 * exists only between onCreateView and onDestroyView, so the asynchronous callbacks guard before
 * they touch it.
 */
package com.obnetix.app.ui.incomerank.livegroup

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog

import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.base.BaseDialogFragment
import com.obnetix.app.databinding.DialogLiveGroupProfileBinding
import com.obnetix.app.model.data.livegroup.LiveGroup
import com.obnetix.app.model.data.livegroup.LiveGroupMember
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ApiCallback
import com.pelmebex.bidding.ApiResponse
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.FollowStatus
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils

import javax.inject.Inject

class LiveGroupProfileDialog: BaseDialogFragment() {

    private var _binding: DialogLiveGroupProfileBinding? = null

    @Inject
    lateinit var mSquareService: SquareService

    @Inject
    lateinit var mApiUtils: ApiUtils

    companion object {
        const val ARG_LIVE_GROUP_KEY = "arg_live_group"

        /**
         * Does nothing when the context does not resolve to a BaseActivity. The group travels as a
         * Parcelable argument, so it is available again if the fragment is recreated.
         */
        fun show(context: Context, liveGroup: LiveGroup) {
            val activity = CommonUtils.getActivity(context)
            if (activity !is BaseActivity) {
                return
            }
            val ft = activity.supportFragmentManager.beginTransaction()
            val dialog =
                LiveGroupProfileDialog()
            dialog.arguments = Bundle().apply {
                putParcelable(ARG_LIVE_GROUP_KEY, liveGroup)
            }
            ft.add(dialog, "LiveGroupProfileDialog").commitAllowingStateLoss()
        }
    }

    fun bindAvatar() {
        // A result of 0 means there is no level drawable, so the level-0 circle is used as the
        // frame instead.
        val levelDrawable = CommonUtils.getLevelDrawable(mLiveGroup.activityLevel)
        if (levelDrawable == 0) {
            binding.flActorAvatar.setBackgroundResource(R.drawable.shape_circle_live_group_level_0)
        } else {
            binding.flActorAvatar.setBackgroundResource(levelDrawable)
        }
        ImageLoader4.with(this)
            .asBitmap()
            .load(mLiveGroup.iconUrl)
            .placeholder(R.drawable.avatar_holder)
            .centerCrop()
            .circleCrop()
            .into(binding.ivActorAvatar)
    }

    private fun onCloseClick(it: View) {
        dismissAllowingStateLoss()
    }

    fun bindFollowClick() {
        binding.llFollowLiveGroup.setOnClickListener {
            // The current state is read back from the label. If it shows the "follow" string, the
            // tap means follow, and any other text means unfollow, so the label must only ever be
            // set through applyFollowedState and applyUnfollowedState.
            val isFollow = (binding.tvFollowLiveGroup.text == CommonUtils.getString(R.string.follow))
            // The UI flips before the request is sent; a failed follow puts the button back, while
            // a failed unfollow leaves it showing the new state.
            if (isFollow) {
                applyFollowedState()
                // The error handler checks _binding because the failure can arrive after
                // onDestroyView; calling through binding then would throw.
                mSquareService.followLiveGroup(mLiveGroup.id)
                    .compose(RxTransformers.lifecycleTransformer())
                    .subscribe({ }, { if (_binding != null) applyUnfollowedState() })
            } else {
                applyUnfollowedState()
                mSquareService.unfollowLiveGroup(mLiveGroup.id, MyProfileStore.requireUserId())
                    .compose(RxTransformers.lifecycleTransformer())
                    .subscribe({ }, { })
            }

            // The event carries the state that was just requested, and it is posted only when this
            // dialog describes the activity's own current group. It is sent at once, without
            // waiting for the request result.
            if (isActivityGroup()) {
                EventBus.getDefault().post(FollowStatus(isFollow))
            }
        }
    }

    // A group without id never counts as the activity's current group.
    fun isActivityGroup(): Boolean {
        return mActivity.currentLiveGroup?.id == mLiveGroup.id ?: false
    }

    fun bindReportClick() {
        binding.tvReport.setOnClickListener {
            showComplaintDialog()
        }
    }

    private fun onEnterGroupClick(it: View) {
        LiveGroupActivity.launch(context, mLiveGroup, null)
        dismissAllowingStateLoss()
    }

    /**
     * Wires the click listeners first, then the static fields, then the visibility and padding
     * rules that depend on who created the group and where the dialog is shown.
     */
    private fun initView() {
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
        bindAvatar()
        bindFollowClick()
        bindReportClick()
        binding.tvLiveGroupName.text = mLiveGroup.name
        if (mLiveGroup.liveGroupType == LiveGroup.LIVE_GROUP_TYPE_VIP) {
            binding.ivKaraokeRoomType.visibility = View.VISIBLE
        } else {
            binding.ivKaraokeRoomType.visibility = View.GONE
        }

        val levelIconRes = mLiveGroup.levelIconRes
        if (levelIconRes == 0) {
            binding.ivLevel.visibility = View.GONE
        } else {
            binding.ivLevel.visibility = View.VISIBLE
            binding.ivLevel.setImageResource(levelIconRes)
        }
        binding.followersData.setData(mLiveGroup.membersCount)

        binding.tvEnterLiveGroup.setOnClickListener {
            onEnterGroupClick(it)
        }

        // This branch sets only the report link for other users; their follow button is made
        // visible later by loadMemberInfo.
        if (MyProfileStore.isCurrentUser(mLiveGroup.creator.id)) {
            binding.tvReport.visibility = View.GONE
            binding.llFollowLiveGroup.visibility = View.GONE
        } else {
            binding.tvReport.visibility = View.VISIBLE
        }

        // Bottom padding depends on two facts: whether the enter button is hidden because the user
        // is already in this group, and whether the user is the creator. For example, a creator
        // inside their own group gets 40dp, and a visitor viewing another group gets 12dp.
        if (isActivityGroup()) {
            binding.tvEnterLiveGroup.visibility = View.GONE
            if (mLiveGroup.creator.id == MyProfileStore.requireUserId()) {
                binding.llParent.setPadding(0, 0, 0, CommonUtils.dpToPxInt(40f))
            } else {
                binding.llParent.setPadding(0, 0, 0, CommonUtils.dpToPxInt(25f))
            }
        } else {
            binding.tvEnterLiveGroup.visibility = View.VISIBLE
            if (MyProfileStore.isCurrentUser(mLiveGroup.creator.id)) {
                binding.llParent.setPadding(0, 0, 0, CommonUtils.dpToPxInt(25f))
                val verticalPadding = CommonUtils.dpToPxInt(8f)
                binding.tvEnterLiveGroup.setPadding(0, verticalPadding, 0, verticalPadding)
                binding.tvEnterLiveGroup.setBackgroundResource(R.drawable.shape_rc_primary_red_corner50)
                binding.tvEnterLiveGroup.setTextColor(Color.WHITE)
                binding.tvEnterLiveGroup.typeface = Typeface.DEFAULT_BOLD
                // The cast requires the enter button's parent to be a LinearLayout; any other
                // parent would throw ClassCastException.
                val params = binding.tvEnterLiveGroup.layoutParams as LinearLayout.LayoutParams
                params.leftMargin = CommonUtils.dpToPxInt(25f)
                params.rightMargin = CommonUtils.dpToPxInt(25f)
                binding.tvEnterLiveGroup.layoutParams = params
            } else {
                binding.llParent.setPadding(0, 0, 0, CommonUtils.dpToPxInt(12f))
            }
        }
    }

    /**
     * Together with applyUnfollowedState, this is the only writer of the label text that
     * bindFollowClick compares against.
     */
    fun applyFollowedState() {
        binding.tvFollowLiveGroup.text = CommonUtils.getString(R.string.followed)
        binding.ivFollowState.setImageResource(R.drawable.follow_check)
        binding.llFollowLiveGroup.setBackgroundResource(R.drawable.shape_rc_de_corners50)
    }

    fun applyUnfollowedState() {
        binding.tvFollowLiveGroup.text = CommonUtils.getString(R.string.follow)
        binding.ivFollowState.setImageResource(R.drawable.follow_plus2)
        binding.llFollowLiveGroup.setBackgroundResource(R.drawable.shape_rc_primary_red_corner50)
    }

    private fun showComplaintDialog() {
        // Without a global config the report tap does nothing.
        val globalConfig = mActivity.globalConfig ?: return
        val forLiveGroup = globalConfig.complaintConfig.forLiveGroup
        val items = mutableListOf<String>()
        // Throws when the config has no live-group complaint list. The labels keep the list's
        // order, so the tapped index i selects the matching complaint type below.
        forLiveGroup!!.forEach { complaint ->
            items.add(complaint.text)
        }
        AlertDialog.Builder(mActivity).setItems(items.toTypedArray()) { _, i ->
            mActivity.complainLiveGroup(forLiveGroup[i].type)
            dismissAllowingStateLoss()
        }.show()
    }

    /**
     * Only two responses change the button: a success whose role is not 99 shows it as followed,
     * and a 404 shows it as not followed. Any other outcome leaves the button as initView left it.
     */
    fun loadMemberInfo() {
        mSquareService.getLiveGroupMemberInfo(mLiveGroup.id, MyProfileStore.requireUserId())
            .enqueue(object : ApiCallback<LiveGroupMember>() {
                override fun onResponse(response: ApiResponse<LiveGroupMember>) {
                    // isVisible is checked first, and the && short-circuits, so the throwing
                    // binding getter is read only while the dialog is shown.
                    if (isVisible && binding.llFollowLiveGroup != null) {
                        if (response.isSuccessful && response.data.role != 99) {
                            binding.llFollowLiveGroup?.visibility = View.VISIBLE
                            applyFollowedState()
                        }
                        if (response.code == 404) {
                            binding.llFollowLiveGroup?.visibility = View.VISIBLE
                            applyUnfollowedState()
                        }
                    }
                }
            })
    }

    private fun loadGroupInfo() {
        mSquareService.getLiveGroupInfo(mLiveGroup.id)
            .enqueue(object : ApiCallback<LiveGroup>() {
                override fun onResponse(response: ApiResponse<LiveGroup>) {
                    if (response.isSuccessful) {
                        // The safe calls drop a response that arrives after the view is destroyed.
                        _binding?.incomeData?.setData(response.data.income)
                    }
                    // On 403 the raw response is handed to ApiUtils before the dialog closes. On
                    // 404 the user is told the group was dismissed.
                    if (response.code == 403) {
                        mApiUtils.reportResponseError(response.rawResponse)
                        dismissAllowingStateLoss()
                    }
                    if (response.code == 404) {
                        ToastUtils.showToast(R.string.live_group_has_dismissed)
                        dismissAllowingStateLoss()
                    }
                }
            })
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: DialogLiveGroupProfileBinding get() = _binding!!

    private lateinit var mLiveGroup: LiveGroup
    private lateinit var mActivity: LiveGroupActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before anything uses mSquareService or mApiUtils.
        AppComponentHolder.getAppComponent().inject(this)
        if (arguments == null || requireArguments().getParcelable<LiveGroup>(ARG_LIVE_GROUP_KEY) == null) {
            dismissAllowingStateLoss()
        }
        // Returning here leaves mActivity uninitialized, and onActivityCreated checks exactly that
        // to skip all setup.
        if (activity !is LiveGroupActivity) {
            dismissAllowingStateLoss()
            return
        }
        mActivity = activity as LiveGroupActivity
        mLiveGroup = requireArguments().getParcelable(ARG_LIVE_GROUP_KEY)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogLiveGroupProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets late network callbacks detect that the view is gone.
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!::mActivity.isInitialized) {
            return
        }
        // initView must run before the requests, because their callbacks restyle views that it
        // configures.
        initView()
        loadMemberInfo()
        loadGroupInfo()
    }
}
