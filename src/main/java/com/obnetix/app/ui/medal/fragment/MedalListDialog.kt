/*
 * Shows a user's medals in a full-screen dialog. show() packs the user and medal count into the
 * arguments, and onCreate reads them back while registering on EventBus until onDestroy. initView
 * fills the header and embeds ActivedMedalsListFragment once. Through MedalStatusListener,
 * onMedalStatusChanged fills an in-dialog details panel and shows it. The back key and the panel's
 * back arrow hide that panel first, and only otherwise close the dialog. A LiveEndEvent dismisses
 * it.
 */
package com.obnetix.app.ui.medal.fragment

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogMedalListBinding
import com.obnetix.app.model.data.medals.MedalInfo
import com.obnetix.app.model.data.medals.MedalsSummary
import com.obnetix.app.model.data.user.User
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.obnetix.app.events.common.LiveEndEvent
import com.pelmebex.bidding.MedalStatusListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MedalListDialog : FullScreenDialogFragment(), MedalStatusListener {

    companion object {

        /**
         * Argument keys shared by show(), which writes them, and onCreate, which reads them.
         */
        const val ARGS_USER_KEY = "args_user"
        const val ARGS_MEDALS_COUNTS_KEY = "args_medals_counts"

        fun show(
            fm: FragmentManager,
            user: User,
            medalsCounts: Int
        ) {
            val dialog = MedalListDialog()
            val args = Bundle()
            args.putParcelable(ARGS_USER_KEY, user)
            args.putInt(ARGS_MEDALS_COUNTS_KEY, medalsCounts)
            dialog.arguments = args
            // commitAllowingStateLoss lets this run even after the host has saved its state,
            // without throwing.
            fm.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(dialog, "MedalListDialog")
                .commitAllowingStateLoss()
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: DialogMedalListBinding? = null

    /**
     * Set in onCreate from the arguments, so the dialog must be created through show().
     */
    private lateinit var user: User

    private var medalsCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // The !! throws if the user argument is missing.
        user = arguments?.getParcelable<User>(ARGS_USER_KEY)!!
        // getInt yields 0 for a missing key, and the ?: covers missing arguments, so the count
        // falls back to 0.
        medalsCount = arguments?.getInt(ARGS_MEDALS_COUNTS_KEY) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogMedalListBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held while the fragment lives on.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; if the dialog or its window is null, the animation is skipped.
        dialog?.window?.setWindowAnimations(R.style.dialog_vertical_anim)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On the back key's down event, a visible details panel is hidden and the event consumed.
        // In every other case it returns false, so normal back handling closes the dialog.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                if (requireBinding().flMedalDetails.visibility == View.VISIBLE) {
                    hideDetails()
                    return@setOnKeyListener true
                }
            }
            false
        }
        val v = requireBinding().flRoot
        applyStatusBarPadding(v)
        initView()
    }

    private fun initView() {
        // The mask and the title back arrow close the whole dialog, while the details back arrow
        // below only hides the panel.
        requireBinding().mask.setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireBinding().titleBar.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireBinding().titleBar.ivRules.setOnClickListener {
            // Added to the child fragment manager, so the rules dialog is owned by this dialog.
            MedalRulesDialog.show(childFragmentManager)
        }
        requireBinding().titleBar.tvTitleName.setText(R.string.medals)
        requireBinding().medalDetailsView.ivBack.setOnClickListener {
            hideDetails()
        }

        // 已激活的勋章列表
        if (childFragmentManager.findFragmentById(R.id.fl_medals_container) == null) {
            val fragment = ActivedMedalsListFragment.newInstance(this.user.id)

            childFragmentManager.beginTransaction()
                .add(R.id.fl_medals_container, fragment)
                .commitAllowingStateLoss()
        }
        ImageLoader5.loadAvatar(user.photoUrl, requireBinding().ivUser)
        requireBinding().tvUserName.text = this.user.name
        // A count of 0 shows the empty-state text in a fixed colour. Any other count is formatted
        // by MedalsSummary, and the colour is left as laid out.
        if (medalsCount == 0) {
            requireBinding().tvMedalsCounts.text = CommonUtils.getString(R.string.empty_medals2)
            requireBinding().tvMedalsCounts.setTextColor(0xFFCEBF91.toInt())
        } else {
            requireBinding().tvMedalsCounts.text = MedalsSummary.getMedalsCountsStr(
                medalsCount
            )
        }
    }

    /**
     * Binds the medal and its active flag into the details view, using a loader tied to this
     * fragment, then reveals the panel.
     */
    override fun onMedalStatusChanged(medalInfo: MedalInfo, isActived: Boolean) {
        requireBinding().medalDetailsView.bindMedal(ImageLoader4.with(this), medalInfo, isActived)
        showDetails()
    }

    fun showDetails() {
        requireBinding().flMedalDetails.visibility = View.VISIBLE
        // The panel is made visible before its animations start.
        requireBinding().medalDetailsView.startAnimations()
    }

    fun hideDetails() {
        requireBinding().flMedalDetails.visibility = View.GONE
        // Setting the light image's alpha to 0 leaves it invisible until the panel is shown again.
        requireBinding().medalDetailsView.getIvDetailsLight().alpha = 0f
    }

    /**
     * Any LiveEndEvent closes the dialog. It is delivered on the main thread because dismissing
     * touches fragment state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveSummaryShownEvent(event: LiveEndEvent) {
        dismissAllowingStateLoss()
    }

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    fun requireBinding() = binding!!
}
