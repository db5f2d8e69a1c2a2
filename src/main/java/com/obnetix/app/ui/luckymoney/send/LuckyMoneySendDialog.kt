/*
 * Shows a full-screen dialog where a user in a live room picks a lucky money strategy and sends
 * it. Strategy configs are cached on the host activity through ILuckyMoneyConfig and fetched from
 * SquareService only when either is missing. Setting up the pager then builds one page (normal) or
 * two pages (gift, then normal), depending on the gift config's show flag. The balance comes first
 * from UserFinanceManager, then from the network and from BalanceSyncEvent posts on EventBus. The
 * send button checks the selected strategy's cost against that balance and calls one of four
 * endpoints, chosen by page type and send mode. The host activity must implement both
 * ILuckyMoneyConfig and ILiveRoom, because it is cast to them without a check.
 */
package com.obnetix.app.ui.luckymoney.send

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.AppPreferences
import com.obnetix.app.BaseFragmentPagerAdapter
import com.obnetix.app.ui.luckymoney.send.frgments.BaseLuckyMoneyStrategyFragment
import com.obnetix.app.base.FullScreenDialogFragment
import com.pelmebex.bidding.MyProfileStore
import com.obnetix.app.DensityUtils
import com.obnetix.app.ErrorHandlerUtils
import com.obnetix.app.ui.luckymoney.send.frgments.GiftLuckyMoneyStrategyFragment
import com.obnetix.app.ILiveRoom
import com.obnetix.app.ILuckyMoneyConfig
import com.obnetix.app.IndicatorHelper
import com.obnetix.app.InjectorHolder
import com.obnetix.app.databinding.LuckyMoneySendDialogBinding
import com.obnetix.app.events.common.LiveEndEvent
import com.pelmebex.bidding.RxTransformers
import com.obnetix.app.events.common.LiveEndEvent
import com.obnetix.app.ui.luckymoney.send.frgments.LuckyMoneyStrategyFragment
import com.obnetix.app.R
import com.pelmebex.bidding.CommonUtils
import com.obnetix.app.TitleNavigatorAdapter
import com.obnetix.app.UserFinanceManager
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.events.live.BalanceSyncEvent
import com.obnetix.app.model.data.luckymoney.GiftLuckyMoneyStrategyItem
import com.obnetix.app.model.data.luckymoney.LuckyMoneyConfigs
import com.obnetix.app.model.data.luckymoney.LuckyMoneySendRequest
import com.obnetix.app.model.data.luckymoney.LuckyMoneyStrategy
import com.obnetix.app.model.data.luckymoney.LuckyMoneyStrategyItem
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyConfigs
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyStrategy
import com.obnetix.app.request.http.SquareService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.obnetix.app.ui.finance.PurchaseActivity
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.ThreadMode

class LuckyMoneySendDialog : FullScreenDialogFragment() {

    /**
     * Injected in onCreateView, which runs before onActivityCreated first uses the service.
     */
    @Inject lateinit var mSquareService: SquareService
    @Inject lateinit var mApiUtils: ApiUtils
    @Inject lateinit var mGson: Gson
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: LuckyMoneySendDialogBinding? = null

    /**
     * 发送模式，即：立即发送、定时发送
     */
    private var sendMode = MODE_INSTANT

    /**
     * 策略模式，即：普通幸运红包、礼物幸运红包
     */
    private var strategyType = STRATEGY_TYPE_NORMAL

    /**
     * Last balance shown on screen; the send handler compares strategy costs against it, so it
     * stays 0 until showBalance runs while the dialog is added.
     */
    private var balance: Int = 0

    /**
     * Assigned only in setupPager, so anything reading it, such as the send handler, must be bound
     * after setupPager has run.
     */
    private lateinit var pageAdapter: SendPagerAdapter

    /**
     * Throws a NullPointerException outside the view lifecycle, for example in a callback that
     * arrives after onDestroyView.
     */
    val requireBinding: LuckyMoneySendDialogBinding
        get() = binding!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Shows the cached balance at once; loadUserFinance replaces it with the server value
        // later.
        showBalance(UserFinanceManager.getBalance())

        // When nothing is saved, the send mode defaults to instant but the strategy type defaults
        // to gift, not to the field's normal initial value.
        sendMode = AppPreferences.getInstance().getInt(R.string.saved_lucky_money_send_mode, MODE_INSTANT)
        strategyType = AppPreferences.getInstance().getInt(R.string.saved_lucky_money_strategy_type, STRATEGY_TYPE_GIFT)

