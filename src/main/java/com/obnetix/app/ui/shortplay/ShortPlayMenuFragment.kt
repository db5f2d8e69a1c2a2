/*
 * Shows a short-play menu page that hosts the video SDK's list fragment beneath a row of buttons
 * for the VIP, purchased and history screens and a task button that can be configured.
 * onViewCreated injects dependencies, opens a Realm, sets the layout offsets, attaches the child
 * fragment, wires the clicks and then calls loadButton. loadButton binds the cached task button
 * from Realm and also requests a fresh one; saveAndShow then replaces the cached record and binds
 * it again. The Realm lives from onViewCreated to onDestroyView, so saveAndShow returns early once
 * it is closed.
 */
package com.obnetix.app.ui.shortplay

import com.pelmebex.bidding.CommonUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.ui.fragment.TvListFragment
import com.obnetix.app.R
import com.obnetix.app.base.BaseViewPagerFragment
import com.obnetix.app.databinding.FragmentShortPlayMenuParentBinding
import com.obnetix.app.model.data.shortplay.ShortPlayNavigationButton
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.main.page.MainPage
import com.obnetix.app.ui.shortplay.list.ShortPlayListActivity
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ErrorUtils
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.TrackablePage
import com.pelmebex.bidding.SquareRouter
import io.realm.Realm
import javax.inject.Inject

class ShortPlayMenuFragment : BaseViewPagerFragment(), MainPage, TrackablePage {

    private var _binding: FragmentShortPlayMenuParentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because _binding is null outside that
     * window.
     */
    private val binding get() = _binding!!

    /**
     * Set once when the fragment is constructed; onViewCreated adds this same instance and
     * onDestroyView removes it.
     */
    private val videoMenuFragment: TvListFragment =
        BCVideoSDK.getInstance().videoMenuFragment

    @Inject
    lateinit var squareService: SquareService
    /**
     * Set only by bindButton, and null whenever no button is configured.
     */
    private var redirectUrl: String? = null

    private lateinit var realm: Realm

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShortPlayMenuParentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppComponentHolder.getAppComponent().inject(this)

        realm = Realm.getDefaultInstance()

        // Top padding is the status bar height plus 66dp. For example, a 72 px status bar at 3x
        // density gives 72 + 198 = 270 px.
        binding.contentContainer.setPadding(0, (CommonUtils.getStatusBarHeight() + CommonUtils.dpToPxInt(66F)).toInt(), 0, CommonUtils.dpToPxInt(60F).toInt())
        // Pull the top background up behind the status bar
        (binding.topBackground.layoutParams as FrameLayout.LayoutParams).apply {
            // Negative margin of the status bar height plus homeBottomOffset, which shifts the
            // view up by both.
            topMargin = -(CommonUtils.getStatusBarHeight() + ShortPlayPlayerManager.homeBottomOffset)
            binding.topBackground.layoutParams = this
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_short_play_menu, videoMenuFragment)
            .commitAllowingStateLoss()

        RxTransformers.clicks(binding.vipButton)
            .subscribe {
                ShortPlayVipActivity.start(requireContext())
                Analytics.track("PlayletVIPButtonClick")
            }

        RxTransformers.clicks(binding.purchasedButton)
            .subscribe {
                ShortPlayListActivity.startPurchased(requireContext())
                Analytics.track("PlayletPurchasedButtonClick")
            }

        RxTransformers.clicks(binding.historyButton)
            .subscribe {
                ShortPlayListActivity.startHistory(requireContext())
                Analytics.track("PlayletHistoryButtonClick")
            }

        RxTransformers.clicks(binding.taskButton)
            .subscribe {
                // With no redirect set, a click is only tracked.
                redirectUrl?.let { SquareRouter.route(requireActivity(), it) }
                Analytics.track("PlayletTaskButtonClick")
            }

        loadButton()

    }

    private fun loadButton() {
        requestNavigationButton()
        // Binds the cached record, or hides the task button if findFirst finds none, until the
        // request result arrives.
        realm.where(ShortPlayNavigationButton::class.java).findFirst().let { bindButton(it) }
    }

    private fun saveAndShow(buttonConfig: ShortPlayNavigationButton?) {
        // Stops a response that arrives after onDestroyView from writing to or binding a closed
        // Realm.
        if (realm.isClosed) {
            return
        }
        // The delete and the insert run in one transaction, so readers never see an empty table
        // between them.
        realm.executeTransaction {
            saveButton(buttonConfig, it)
        }
        bindButton(buttonConfig)
    }

    private fun bindButton(buttonConfig: ShortPlayNavigationButton?) {
        if (buttonConfig == null) {
            binding.taskButton.visibility = View.GONE
        } else {
            binding.taskButton.visibility = View.VISIBLE
            ImageLoader4.with(this).load(buttonConfig.imageUrl).into(binding.taskIcon)
            binding.taskTitle.text = buttonConfig.title
        }
        // Cleared on null, so after a 404 the task click stops routing.
        redirectUrl = buttonConfig?.redirectUrl
    }

    /**
     * Errors other than 404 are ignored, so the cached button stays shown.
     */
    private fun requestNavigationButton() {
        squareService.getShortPlayNavigationButton()
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({
                saveAndShow(it)
            }, {
                // A 404 means no button is configured, so clear the cached one
                if (ErrorUtils.getHttpCode(it) == 404) {
                    saveAndShow(null)
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only removes the child if it is still attached, which skips a needless transaction.
        if (videoMenuFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .remove(videoMenuFragment)
                .commitAllowingStateLoss()
        }
        // Closed here, so saveAndShow must check isClosed before writing.
        realm.close()
        _binding = null
    }

    override fun getPageName(): String {
        return "playlet_menu"
    }

    override fun onPageShow() {
        super.onPageShow()
        Analytics.track("EntertainmentMenuPageShow")
    }

    override fun onPageHide() {

    }

    companion object {
        fun newInstance(): ShortPlayMenuFragment {
            return ShortPlayMenuFragment()
        }

        private fun saveButton(buttonConfig: ShortPlayNavigationButton?, realm: Realm) {
            // Every stored record is deleted first, so the table holds at most one button, or none
            // when the config is null.
            realm.where(ShortPlayNavigationButton::class.java).findAll().deleteAllFromRealm()
            if (buttonConfig != null) {
                realm.copyToRealm(buttonConfig)
            }
        }
    }
}
