/*
 * Shows a full-screen dialog for sending lucky money in a live room, with a gift strategy page and
 * a normal strategy page, and with instant or timer sending. onCreateView registers for EventBus
 * and injects services. onActivityCreated then shows the wallet balance, restores the saved mode
 * and type, loads configs from the host activity's cache or through two zipped requests, and
 * refreshes the balance from the server. initView builds the tabs and pager only once configs
 * exist. The send button reads the current page's selected strategy, checks its cost against
 * diamondBalance and picks one of four send endpoints. The host activity must implement
 * LuckyMoneyConfigStore and VoiceSendHost.
 */
package com.obnetix.app.ui.luckymoney.send

import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ExtensionsKt
import org.greenrobot.eventbus.EventBus
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.common.SquareFragmentPagerAdapter
import com.obnetix.app.databinding.DialogLiveLuckyMoneySendBinding
import com.obnetix.app.events.live.BalanceSyncEvent
import com.obnetix.app.model.data.luckymoney.LuckyMoneyConfigs
import com.obnetix.app.model.data.luckymoney.LuckyMoneySendRequest
import com.obnetix.app.model.data.luckymoney.LuckyMoneyStrategy
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyConfigs
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyStrategy
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.finance.PurchaseActivity
import com.obnetix.app.ui.luckymoney.send.frgments.BaseLuckyMoneyStrategyFragment
import com.obnetix.app.ui.luckymoney.send.frgments.GiftLuckyMoneyStrategyFragment
import com.obnetix.app.ui.luckymoney.send.frgments.LuckyMoneyStrategyFragment
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.IndicatorAdapter
import com.obnetix.app.events.common.LiveEndEvent
import com.pelmebex.bidding.LuckyMoneyConfigStore
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.VoiceSendHost
import com.pelmebex.bidding.WalletManager
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveLuckyMoneySendDialog : FullScreenDialogFragment() {
    /*
     * diamondBalance 只代表内存中保存的钻石余额变量的值, 与 WalletManager 中的余额可能不同步
     */
    @Inject
    lateinit var mApiUtils: ApiUtils

    /**
     * Compared against the selected strategy's cost on send, and written only through
     * updateBalance.
     */
    private var diamondBalance: Int = 0

    @Inject
    lateinit var mSquareService: SquareService

    @Inject
    lateinit var mGson: Gson
    private lateinit var pageAdapter: LuckyMoneyStrategyPageAdapter

    private var _binding: DialogLiveLuckyMoneySendBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: DialogLiveLuckyMoneySendBinding
        get() = _binding!!

    // 发红包方式
    var luckyMoneySendMode: Int = MODE_INSTANT

    // 红包策略类型
    var luckyMoneyStrategyType: Int = TYPE_NORMAL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered first and unregistered in onDestroyView, so balance and live-end events reach
        // the dialog only while its view exists.
        EventBus.getDefault().register(this)
        AppComponentHolder.getAppComponent().inject(this)
        _binding = DialogLiveLuckyMoneySendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Shows the cached wallet balance at once; loadBalance below replaces it with the server
        // value when the request returns.
        updateBalance(WalletManager.getBalance())

        luckyMoneySendMode = AppPreferences.getInstance().getInt(R.string.saved_lucky_money_send_mode, MODE_INSTANT)
        // On first use the saved type defaults to TYPE_GIFT, so the gift tab opens whenever gift
        // configs are shown.
        luckyMoneyStrategyType = AppPreferences.getInstance()
            .getInt(R.string.saved_lucky_money_strategy_type, TYPE_GIFT)

        // loadConfigs must run before anything touches pageAdapter, because initView is what
        // creates it.
        loadConfigs()
        loadBalance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Cleared so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    private fun updateBalance(amount: Int) {
        // Guards network or event callbacks that arrive after the dialog has been removed.
        if (!isAdded) {
            return
        }
        diamondBalance = amount
        binding.tvBalance.text = CommonUtils.getFormattedString(R.string.diamond_balance, diamondBalance)
    }

    private fun loadBalance() {
        // Errors are ignored, which leaves the cached balance from onActivityCreated on screen.
        mSquareService.getUserFinance(MyProfileStore.requireUserId())
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe(
                {
                    WalletManager.saveUserFinance(it)
                    updateBalance(it.balance)
                },
                { }
            )
    }

    private fun initView() {
        // Reads the gift config from the activity cache, which loadConfigs fills before calling
        // initView; its show flag decides between two tabs and one.
        val hasGiftStrategyType = (activity as LuckyMoneyConfigStore).giftLuckyMoneyConfigs.show

        // 设置策略类型选择相关
        val indicator = CommonNavigator(context)
        // Title order must match LuckyMoneyStrategyPageAdapter.getItem: gift at index 0, normal at
        // index 1.
        val titles = if (hasGiftStrategyType) {
            arrayOf(getString(R.string.gift_lucky_money), getString(R.string.normal_lucky_money))
        } else {
            // 若只显示一个TAB,居中
            binding.indicator.updateLayoutParams<FrameLayout.LayoutParams> {
                gravity = Gravity.CENTER
            }

            arrayOf(getString(R.string.normal_lucky_money))
        }

        val indicatorAdapter = IndicatorAdapter(binding.vpStrategy, titles)
        indicator.adapter = indicatorAdapter
        indicatorAdapter.apply {
            setColors(0xFFC9C9C9.toInt(), Color.WHITE)
            setYOffset(ExtensionsKt.scaleFloat(6f))
            setTextSize(15f)

            // 如果只显示普通红包，则设置指示器颜色为透明
            if (!hasGiftStrategyType) {
                // With one tab there is nothing to choose, so the selection indicator is hidden.
                setSingleColor(Color.TRANSPARENT)
            }
        }
        binding.indicator.navigator = indicator
        ViewPagerHelper.bind(binding.indicator, binding.vpStrategy)

        // hasGiftStrategyType is fixed into the adapter here, so the page count stays 2 or 1 for
        // the dialog's lifetime.
        pageAdapter = LuckyMoneyStrategyPageAdapter(childFragmentManager, hasGiftStrategyType)
        binding.vpStrategy.adapter = pageAdapter

        // 设置发红包策略方式
        binding.luckyMoneySendModeSwitch.setMode(luckyMoneySendMode)

        // 设置要显示的策略类型
        if (hasGiftStrategyType) {
            if (luckyMoneyStrategyType == TYPE_NORMAL) {
                // With two pages, a saved TYPE_NORMAL (1) selects page 1; any other saved value
                // selects the gift page 0.
                binding.vpStrategy.currentItem = 1
            } else {
                binding.vpStrategy.currentItem = 0
            }
        } else {
            binding.vpStrategy.currentItem = 0
            // Overwrites a saved TYPE_GIFT, since the only page is the normal one.
            setStrategyType(TYPE_NORMAL)
        }

        // Listeners are attached after the initial currentItem is set, so restoring the saved page
        // does not fire onPageSelected.
        setupListeners()
    }

    private fun setupListeners() {
        binding.vpStrategy.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Position 0 is the gift page when two pages exist; the choice is saved so the
                // next dialog opens on the same tab.
                when (position) {
                    0 -> {
                        setStrategyType(TYPE_GIFT)
                    }

                    else -> {
                        setStrategyType(TYPE_NORMAL)
                    }
                }
            }
        })
        binding.flRoot.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvRules.setOnClickListener {
            binding.llQas.visibility = View.VISIBLE
        }
        binding.ivQaBack.setOnClickListener {
            binding.llQas.visibility = View.GONE
        }
        // Throttled so rapid repeated taps do not each start a send.
        RxTransformers.throttleClicks(binding.tvSend, 1).subscribe {
            val fragment =
                pageAdapter.getFragment(binding.vpStrategy, binding.vpStrategy.currentItem) as BaseLuckyMoneyStrategyFragment<*, *>

            val selectedStrategyId: String
            val cost: Int
            /*
             * 选择的当前策略id和cost
             */
            if (fragment is GiftLuckyMoneyStrategyFragment) {
                fragment.getSelectedItem().strategy.let {
                    selectedStrategyId = it.strategyId
                    // Gift strategies are charged by totalCost, normal ones by amount.
                    cost = it.totalCost
                }
            } else {
                (fragment as LuckyMoneyStrategyFragment).getSelectedItem().strategy.let {
                    selectedStrategyId = it.strategyId
                    cost = it.amount
                }
            }
            // Example: with a balance of 100 and a cost of 120, the purchase screen opens and the
            // dialog stays; with a balance of 150 the send goes out and the dialog closes.
            if (diamondBalance >= cost) {
                sendLuckyMoney2(fragment, selectedStrategyId, cost)
                // The dialog closes right away, before the send request completes.
                dismissAllowingStateLoss()
            } else {
                PurchaseActivity.start(requireActivity(), "luckMoney")
            }
        }
        binding.luckyMoneySendModeSwitch.listener = (object : LuckyMoneySendModeSwitch.ModeChangeListener {
            override fun onModeOneSelected() {
                setSendMode(MODE_INSTANT)
            }

            override fun onModeTwoSelected() {
                setSendMode(MODE_TIMER)
            }
        })

    }

    fun sendLuckyMoney2(
        showFragment: BaseLuckyMoneyStrategyFragment<*, *>,
        selectedStrategyId: String,
        cost: Int
    ) {
        // roomId and roomType come from the host activity, which must implement VoiceSendHost.
        val (roomId, roomType) = with((activity as VoiceSendHost)) {
            roomId to roomType
        }
        val info = LuckyMoneySendRequest(roomId, roomType, selectedStrategyId)

        // The endpoint depends on both the page type and the send mode, giving four cases; any
        // other mode value reaches the else branch and throws.
        val sentSingle = when {
            showFragment is GiftLuckyMoneyStrategyFragment && luckyMoneySendMode == MODE_INSTANT -> {
                mSquareService.sendGiftLuckyMoney(info)
            }
            showFragment is GiftLuckyMoneyStrategyFragment && luckyMoneySendMode == MODE_TIMER -> {
                mSquareService.sendGiftTimingLuckyMoney(info)
            }
            showFragment is LuckyMoneyStrategyFragment && luckyMoneySendMode == MODE_INSTANT -> {
                mSquareService.sendLuckyMoney(info)
            }
            showFragment is LuckyMoneyStrategyFragment && luckyMoneySendMode == MODE_TIMER -> {
                mSquareService.sendTimerLuckyMoney(info)
            }
            else -> {
                throw java.lang.RuntimeException("error type, showFragment: $showFragment , luckyMoneySendMode: $luckyMoneySendMode")
            }
        }
        sentSingle
            .compose(RxTransformers.bindToActivity(activity))
            .subscribe({
                // Posts the expected new balance as the WalletManager balance minus cost, for
                // example 500 minus 120 gives 380, to any registered subscriber.
                EventBus.getDefault().post(BalanceSyncEvent(WalletManager.getBalance() - cost))
            }, {
                ErrorReporter.handleError(it, 400, 403)
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBalanceSyncEvent(event: BalanceSyncEvent) {
        // Runs on the main thread so it can update tvBalance directly.
        updateBalance(event.balance)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveEndEvent(event: LiveEndEvent) {
        // Closes the dialog when the live session ends.
        dismissAllowingStateLoss()
    }

    fun loadConfigs() {
        val store = activity as LuckyMoneyConfigStore
        // Both configs must be cached; if either is null, both are requested again.
        if (store.luckyMoneyConfigs != null && store.giftLuckyMoneyConfigs != null) {
            initView()
            return
        }

        val luckyMoneyConfigsObservable = mSquareService.getLuckyMoneyConfigs()
            .compose(RxTransformers.bindLifecycle(this))
        val giftLuckyMoneyConfigsObservable = mSquareService.getGiftLuckyMoneyConfigs()
            .compose(RxTransformers.bindLifecycle(this))

        // zip waits for both responses and stores them on the activity, so later dialogs can skip
        // the requests.
        Observable.zip(
            luckyMoneyConfigsObservable,
            giftLuckyMoneyConfigsObservable,
            BiFunction { luckyMoneyConfigs: LuckyMoneyConfigs, giftLuckyMoneyConfigs: GiftLuckyMoneyConfigs ->
                store.luckyMoneyConfigs = luckyMoneyConfigs
                store.giftLuckyMoneyConfigs = giftLuckyMoneyConfigs
            })
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({
                // initView runs only after both configs are stored, since it reads
                // giftLuckyMoneyConfigs.show.
                initView()

                // 需要实时更新界面的显示
                repeat(pageAdapter.count) { position ->
                    val fragment =
                        pageAdapter.getFragment(binding.vpStrategy, position) as? BaseLuckyMoneyStrategyFragment<*, *>
                    // Existing strategy pages get tooSimple called on them; pages that getFragment
                    // does not return as a strategy fragment are skipped.
                    fragment?.tooSimple()
                }
            }, {
                // A failure in either request closes the dialog.
                dismissAllowingStateLoss()
            })
    }

    fun getGiftLuckyMoneyStrategies(): List<GiftLuckyMoneyStrategy>? {
        // Returns null until configs have been stored on the activity.
        return (activity as LuckyMoneyConfigStore).giftLuckyMoneyConfigs?.strategies
    }

    fun getLuckyMoneyStrategies(): List<LuckyMoneyStrategy>? {
        return (activity as LuckyMoneyConfigStore).luckyMoneyConfigs?.strategies
    }

    private fun setSendMode(mode: Int) {
        luckyMoneySendMode = mode
        // Saved so the next dialog starts in the same mode.
        AppPreferences.getInstance().putInt(R.string.saved_lucky_money_send_mode, luckyMoneySendMode)
    }

    private fun setStrategyType(type: Int) {
        luckyMoneyStrategyType = type
        AppPreferences.getInstance().putInt(R.string.saved_lucky_money_strategy_type, luckyMoneyStrategyType)
    }

    class LuckyMoneyStrategyPageAdapter(fm: FragmentManager, private val showGiftLuckyMoney: Boolean) :
        SquareFragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount() = if (showGiftLuckyMoney) {
            2
        } else {
            1
        }

        /**
         * POSITION_NONE makes ViewPager treat every page as changed, so notifyDataSetChanged
         * rebuilds them.
         */
        override fun getItemPosition(obj: Any) = POSITION_NONE

        override fun getItem(position: Int): Fragment {
            // Index 0 is the gift page only when gifts are shown; otherwise the single page is the
            // normal one.
            return if (showGiftLuckyMoney) {
                when (position) {
                    0 -> {
                        GiftLuckyMoneyStrategyFragment.newInstance()
                    }
                    else -> {
                        LuckyMoneyStrategyFragment.newInstance()
                    }
                }
            } else {
                LuckyMoneyStrategyFragment.newInstance()
            }
        }
    }

    companion object {
        const val TAG = "LiveLuckyMoneySendDialog"

        /**
         * These values are persisted in AppPreferences, so changing them alters how saved choices
         * are read back.
         */
        const val MODE_TIMER = 1
        const val MODE_INSTANT = 2
        const val TYPE_NORMAL = 1
        const val TYPE_GIFT = 2

        @JvmStatic
        fun show(activity: BaseActivity) {
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state; in that case the dialog is not restored if the activity is recreated.
            LiveLuckyMoneySendDialog().also {
                activity.supportFragmentManager
                    .beginTransaction()
                    .add(it, TAG)
                    .commitAllowingStateLoss()
            }
        }
    }
}
