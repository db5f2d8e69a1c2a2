/*
 * Embeds the video SDK's menu fragment in a padded container, wires four shortcut buttons to
 * screens and analytics events, and shows an optional task button whose settings come from the
 * server and are cached in Realm. onViewCreated injects dependencies, opens a Realm instance,
 * attaches the child fragment and calls reloadNavigation. reloadNavigation shows the cached button
 * at once and later passes the server result to saveAndRender. saveAndRender rewrites the cache
 * and calls bindButton, which sets redirectUrl for the task click. onDestroyView detaches the
 * child and closes the Realm.
 */
package com.obnetix.app.ui.shortplay.fragment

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
import com.obnetix.app.ui.main.page.AppMainSlide
import com.obnetix.app.ui.main.page.FeedPage
import com.obnetix.app.ui.shortplay.activity.ShortPlayVipActivity
import com.obnetix.app.ui.shortplay.list.ShortPlayListActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.ImageLoader4
import com.obnetix.app.ui.shortplay.ShortPlayPlayerManager
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.SquareRouter
import io.realm.Realm
import javax.inject.Inject

class ShortPlayMenuFragment : BaseViewPagerFragment(), FeedPage, AppMainSlide {

    /**
     * Opened in onViewCreated and closed in onDestroyView; as a lateinit it throws if read before
     * onViewCreated.
     */
    lateinit var realm: Realm

    /**
     * Written only by bindButton; while null, the task click only logs its analytics event.
     */
    private var redirectUrl: String? = null

    @Inject
    lateinit var squareService: SquareService

    private var binding: FragmentShortPlayMenuParentBinding? = null

    /**
     * Created once per fragment instance, so the same child object is attached again each time the
     * view is recreated.
     */
    private val videoMenuFragment: TvListFragment = BCVideoSDK.instance.getVideoMenuFragment()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShortPlayMenuParentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The child is removed only if it is attached, so a view that failed before the replace
        // call does not trigger a removal.
        if (videoMenuFragment.isAdded) {
            childFragmentManager.beginTransaction().remove(videoMenuFragment)
                .commitAllowingStateLoss()
        }
        // After this, saveAndRender's isClosed check drops any late network result.
        realm.close()
        // Every binding!! access after this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // squareService is usable only from here on.
        AppComponentHolder.getAppComponent().inject(this)
        realm = Realm.getDefaultInstance()

        // Reserves the status bar height plus 66dp at the top and 60dp at the bottom for the
        // button row.
        binding!!.llParent.setPadding(0, CommonUtils.getStatusBarHeight() + CommonUtils.dpToPxInt(66f), 0, CommonUtils.dpToPxInt(60f))

        // Pull the embedded menu up under the status bar and top bar
        val layoutParams = binding!!.fragmentShortPlayMenu.layoutParams as FrameLayout.LayoutParams
        // Negative margin, e.g. a 72px status bar plus an offset of 150 gives -222px.
        layoutParams.topMargin = -(CommonUtils.getStatusBarHeight() + ShortPlayPlayerManager.homeBottomOffset)
        binding!!.fragmentShortPlayMenu.layoutParams = layoutParams

        // commitAllowingStateLoss avoids an exception if the host state was already saved.
        childFragmentManager.beginTransaction().replace(R.id.fragment_short_play_menu, videoMenuFragment).commitAllowingStateLoss()

        RxTransformers.clicks(binding!!.llVip).subscribe {
            ShortPlayVipActivity.start(requireContext())
            Analytics.track( "PlayletVIPButtonClick")
        }
        RxTransformers.clicks(binding!!.llPurchased).subscribe {
            ShortPlayListActivity.startPurchased(requireContext())
            Analytics.track( "PlayletPurchasedButtonClick")
        }
        RxTransformers.clicks(binding!!.llHistory).subscribe {
            ShortPlayListActivity.startHistory(requireContext())
            Analytics.track( "PlayletHistoryButtonClick")
        }
        RxTransformers.clicks(binding!!.llTask).subscribe {
            redirectUrl?.let { SquareRouter.route(requireActivity(), it) }
            Analytics.track( "PlayletTaskButtonClick")
        }
        reloadNavigation()
    }

    override fun getPageName(): String {
        return "playlet_menu"
    }

    override fun onVisible() {
        super.onVisible()
        Analytics.track("EntertainmentMenuPageShow")
    }

    override fun scrollToTop() {}

    private fun reloadNavigation() {
        // Errors other than 404 leave the cached button on screen unchanged.
        squareService.getShortPlayNavigationButton().compose(RxTransformers.bindToLifecycle(this)).subscribe({
            saveAndRender(it)
        }) {
            // A 404 means there is no button, so the cached one is cleared
            if (ApiUtils.getHttpStatusCode(it) == 404) {
                saveAndRender(null)
            }
        }
        // Show the cached button until the request returns
        bindButton(realm.where(ShortPlayNavigationButton::class.java).findFirst())
    }

    private fun saveAndRender(buttonConfig: ShortPlayNavigationButton?) {
        // A closed Realm means the view is gone, so neither the write nor the render may run.
        if (realm.isClosed) {
            return
        }
        realm.executeTransaction {
            // Deleting everything before the copy keeps at most one cached row; a null config
            // leaves the table empty, so the next findFirst hides the button.
            it.where(ShortPlayNavigationButton::class.java).findAll().deleteAllFromRealm()
            buttonConfig?.let(it::copyToRealm)
        }
        bindButton(buttonConfig)
    }

    private fun bindButton(buttonConfig: ShortPlayNavigationButton?) {
        if (buttonConfig == null) {
            binding!!.llTask.visibility = View.GONE
        } else {
            binding!!.llTask.visibility = View.VISIBLE
            ImageLoader4.requestManager(this).load(buttonConfig.imageUrl).into(binding!!.ivTask)
            binding!!.tvTask.text = buttonConfig.title
        }
        // Set in both branches so a removed button also clears the old link.
        redirectUrl = buttonConfig?.redirectUrl
    }

    companion object {

        fun newInstance(): ShortPlayMenuFragment {
            return ShortPlayMenuFragment()
        }
    }
}
