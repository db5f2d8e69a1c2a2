/*
 * A full-screen dialog that offers a newcomer in a live show a one-tap gift send. The companion
 * fetches a draw config and, only when its visible flag is set, adds the dialog with that config
 * as a parcelable argument. On view creation the dialog injects its dependencies, binds the
 * config, loads the title and gift images and shows the cached wallet balance. Once the view
 * exists, it refreshes that balance from the server. While the view is alive it stays registered
 * on the event bus, so a live end event dismisses it.
 */
package com.obnetix.app.ui.liveshow.newbie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogNewbieSendGiftGuideBinding
import com.obnetix.app.model.data.newbieguides.NewbieGuideSendGiftDrawConfig
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.liveshow.LivePullActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import org.greenrobot.eventbus.EventBus
import com.pelmebex.bidding.ImageLoader4
import com.obnetix.app.events.common.LiveEndEvent
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.WalletManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class NewbieSendGiftGuideDialog : FullScreenDialogFragment() {

    @Inject
    lateinit var squareService: SquareService

    private lateinit var binding: DialogNewbieSendGiftGuideBinding

    companion object {

        // Fetches the guide config and shows the dialog only when the server marks it visible.
        fun showGuideIfNeeded(activity: LivePullActivity, squareService: SquareService) {
            squareService.getNewbieGuideSendGiftDrawConfig()
                    .compose(RxTransformers.bindActivity(activity))
                    .subscribe{ config ->
                        if (config.visible) {
                            // commitAllowingStateLoss lets the add go through even if the result
                            // arrives after the activity has saved its state, instead of throwing.
                            activity.supportFragmentManager.beginTransaction()
                                    .add(
                                            NewbieSendGiftGuideDialog().apply {
                                                arguments = Bundle().apply {
                                                    // This key must match the one read in onCreateView,
                                                    // where a missing argument fails the null assertion.
                                                    putParcelable("config", config)
                                                }
                                            },
                                            "NewbieSendGiftGuideDialog"
                                    )
                                    .commitAllowingStateLoss()
                        }
                    }
        }
    }

    /**
     * The balance is saved to WalletManager before the label is updated, so later cached reads see
     * the fresh value.
     */
    private fun loadUserFinance() {
        squareService.getUserFinance(MyProfileStore.requireUserId())
                .compose(RxTransformers.bindFragment(this))
                .subscribe { finance ->
                    WalletManager.saveBalance(finance.balance)
                    updateBalance(finance.balance)
                }
    }

    private fun updateBalance(balance: Int) {
        binding.tvFinance.text = CommonUtils.getFormattedString(R.string.balance_diamond2, balance)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveSummaryShownEvent(event: LiveEndEvent) {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogNewbieSendGiftGuideBinding.inflate(inflater, container, false)

        // squareService is first used in loadUserFinance, which runs from onViewCreated, so this
        // injection must stay ahead of it.
        AppComponentHolder.getAppComponent().inject(this)

        // The cast fails with ClassCastException if the dialog is hosted by any activity other
        // than LivePullActivity, which is the type showGuideIfNeeded requires.
        val activity = lifecycleActivity as LivePullActivity

        val config: NewbieGuideSendGiftDrawConfig = requireArguments().getParcelable("config")!!
        binding.setDrawConfig(config)

        ImageLoader4.with(this)
                .load(config.titleUrl)
                .into(binding.ivTitle)

        ImageLoader4.with(this)
                .load(config.gift.imageUrl)
                .into(binding.ivGift)

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        RxTransformers.clicks(binding.btnDraw).subscribe {
            Analytics.logEvent("NewbieSendGiftGuideSendClick")
            // Sends one unit of the configured gift. If there is no current show or creator, the
            // creator id passed is null.
            activity.onGiftSent(activity.currentLiveShow?.creator?.id, config.gift, null, 1)
            dismissAllowingStateLoss()
        }
        // Show the cached balance until the fresh one arrives.
        this.updateBalance(WalletManager.getBalance())

        // Registration is tied to the view's lifetime and paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // This event is logged each time the view is destroyed, whether by the close button, the
        // send button or a live end event.
        Analytics.logEvent("NewbieSendGiftGuideDialogClosed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.loadUserFinance()
    }
}