        // loadConfigs ends in setupPager, either at once or after both configs arrive, while the
        // finance request runs alongside it.
        loadConfigs()
        loadUserFinance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Paired with the unregister in onDestroyView, so events reach the dialog only while its
        // view exists.
        EventBus.getDefault().register(this)
        InjectorHolder.getAppComponent().inject(this)
        return LuckyMoneySendDialogBinding.inflate(inflater, container, false)
                .also { this.binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        binding = null
    }

    private fun loadUserFinance() {
        mSquareService.getUserFinance(MyProfileStore.getUserId())
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .subscribe { userFinance ->
                    UserFinanceManager.update(userFinance)
                    // The shared UserFinanceManager is updated before the text, so later reads of
                    // getBalance see the server value.
                    showBalance(userFinance.balance)
                }
    }

    private fun bindListeners() {
        // Assumes the gift page is at position 0 and the normal page follows it, matching
        // SendPagerAdapter when gift is shown.
        requireBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    setStrategyType(STRATEGY_TYPE_GIFT)
                } else {
                    setStrategyType(STRATEGY_TYPE_NORMAL)
                }
            }
        })

        requireBinding.closeButton.setOnClickListener { dismissAllowingStateLoss() }

        requireBinding.showOverlayButton.setOnClickListener {
            // The overlay is only shown or hidden here and holds no state of its own.
            requireBinding.overlayLayout.visibility = View.VISIBLE
        }
        requireBinding.hideOverlayButton.setOnClickListener {
            requireBinding.overlayLayout.visibility = View.GONE
        }

        RxTransformers.throttleClicks(requireBinding.sendButton, 1L)
                .subscribe {
                    // Which branch runs depends on the fragment of the current page. Example: with
                    // balance 500 and a gift strategy whose totalCost is 300, the request is sent
                    // and the dialog closes; with balance 200, PurchaseActivity opens and the
                    // dialog stays open.
                    when (val baseLuckyMoneyStrategyItem = pageAdapter.getFragment(
                            requireBinding.viewPager,
                            requireBinding.viewPager.currentItem
                    ) as BaseLuckyMoneyStrategyFragment<*, *>) {
                        is GiftLuckyMoneyStrategyFragment -> {
                            val giftLuckyMoneyStrategyItem = baseLuckyMoneyStrategyItem.getSelectedItem() as GiftLuckyMoneyStrategyItem
                            // Gift strategies are priced by totalCost, while normal ones are
                            // priced by amount.
                            if (balance >= giftLuckyMoneyStrategyItem.strategy.totalCost) {
                                sendLuckyMoneyRequest(baseLuckyMoneyStrategyItem, giftLuckyMoneyStrategyItem.strategy.strategyId, giftLuckyMoneyStrategyItem.strategy.totalCost)
                                // Closes without waiting for the response; the request is bound to
                                // the activity lifecycle, so it outlives the dialog.
                                dismissAllowingStateLoss()
                            } else {
                                PurchaseActivity.start(requireActivity(), "luckMoney")
                            }
                        }
                        else -> {
                            // Every page that is not a gift page is treated as a
                            // LuckyMoneyStrategyFragment.
                            val normalLuckyMoneyStrategyItem = (baseLuckyMoneyStrategyItem as LuckyMoneyStrategyFragment).getSelectedItem() as LuckyMoneyStrategyItem
                            if (balance >= normalLuckyMoneyStrategyItem.strategy.amount) {
                                sendLuckyMoneyRequest(baseLuckyMoneyStrategyItem, normalLuckyMoneyStrategyItem.strategy.strategyId, normalLuckyMoneyStrategyItem.strategy.amount)
                                dismissAllowingStateLoss()
                            } else {
                                PurchaseActivity.start(requireActivity(), "luckMoney")
                            }
                        }
                    }
                }

        // The switch only records the mode; the mode is read when a send happens.
        requireBinding.sendModeSwitch.setListener(object : LuckyMoneySendModeSwitch.Listener() {
            override fun onInstantSelected() {
                setSendMode(MODE_INSTANT)
            }

            override fun onTimingSelected() {
                setSendMode(MODE_TIMING)
            }

        })
    }

    private fun setupPager() {
        // loadConfigs has stored both configs on the activity before this runs.
        val config = (activity as ILuckyMoneyConfig).giftLuckyMoneyConfigs
        val commonNavigator = CommonNavigator(context)
        val titles: Array<String>
        // The show flag decides the titles, the page count and the indicator style, and the same
        // flag is passed to SendPagerAdapter so all three agree.
        if (config.show) {
            titles = arrayOf(getString(R.string.gift_lucky_money), getString(R.string.normal_lucky_money))
        } else {
            titles = arrayOf(getString(R.string.normal_lucky_money))
            // With a single title, the indicator is centred instead of keeping its layout gravity.
            requireBinding.indicator.layoutParams = (requireBinding.indicator.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.CENTER
            }
        }
        TitleNavigatorAdapter(requireBinding.viewPager, titles as Array<CharSequence>).also {
            commonNavigator.adapter = it
            it.setTextColors(0xffc9c9c9.toInt(), Color.WHITE)
            it.setItemPadding(DensityUtils.dp2px(6f))
            it.setTextSize(15f)
            if (!config.show) {
                // A zero height hides the selection line when there is nothing to switch between.
                it.setIndicatorHeight(0)
            }
        }
        requireBinding.indicator.navigator = commonNavigator
        // Links the indicator and the pager so each follows the other's selection.
        IndicatorHelper.bind(requireBinding.indicator, requireBinding.viewPager)

        pageAdapter = SendPagerAdapter(childFragmentManager, config.show).also { requireBinding.viewPager.adapter = it }
        // Restores the saved send mode into the switch.
        requireBinding.sendModeSwitch.setMode(sendMode)
        if (config.show) {
            // Reopens the page matching the saved strategy type: normal goes to 1 and gift goes to
            // 0.
            if (strategyType == STRATEGY_TYPE_NORMAL)
                requireBinding.viewPager.currentItem = 1
            else
                requireBinding.viewPager.currentItem = 0
        } else {
            requireBinding.viewPager.currentItem = 0
            // Without a gift page, the saved type is forced to normal so the next open starts
            // there.
            setStrategyType(STRATEGY_TYPE_NORMAL)
        }
        // Listeners come last because the send handler reads pageAdapter and the pager.
        bindListeners()
    }

    private fun showBalance(balance: Int) {
        // Network and event callbacks can arrive after the dialog is detached, when the binding
        // may be gone.
        if (!isAdded) {
            return
        }

        this.balance = balance
        requireBinding.balanceText.text = CommonUtils.getFormatString(R.string.diamond_balance, this.balance)
    }

    fun loadConfigs() {
        val activity = activity
        val configHolder = activity as ILuckyMoneyConfig
        // If either config is missing, both are fetched again, even when one is already cached.
        if (configHolder.luckyMoneyConfigs == null ||
            configHolder.giftLuckyMoneyConfigs == null) {
            val normalConfigs = mSquareService.luckyMoneyConfigs
                    .compose(
                            RxTransformers.bindToLifecycle(this)
                    )
            val giftConfigs = mSquareService.giftLuckyMoneyConfigs
                    .compose(
                            RxTransformers.bindToLifecycle(this)
                    )
            // zip emits only after both requests succeed; it stores the configs on the activity
            // before the pager is set up.
            Observable.zip(normalConfigs, giftConfigs,
                    BiFunction<LuckyMoneyConfigs, GiftLuckyMoneyConfigs, Unit> { configs, giftConfigs ->
                        configHolder.luckyMoneyConfigs = configs
                        configHolder.giftLuckyMoneyConfigs = giftConfigs
                    }).compose(
                    RxTransformers.bindToLifecycle(this))
                    .subscribe {
                        setupPager()
                        // Pages read their strategies through the accessors below, so each page
                        // that already exists is refreshed after the configs are stored; pages not
                        // yet created give null and are skipped.
                        for (index in 0 until pageAdapter.count) {
                            val strategyItem = pageAdapter.getFragment(requireBinding.viewPager, index) as? BaseLuckyMoneyStrategyFragment<*, *>
                            strategyItem?.refresh()
                        }
                    }
        } else {
            setupPager()
        }
    }

    /**
     * Returns null until the normal configs have been loaded onto the activity.
     */
    fun luckyMoneyStrategies(): List<LuckyMoneyStrategy>? {
        return (activity as ILuckyMoneyConfig).luckyMoneyConfigs?.strategies
    }

    /**
     * Returns null until the gift configs have been loaded onto the activity.
     */
    fun giftLuckyMoneyStrategies(): List<GiftLuckyMoneyStrategy>? {
        return (activity as ILuckyMoneyConfig).giftLuckyMoneyConfigs?.strategies
    }

    /**
     * Delivered on the main thread, because showBalance touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBalanceSyncEvent(event: BalanceSyncEvent) {
        showBalance(event.balance)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveEndEvent(event: LiveEndEvent) {
        // Closes the dialog when the live session ends.
        dismissAllowingStateLoss()
    }

    fun setSendMode(mode: Int) {
        // Persisted so the next dialog opens in the same mode.
        sendMode = mode
        AppPreferences.getInstance().putInt(R.string.saved_lucky_money_send_mode, mode)
    }

    fun setStrategyType(tpe: Int) {
        // Persisted so the next dialog opens on the same page.
        strategyType = tpe
        AppPreferences.getInstance().putInt(R.string.saved_lucky_money_strategy_type, tpe)
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
     */
    class SendPagerAdapter(fragmentManager: FragmentManager, private val showGift: Boolean) : BaseFragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = if (showGift) 2 else 1

        /**
         * With gift shown, position 0 is the gift page and any other position is the normal page;
         * without gift, every position gives the normal page.
         */
        override fun getItem(i: Int): Fragment = if (showGift) {
            when (i) {
                0 -> GiftLuckyMoneyStrategyFragment.newInstance()
                else -> LuckyMoneyStrategyFragment.newInstance()
            }
        } else {
            LuckyMoneyStrategyFragment.newInstance()
        }

        // Pages are always recreated when the data set changes
        override fun getItemPosition(`object`: Any) = PagerAdapter.POSITION_NONE
    }

    /**
     * Builds the request from the room id and type of the host activity, then picks an endpoint
     * from the fragment's class and the current sendMode.
     */
    fun sendLuckyMoneyRequest(showFragment: BaseLuckyMoneyStrategyFragment<*, *>, selectedStrategyId: String, cost: Int) {
        val dataManager = activity as ILiveRoom
        val request = LuckyMoneySendRequest(dataManager.getRoomId(), dataManager.getRoomType(), selectedStrategyId)
        when {
            showFragment is GiftLuckyMoneyStrategyFragment && sendMode == MODE_INSTANT -> mSquareService.sendGiftLuckyMoney(request)
            showFragment is GiftLuckyMoneyStrategyFragment && sendMode == MODE_TIMING -> mSquareService.sendGiftTimingLuckyMoney(request)
            showFragment is LuckyMoneyStrategyFragment && sendMode == MODE_INSTANT -> mSquareService.sendLuckyMoney(request)
            // Any other combination, such as an unsaved mode value outside 1 and 2, makes the else
            // branch throw.
            showFragment is LuckyMoneyStrategyFragment && sendMode == MODE_TIMING -> mSquareService.sendTimerLuckyMoney(request)
            else -> throw RuntimeException("error type, showFragment: $showFragment , luckyMoneySendMode: $sendMode")
        }.compose(RxTransformers.bindToActivityLifecycle(activity))
            .subscribe({
                // Posts the locally reduced balance without refetching; for example, a balance of
                // 1000 with cost 300 posts 700. The base is the value in UserFinanceManager, not
                // this dialog's balance field.
                EventBus.getDefault().post(BalanceSyncEvent(UserFinanceManager.getBalance() - cost))
            }) { throwable ->
                ErrorHandlerUtils.handleError(throwable, 400, 403)
            }
    }

    /**
     * TAG is the fragment tag used by show.
     */
    companion object {
        const val TAG = "LiveLuckyMoneySendDialog"
        /**
         * These values are stored in AppPreferences, so changing them changes the meaning of
         * values already saved.
         */
        const val MODE_TIMING = 1
        const val MODE_INSTANT = 2
        const val STRATEGY_TYPE_GIFT = 2
        const val STRATEGY_TYPE_NORMAL = 1

        @JvmStatic
        fun show(activity: BaseActivity) {
            LuckyMoneySendDialog().run {
                // Allows state loss, so the dialog can be added even after the activity has saved
                // its state.
                activity.supportFragmentManager.beginTransaction().add(this, TAG).commitAllowingStateLoss()
            }
        }
    }

}
