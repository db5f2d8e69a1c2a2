/*
 * Shows a full-screen dialog for spending QuCoin on a feed, in one of three modes chosen by an
 * integer argument: first-time, confirm, or no-balance. The companion's show packs the mode and
 * feed into the arguments and adds the fragment. onViewCreated lays out the chosen mode from the
 * locally cached wallet balance, then requests the server finance and the feed switch behind the
 * "not show next time" row. If the server balance allows it, the layout is rebuilt in the
 * requested mode. Confirming stores the switch, inserts the coin through QuCoinActions and
 * notifies a parent VideoFeedPage.
 */
package com.obnetix.app.ui.feed.qucoin

import com.pelmebex.bidding.ExtensionsKt
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogQuCoinAlertBinding
import com.obnetix.app.model.data.feed.BaseFeedWrapper
import com.obnetix.app.model.data.feed.Feed
import com.obnetix.app.model.data.feed.FeedConfirmInsertQuCoin
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.feed.feedpublish.AbsMomentFeedPublishActivity
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPage
import com.obnetix.app.ui.webview.SquareWebViewActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.LiveConstants
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.WalletManager
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.MyProfileStore
import javax.inject.Inject

class QuCoinAlertDialog : FullScreenDialogFragment() {
    @Inject
    lateinit var squareService: SquareService
    private lateinit var binding: DialogQuCoinAlertBinding
    /**
     * Holds the mode actually displayed; setupViews overwrites it from the arguments and may
     * downgrade it to SHOW_TYPE_NO_BALANCE.
     */
    private var showType = SHOW_TYPE_CONFIRM
    /**
     * True means the user opted out of confirming next time; it is the inverse of the server's
     * needConfirmInsertQuCoin.
     */
    private var checked = false
    private var feedWrapper: BaseFeedWrapper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogQuCoinAlertBinding.inflate(inflater, container, false)
        // Injection must precede onViewCreated, because loadUserFinance and loadFeedSwitches use
        // squareService right away.
        AppComponentHolder.getAppComponent().inject(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadUserFinance()
        loadFeedSwitches()
    }

    private fun setupViews() {
        val quCoinBalance = WalletManager.getQuCoinBalance()
        showType = requireArguments().getInt(ARG_KEY_SHOW_TYPE)
        // Only first and confirm modes are downgraded; for example, a cached balance of 0.5 in
        // SHOW_TYPE_CONFIRM becomes SHOW_TYPE_NO_BALANCE.
        if (quCoinBalance < 1f && (showType == SHOW_TYPE_CONFIRM || showType == SHOW_TYPE_FIRST)) {
            showType = SHOW_TYPE_NO_BALANCE
        }
        // showNoBalance passes no feed, so feedWrapper can be null and confirming then inserts
        // nothing.
        feedWrapper = requireArguments().getParcelable<Feed>(ARG_KEY_FEED)?.getFeedWrapper()
        //set transparent color
        setupDialogLayout(binding.flParent, binding.flDialogContent, 0x66000000)
        binding.ivClose.setOnClickListener { onCloseClicked(it) }
        binding.llGuide.setOnClickListener { onRuleClicked(it) }
        binding.llNotShowNextTime.setOnClickListener { onCheckClicked(it) }
        // The branches below change this params object, and it is reassigned to llContent
        // afterwards so the new top margin is applied.
        val params = binding.llContent.layoutParams as FrameLayout.LayoutParams
        // Hidden by default and shown only in no-balance mode, because setupViews can run a second
        // time from loadUserFinance.
        binding.llGuide.visibility = View.GONE
        when(showType) {
            SHOW_TYPE_FIRST -> {
                (binding.flDialogContent.layoutParams as FrameLayout.LayoutParams).apply { bottomMargin = ExtensionsKt.scaleToInt(25f) }.also { binding.flDialogContent.layoutParams = it }
                (binding.flContentParent.layoutParams as FrameLayout.LayoutParams).apply { topMargin = ExtensionsKt.scaleToInt(25f) }.also { binding.flContentParent.layoutParams = it }
                params.topMargin = ExtensionsKt.scaleToInt(70f)
                binding.ivTitle.visibility = View.VISIBLE
                binding.tvTitle.setText(R.string.qu_coin_alert_first_title)
                binding.tvFirstHint.visibility = View.VISIBLE
                binding.tvButton.setText(R.string.qu_coin_alert_first_confirm_insert)
                binding.tvButton.setOnClickListener { onFirstConfirmClicked(it) }
            }

            SHOW_TYPE_CONFIRM -> {
                params.topMargin = ExtensionsKt.scaleToInt(30f)
                binding.ivTitle.visibility = View.GONE
                binding.tvTitle.setText(R.string.qu_coin_alert_title)
                binding.tvButton.setText(R.string.qu_coin_alert_confirm_insert)
                binding.tvButton.setOnClickListener { onConfirmClicked(it) }
            }

            SHOW_TYPE_NO_BALANCE -> {
                params.topMargin = ExtensionsKt.scaleToInt(30f)
                binding.ivTitle.visibility = View.GONE
                binding.tvTitle.setText(R.string.qu_coin_alert_no_balance_title)
                binding.llGuide.visibility = View.VISIBLE
                binding.tvButton.setText(R.string.qu_coin_alert_no_balance_publish)
                binding.tvButton.setOnClickListener { onGetMoreCoinClicked(it) }
            }
        }
        binding.llContent.apply {
            layoutParams = params
        }
        // Shows the cached balance first; loadUserFinance replaces it with the server value when
        // that arrives.
        showBalance(quCoinBalance)

    }

    private fun loadUserFinance() {
        MyProfileStore.getUserId()?.let {
            this.squareService.getUserFinance(it).compose(
                RxTransformers.applyLifecycle(
                    this
                )
            ).subscribe({ userFinance ->
                showBalance(userFinance.quCoin)
                WalletManager.saveUserFinance(userFinance)
                // Reads the requested mode from the arguments, not the field, because the field
                // may already hold the downgraded no-balance mode. For example, requested CONFIRM,
                // cached 0 and server 3: the field is NO_BALANCE, so setupViews runs again to
                // choose the mode anew. Errors are ignored, which leaves the cached balance on
                // screen.
                val showType = requireArguments().getInt(ARG_KEY_SHOW_TYPE)
                if (showType == SHOW_TYPE_CONFIRM || showType == SHOW_TYPE_FIRST)
                    if (userFinance.quCoin >= 1f && this@QuCoinAlertDialog.showType == SHOW_TYPE_NO_BALANCE) {
                        setupViews()
                    }
            }, { })
        }
    }

    fun loadFeedSwitches() {
        this.squareService.getFeedUserSwitches().compose(
            RxTransformers.applyLifecycle(
                this
            )
        ).subscribe({ feedUserSwitchesResult ->
            checked = !feedUserSwitchesResult.needConfirmInsertQuCoin
            setChecked(checked)
        }, { })
    }

    fun showBalance(balance: Float) {
        binding.tvBalance.text =
            CommonUtils.getFormattedString(R.string.qu_coin_balance, WalletManager.formatQuCoinBalance(balance))
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        if (checked) {
            binding.ivNotShowNextTime.setImageResource(R.drawable.circle_checked)
        } else {
            binding.ivNotShowNextTime.setImageResource(R.drawable.circle_unchecked)
        }
        // Visibility of the opt-out row is set only here, so it changes once loadFeedSwitches
        // succeeds or the user toggles the row.
        if (showType == SHOW_TYPE_CONFIRM) {
            binding.llNotShowNextTime.visibility = View.VISIBLE
        } else {
            binding.llNotShowNextTime.visibility = View.GONE
        }
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onRuleClicked(view: View) {
        SquareWebViewActivity.start(requireActivity(), LiveConstants.QU_COIN_URL)
        dismissAllowingStateLoss()
    }

    private fun onCheckClicked(view: View) {
        checked = !checked
        setChecked(checked)
    }

    private fun onFirstConfirmClicked(view: View) {
        Analytics.track("MomentFeedListCoinDonatingConfirmButtonClick")
        // In first mode the row is hidden, so checked comes only from the server switch, or stays
        // false if that request failed.
        saveConfirmInsert(checked)
        confirmAndDismiss()
    }

    private fun onConfirmClicked(view: View) {
        Analytics.track("MomentFeedListCoinDonatingConfirmButtonClick")
        saveConfirmInsert(checked)
        confirmAndDismiss()
    }

    private fun onGetMoreCoinClicked(view: View) {
        Analytics.track("MomentFeedListCoinDonatingGetMoreCoinButtonClick")
        AbsMomentFeedPublishActivity.start(requireActivity())
        dismissAllowingStateLoss()
    }

    /**
     * Sends the inverse of checked, so ticking the row stores needConfirm false. It uses
     * applySchedulers rather than the lifecycle transformer and ignores the outcome, so the
     * request is not tied to this dialog, which is dismissed straight after.
     */
    private fun saveConfirmInsert(checked: Boolean) {
        this.squareService.putSwitchFeedConfirmInsertQuCoin(
            FeedConfirmInsertQuCoin(
                !checked
            )
        ).compose(RxTransformers.applySchedulers()).subscribe({ }, { })
    }

    fun confirmAndDismiss() {
        // A null feedWrapper skips the insertion, but a VideoFeedPage parent is still notified
        // below.
        feedWrapper?.let { QuCoinActions.insertFeedCoin(requireActivity(), this.squareService, it) }
        // parentFragment is set only when the dialog was added through a child FragmentManager, so
        // other hosts get no callback.
        if (parentFragment is VideoFeedPage) {
            (parentFragment as VideoFeedPage).onQuCoinInserted()
        }
        dismissAllowingStateLoss()
    }

    companion object {
        const val SHOW_TYPE_FIRST = 1
        const val SHOW_TYPE_CONFIRM = 2
        const val SHOW_TYPE_NO_BALANCE = 3
        const val ARG_KEY_SHOW_TYPE = "arg_key_show_type"
        const val ARG_KEY_FEED = "arg_key_feed"

        /**
         * Opens without a feed, so the dialog can only send the user to publish or to the rules
         * page.
         */
        fun showNoBalance(fm: FragmentManager) {
            show(fm, SHOW_TYPE_NO_BALANCE)
        }

        fun showFirst(fm: FragmentManager, feed: Feed?) {
            show(fm, SHOW_TYPE_FIRST, feed)
        }

        /**
         * Each call adds a new instance under the same tag. commitAllowingStateLoss lets it show
         * even after the host has saved its state.
         */
        fun show(fm: FragmentManager, showType: Int, feed: Feed? = null) {
            QuCoinAlertDialog().let {
                val b = Bundle()
                b.putInt(ARG_KEY_SHOW_TYPE, showType)
                b.putParcelable(ARG_KEY_FEED, feed)
                it.arguments = b
                fm.beginTransaction().add(it, "QuCoinAlertDialog").commitAllowingStateLoss()
            }
        }
    }
}
