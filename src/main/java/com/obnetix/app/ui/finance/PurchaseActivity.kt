/*
 * Runs the top-up screen, where the user picks a purchase strategy from a grid, chooses a pay
 * channel and pays through Pingpp. On create, init sets up LiveData observers for the selected
 * index and the pay channel, builds the views, and then loadAll sends separate requests whose
 * results fill the strategies, balance, goal progress, banners, rolling tips, rules and a
 * promotion dialog. A payment starts in postPurchase, which stores orderNumber and
 * selectedStrategy before handing the charge to Pingpp. onActivityResult then reads the result,
 * updates the balance and progress locally, syncs the order with the server and clears the pending
 * order state. EventBus events close the screen or add reward balance, and the file also declares
 * small function objects for observers, errors and extracting results.
 */
package com.obnetix.app.ui.finance

import com.pelmebex.bidding.ExtensionsKt
import org.greenrobot.eventbus.EventBus
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.common.StrictMutableLiveData
import com.obnetix.app.databinding.ActivityFinanceMyPurchaseBinding
import com.obnetix.app.events.live.BalanceSyncEvent
import com.obnetix.app.model.data.banner.Banner
import com.obnetix.app.model.data.finance.PurchaseRule
import com.obnetix.app.model.data.finance.PurchaseStatus
import com.obnetix.app.model.data.finance.PurchaseStrategiesResult
import com.obnetix.app.model.data.finance.PurchaseStrategy
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.finance.adapter.PurchaseAdapter
import com.obnetix.app.ui.webview.SquareWebViewActivity
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.ChatLauncher
import com.pelmebex.bidding.ChatSessionManager
import com.pelmebex.bidding.ClosePurchaseActivityEvent
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.PurchaseRewardHolder
import com.pelmebex.bidding.PurchaseRewardHolder2
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.LiveConstants
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.SpanTouchMovement
import com.pelmebex.bidding.SquareRouter
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.WalletManager
import com.pingplusplus.android.Pingpp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.obnetix.app.model.data.finance.PurchaseBannerResult
import com.obnetix.app.model.data.finance.PurchaseNews
import com.obnetix.app.model.db.ChatSession
import com.obnetix.app.ui.qa.QAActivity
import com.pelmebex.bidding.DelegateHolder

class PurchaseActivity : BaseActivity() {

    @Inject
    lateinit var apiUtils: ApiUtils

    private lateinit var binding: ActivityFinanceMyPurchaseBinding
    private lateinit var movementMethod: MovementMethod
    private lateinit var realm: Realm
    private lateinit var progressDialog: ProgressDialog
    private lateinit var adapter: PurchaseAdapter

    @Inject
    lateinit var squareService: SquareService
    /**
     * Strategy and order number of the payment in progress. They are set when the order request
     * succeeds and cleared once any Pingpp result reaches onActivityResult.
     */
    private var selectedStrategy: PurchaseStrategy? = null
    private var orderNumber: String? = null
    /**
     * Amount added to the local balance if the pending payment succeeds, copied from the
     * strategy's actualPurchaseCount when payment starts.
     */
    private var payRecordCount: Int = 0

    /**
     * Latest server status. refreshGoals needs it and its goals list, and a successful payment
     * raises its currentPay locally by payIncrement until the next loadStatus replaces it.
     */
    private var purchaseStatus: PurchaseStatus? = null

    private var purchaseRule: PurchaseRule? = null

    /**
     * Backs the grid adapter, and selectedIndex indexes into it, so applyStrategies refills it in
     * place and then clamps the index.
     */
    val strategies: MutableList<PurchaseStrategy> = mutableListOf()
    /**
     * Price of the selected strategy, set by the selectedIndex observer and added to currentPay
     * when a payment succeeds.
     */
    private var payIncrement: Float = 0F
    var selectedIndex: MutableLiveData<Int> = MutableLiveData()
    private var balance: Int = 0
    /**
     * Built on the first startTipAnimation call that has tips and reused after that. It restarts
     * itself at every end so the tips loop.
     */
    private var tipAnimator: AnimatorSet? = null
    private val tips: MutableList<String> = mutableListOf()
    private val banners: MutableList<Banner> = mutableListOf()

    /**
     * Starts as wx, but init replaces it with the saved preference. Its observer keeps the checked
     * state of the two channel buttons in step.
     */
    private var payChannel: StrictMutableLiveData<String> = StrictMutableLiveData("wx")

    // Banner相关
    private fun showBanners(list: List<Banner>) {
        binding.fullWidthBannerContainer.setRequestsWithRatio(
            ImageLoader4.with(this),
            CommonUtils.dpToPxInt(20F),
            4.733333F
        )
        // The listener reads the banners field, so that copy must match the shown list. The size
        // check ignores any position past its end.
        binding.fullWidthBannerContainer.setOnBannerListener {
            if (banners.size > it) {
                SquareRouter.route(this, banners[it].redirectUrl)
            }
        }
        // Refilled before the container gets the list, so click positions line up with the entries
        // in banners.
        banners.clear()
        banners.addAll(list)
        binding.fullWidthBannerContainer.setBanners(list)
    }

    /**
     * Moves the current-value label so its centre sits at ratio of the track width, keeps it
     * inside the track's left and right edges, and stretches the bar to that width. Example: a
     * track from 0 to 300 with a 60-wide label and ratio 0.1 gives width 30 and left 0. With ratio
     * 0.95, left would be 255 and is clamped to 240.
     */
    private fun updateSliderPosition(ratio: Float): Boolean {
        val sliderWidth = binding.llProgressCurrent.width
        val start = binding.flProgressParent.left
        val end = binding.flProgressParent.right
        val currentWidth = binding.flProgressParent.width * ratio
        val offsetLeft = currentWidth - sliderWidth / 2F
        val left = start + offsetLeft.toInt()
        var newLeft = left
        if (newLeft < start) {
            newLeft = start
        }
        if (newLeft + sliderWidth > end) {
            newLeft = end - sliderWidth
        }
        val layoutParams =
            binding.llProgressCurrent.layoutParams as FrameLayout.LayoutParams
        layoutParams.leftMargin = newLeft
        binding.llProgressCurrent.layoutParams = layoutParams

        val progressLayoutParams = binding.progress.layoutParams as FrameLayout.LayoutParams
        progressLayoutParams.width = currentWidth.toInt()
        binding.progress.layoutParams = progressLayoutParams

        return true
    }

    /**
     * Finds the first goal above currentPay and shows progress between the previous goal (or 0)
     * and that goal. If currentPay has reached every goal, the last two goals are used, which
     * needs at least two goals. Example: goals [100, 500, 1000] with currentPay 300 calls
     * setGoalProgress(100, 500, 300), and currentPay 1200 calls setGoalProgress(500, 1000, 1200).
     * It returns with no change when the status or goals is null.
     */
    fun refreshGoals() {
        val purchaseStatus = purchaseStatus
        purchaseStatus ?: return
        val goals = purchaseStatus.goals ?: return
        val currentPay = purchaseStatus.currentPay
        for (i in goals.indices) {
            if (currentPay < goals[i]) {
                if (i > 0) {
                    setGoalProgress(goals[i - 1], goals[i], currentPay)
                } else {
                    setGoalProgress(0, goals[0], currentPay)
                }
                return
            }
        }
        setGoalProgress(goals[goals.size - 2], goals[goals.size - 1], currentPay)
    }

    /**
     * Rotates the tips in the message view. Each cycle slides the text up into place over one
     * second, holds it for three seconds and slides it out. On end, the listener shows the next
     * tip and restarts the set. The view's tag counts finished cycles, and the tip index is that
     * count modulo tips.size, so a refilled list still wraps around.
     */
    fun startTipAnimation() {
        if (tips.isEmpty()) {
            return
        }
        // On the reuse path the text and tag keep their current values instead of going back to
        // the first tip.
        tipAnimator?.let {
            it.start()
            return
        }

        val upAnimator =
            ObjectAnimator.ofFloat(
                binding.tvMessage,
                View.TRANSLATION_Y,
                ExtensionsKt.scaleFloat(34F),
                0F
            ).apply {
                duration = 1000
            }
        val downAnimator =
            ObjectAnimator.ofFloat(binding.tvMessage, View.TRANSLATION_Y, 0F, ExtensionsKt.scaleFloat(-34F))
                .apply {
                    duration = 1000
                    startDelay = 3000
                }
        tipAnimator = AnimatorSet().apply {
            playSequentially(upAnimator, downAnimator)
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The tag is set to 0 before the first start, so it always holds an Int here.
                    val tag = binding.tvMessage.tag as Int
                    binding.tvMessage.text = tips.get((tag + 1) % tips.size)
                    binding.tvMessage.tag = tag + 1
                    animation.start()
                }
            })
        }
        binding.flMessageParent.visibility = View.VISIBLE
        binding.tvMessage.text = tips.get(0)
        binding.tvMessage.tag = 0         // 当前动画的标记
        tipAnimator?.start()
    }

    /**
     * Shows progress within one goal band and does nothing if goals is larger than nextGoals. The
     * lower label is the larger of goals and currentPay, and the upper label is the larger of
     * nextGoals and currentPay. The ratio between them is raised to 0.05 when it falls below that
     * and goals is nonzero. Example: (100, 500, 300) shows 300 of 500 with ratio 0.6, and the tip
     * text gets 200.
     */
    fun setGoalProgress(goals: Int, nextGoals: Int, currentPay: Int) {
        if (goals > nextGoals) {
            return
        }
        val goals2 = if (currentPay < goals) {
            goals
        } else {
            currentPay
        }
        val nextGoals2 = if (currentPay > nextGoals) {
            currentPay
        } else {
            nextGoals
        }
        binding.tvProgressMax.text = nextGoals2.toString()
        binding.tvProgressCurrent.text = goals2.toString()
        var ratio = (goals2.toFloat() / nextGoals2)
        if (ratio < 0.05F && goals != 0) {
            ratio = 0.05F
        }
        // The slider needs measured widths, so it waits for a layout callback. The bar width set
        // below from the screen width minus 60dp applies until updateSliderPosition sets it again.
        CommonUtils.addLayoutCallback(binding.llProgressCurrent) {
            updateSliderPosition(ratio)
        }
        binding.tvProgressTips.text = getString(R.string.purchase_progress_tips, nextGoals2 - goals2)
        val progressMaxWidth = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(60F)
        val layoutParams = binding.progress.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = (ratio * progressMaxWidth).toInt()
        binding.progress.layoutParams = layoutParams
    }

    /**
     * Saves the balance through WalletManager as well as showing it, so the field, the store and
     * the label stay in step.
     */
    fun setBalance(balance: Int) {
        WalletManager.saveBalance(balance)
        this.balance = balance
        binding.tvContentNum.text = balance.toString()
    }

    /**
     * Requests an order for the strategy and passes the returned charge JSON to Pingpp, whose
     * result comes back in onActivityResult. The response must contain order_number and charge,
     * and payChannel must not be null. On error, the dialog closes and the status and strategies
     * reload.
     */
    fun postPurchase(purchaseStrategy: PurchaseStrategy, payChannel: String?) {
        squareService.postPurchaseByPingxx(purchaseStrategy.id, payChannel!!)
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({
                val jsonObject = JSONObject(it.string())
                jsonObject.run {
                    // Stored before the payment starts so that onActivityResult can open the
                    // success screen and sync this order.
                    orderNumber = getString("order_number")
                    selectedStrategy = purchaseStrategy
                    Pingpp.createPayment(this@PurchaseActivity, get("charge").toString())
                }
            }, {
                progressDialog.cancel()
                loadStatus()
                loadStrategies()
                ErrorReporter.handleError(it, 400, 403)
            })
    }

    /**
     * Pays for the strategy at selectedIndex and does nothing while no index is set.
     * payRecordCount records that strategy's count for onActivityResult.
     */
    fun payWithChannel(payChannel: String?) {
        selectedIndex.value?.let {
            val purchaseStrategy = strategies[it]
            postPurchase(purchaseStrategy, payChannel)
            payRecordCount = purchaseStrategy.actualPurchaseCount
            progressDialog.show()
        }
    }

    /**
     * Works like payWithChannel but for a given strategy, using the current payChannel value.
     */
    fun payWithStrategy(purchaseStrategy: PurchaseStrategy) {
        postPurchase(purchaseStrategy, payChannel.value)
        payRecordCount = purchaseStrategy.actualPurchaseCount
        progressDialog.show()
    }

    /**
     * Started on every onResume. After 30 seconds it cancels the paying dialog if it is still
     * showing, and the subscription ends with the activity.
     */
    fun startTimeoutTimer() {
        Observable.timer(30, TimeUnit.SECONDS)
            .compose(bindUntilDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (progressDialog.isShowing) {
                    progressDialog.cancel()
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Shows the pay-button tag only when it has a name, sets the channel tags, replaces the
     * strategies and clamps selectedIndex. The strategies are refilled before the index changes
     * because the selectedIndex observer reads strategies[index]. Example: index 5 with 3 new
     * strategies becomes 2, and a null index becomes 0.
     */
    fun applyStrategies(result: PurchaseStrategiesResult) {
        val payButtonTag = result.payButtonTag
        if (payButtonTag != null && !TextUtils.isEmpty(payButtonTag.name)) {
            binding.includePayButton.tvPayButtonTag.visibility = View.VISIBLE
            payButtonTag.bindTextView(binding.includePayButton.tvPayButtonTag)
        } else {
            binding.includePayButton.tvPayButtonTag.visibility = View.GONE
        }
        // 充值渠道支持标签
        binding.includePayButton.channelButtonWechat.setTagText(result.wechatChannelTag)
        binding.includePayButton.channelButtonAlipay.setTagText(result.alipayChannelTag)

        val newStrategies = result.strategies
        strategies.clear()
        strategies.addAll(newStrategies)
        adapter.notifyDataSetChanged()
        val value = selectedIndex.value
        if (value != null && value >= newStrategies.size) {
            selectedIndex.value = newStrategies.size - 1
        } else if (value == null) {
            selectedIndex.value = 0
        }
    }

    // 业务逻辑相关
    fun loadAll() {
        loadUserFinance()
        loadStrategies()
        loadPurchaseRules()
        loadBanners()
        loadPromotion()
        loadStatus()
        loadPrizeNews()
    }

    fun loadPrizeNews() {
        squareService.getPurchasePrizeNews()
            .compose(RxTransformers.bindLifecycle(this))
            .map { it.news }
            .subscribe {
                // An empty news list keeps the current tips and animation.
                if (it.isNotEmpty()) {
                    tips.clear()
                    tips.addAll(it)
                    startTipAnimation()
                }
            }
    }

    fun loadBanners() {
        squareService.getPurchaseBanners()
            .compose(RxTransformers.bindLifecycle(this))
            .map { it.purchaseBanners }
            .subscribe {
                showBanners(it)
            }
    }

    /**
     * Only wx and alipay change the buttons. Any other value leaves both as they are.
     */
    fun updatePayChannel(payChannel: String) {
        if (payChannel == "wx") {
            binding.includePayButton.channelButtonWechat.setChecked(true)
            binding.includePayButton.channelButtonAlipay.setChecked(false)
        }
        if (payChannel == "alipay") {
            binding.includePayButton.channelButtonAlipay.setChecked(true)
            binding.includePayButton.channelButtonWechat.setChecked(false)
        }
    }

    private fun loadUserFinance() {
        squareService.getUserFinance(MyProfileStore.requireUserId())
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe {
                setBalance(it.balance)
            }
    }

    fun loadPromotion() {
        squareService.getPurchaseStrategyPromotion()
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe {
                PurchasePromotionDialog.show(supportFragmentManager, it)
            }
    }

    /**
     * Called again after every payment result, every order sync and every failed order request, so
     * prices and tags refresh.
     */
    fun loadStrategies() {
        squareService.getPurchaseStrategies("pingxx")
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe {
                applyStrategies(it)
            }
    }

    fun loadStatus() {
        squareService.getPurchaseStatus()
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe {
                // Each new status replaces the local one, which drops any local currentPay
                // increase.
                purchaseStatus = it
                refreshGoals()
            }
    }

    fun loadPurchaseRules() {
        squareService.getPurchaseRules()
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe {
                // Stored for the rules dialog. Until it arrives, the dialog is given null.
                purchaseRule = it
            }
    }


    // 初始化操作
    fun initAgreementText() {
        movementMethod = SpanTouchMovement { view, span ->
            span.onClick(view)
            true
        }
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                SquareWebViewActivity.start(this@PurchaseActivity, LiveConstants.PURCHASE_AGREEMENT_URL)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = -447158
                ds.isUnderlineText = false
            }
        }

        val spannableString = SpannableString(getString(R.string.square_purchase_agreement))
        spannableString.setSpan(clickableSpan, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvPurchaseAgreement.movementMethod = movementMethod
        binding.tvPurchaseAgreement.text = spannableString
    }


    /**
     * A click sets payChannel, whose observer updates the checked buttons, and saves the choice so
     * that init restores it next time.
     */
    fun initPayChannelViews() {
        binding.includePayButton.channelButtonWechat.showLabel()
        binding.includePayButton.channelButtonAlipay.showContainer()
        binding.includePayButton.channelButtonWechat.setOnClickListener {
            payChannel.value = "wx"
            AppPreferences.getInstance().putString(R.string.saved_pay_channel, "wx")
        }
        binding.includePayButton.channelButtonAlipay.setOnClickListener {
            payChannel.value = "alipay"
            AppPreferences.getInstance().putString(R.string.saved_pay_channel, "alipay")
        }
    }

    private fun setupRecycler() {
        adapter = PurchaseAdapter(this)
        // Only taps on the fl_parent view select an item. The selectedIndex observer then updates
        // payIncrement and refreshes the grid.
        adapter.setClickListener { _, position, resId ->
            if (resId == R.id.fl_parent) {
                if (adapter.itemCount == 0) {
                    return@setClickListener
                }
                selectedIndex.value = position
            }
        }
        binding.rvPurchase.layoutManager = GridLayoutManager(this, 3)
        binding.rvPurchase.setHasFixedSize(true)
        binding.rvPurchase.adapter = adapter
        binding.rvPurchase.isNestedScrollingEnabled = false
    }

    /**
     * Must run after realm is opened and before loadAll, because the handlers and load results use
     * realm, progressDialog and adapter.
     */
    private fun initViews() {
        progressDialog = CommonUtils.createProgressDialogById(this, R.string.paying)

        // 查看获得规则
        binding.llTips.setOnClickListener {
            PurchaseRulesDialog.show(supportFragmentManager, purchaseRule)
        }

        binding.includePayButton.btnPayNow.setOnClickListener {
            payWithChannel(payChannel.value)
        }
        // 联系客服
        binding.includePayButton.tvPayIssue.setOnClickListener {
            // Looks up the feedback session in realm and opens a chat with its user, or reports
            // the error.
            ChatSessionManager.getFeedbackSession(
                realm,
                { session -> ChatLauncher.startChat(this, session.chattingUser) },
                { error -> ErrorReporter.handleError(error) }
            )
        }

        binding.llPurchaseStatus.visibility = View.VISIBLE

        // Waits until the scroll view is taller than 40 scaled units and the grid and header both
        // have a height, then runs compactHeader once and removes itself.
        binding.scrollView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                if (binding.scrollView.height > ExtensionsKt.scaleToInt(40F)) {
                    if (binding.rvPurchase.height > 0) {
                        if (binding.llHeader.height > 0) {
                            compactHeader()
                            binding.scrollView.removeOnLayoutChangeListener(this)
                        }
                    }
                }
            }
        })
        setupRecycler()
        initPayChannelViews()
        initAgreementText()
        // Shows the stored balance until loadUserFinance returns.
        setBalance(WalletManager.getBalance())
    }

    // 滚动区域高度不足时，将头部移入滚动内容中
    fun compactHeader() {
        // Only applies when the scroll area is shorter than 160 scaled units. It then removes the
        // scroll view's margins and background, gives the inner container a rounded white
        // background with 10-unit margins, and moves llHeader to index 0 of the scroll content.
        if (binding.scrollView.height < ExtensionsKt.scaleToInt(160F)) {
            binding.scrollView.background = null
            var layoutParams2 = binding.scrollView.layoutParams as LinearLayout.LayoutParams
            layoutParams2.leftMargin = 0
            layoutParams2.rightMargin = 0
            layoutParams2.topMargin = 0
            binding.scrollView.layoutParams = layoutParams2

            binding.llPurchaseScrollParent.setBackgroundResource(R.drawable.shape_rc_white_corners10)
            var layoutParams = binding.llPurchaseScrollParent.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = ExtensionsKt.scaleToInt(10F)
            layoutParams.leftMargin = ExtensionsKt.scaleToInt(10F)
            layoutParams.rightMargin = ExtensionsKt.scaleToInt(10F)
            binding.llPurchaseScrollParent.layoutParams = layoutParams

            val llHeader = binding.llHeader
            val parent = llHeader.parent as ViewGroup
            // A view must be removed from its current parent before addView, which throws
            // otherwise.
            parent.removeView(llHeader)
            binding.llScrollParent.addView(llHeader, 0)
        }
    }


    // 生命周理周期相关
    private fun init() {
        // The realm and the observers are set up before initViews and loadAll, and the saved
        // channel (wx by default) is applied through payChannel so that its observer sets the
        // buttons.
        realm = Realm.getDefaultInstance()
        // Each change of selection reads the strategy at that index, so strategies must already
        // contain it.
        selectedIndex.observe(this, Observer {
            val purchaseStrategy = strategies[it]
            payIncrement = purchaseStrategy.price
            adapter.notifyDataSetChanged()
        })

        payChannel.observe(this, Observer {
            updatePayChannel(it)
        })
        val payChannelSaved = AppPreferences.getInstance().getString(R.string.saved_pay_channel, "wx")
        payChannel.value = payChannelSaved
        initViews()
        loadAll()
    }

    // Override 相关

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finance_my_purchase)
        EventBus.getDefault().register(this)
        // Injection comes before init, because its load calls use squareService.
        AppComponentHolder.getAppComponent().inject(this)
        Analytics.trackEvent("PurchasePageShow")
        init()
    }

    override fun onResume() {
        super.onResume()
        startTimeoutTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        realm.close()
        // Removing the listeners stops the tip loop, which would otherwise restart itself from
        // onAnimationEnd.
        tipAnimator?.removeAllListeners()
        if (progressDialog.isShowing) {
            progressDialog.cancel()
        }
    }

    /**
     * Closes the paying dialog for any result. For a Pingpp result with extras, success adds
     * payRecordCount to the balance, broadcasts the new balance, raises currentPay and opens the
     * success screen when an order is pending, while fail and cancel are logged to analytics.
     * Example: balance 100 with count 60 becomes 160, and currentPay 300 plus payIncrement 6.5
     * becomes 306. Strategies and goals then refresh for every request code, and refreshGoals uses
     * the locally raised currentPay.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        progressDialog.cancel()
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                val result = data.extras!!.getString("pay_result")

                ToastUtils.showToast("result: $result")
                Logger2.debug("PurchaseActivity", "pay result: ${data.toUri(0)}")
                if ("success" == result) {
                    val balance = balance + payRecordCount
                    EventBus.getDefault().post(BalanceSyncEvent(balance))
                    ToastUtils.showToast(R.string.pay_success)
                    setBalance(balance = balance)
                    purchaseStatus?.let {
                        it.currentPay = (it.currentPay + payIncrement).toInt()
                    }
                    val selectedStrategy = selectedStrategy
                    if (selectedStrategy != null && orderNumber != null) {
                        PurchaseSuccessResultActivity.start(
                            this@PurchaseActivity,
                            orderNumber!!, selectedStrategy
                        )
                    }
                } else if ("fail" == result) {
                    ToastUtils.showToast(R.string.pay_fail)
                    val errorMsg = data.extras!!.getString("error_msg")
                    val extraMsg = data.extras!!.getString("extra_msg")
                    val eventData = HashMap<String, String?>()
                    eventData["errorMsg"] = errorMsg
                    eventData["extraMsg"] = extraMsg
                    Analytics.trackEvent("PurchaseError", eventData)
                } else if ("cancel" == result) {
                    ToastUtils.showToast(R.string.pay_cancel)
                    Analytics.logEvent("PurchaseCancel")
                }
                if (orderNumber != null && result != null) {
                    // The raw result string is sent, so the server receives whatever value Pingpp
                    // returned.
                    syncOrderStatus(orderNumber!!, result)
                }
            }
            // Cleared for every Pingpp result, even without extras, so a later result cannot reuse
            // this order.
            payRecordCount = 0
            orderNumber = null
            selectedStrategy = null
        }

        // 积分充值
        loadStrategies()
        // 充值进度
        refreshGoals()
    }

    fun syncOrderStatus(orderNo: String, result: String) {
        squareService.syncOrderStatus(orderNo, result)
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe {
                // Once the server has recorded the result, the strategies reload again.
                loadStrategies()
            }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.purchase_order, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.menu_purchase_order -> {
                PurchaseOrdersActivity.start(this)
                Analytics.trackEvent("PurchaseOrdersClick")
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Any ClosePurchaseActivityEvent posted while this screen is registered finishes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleClosePurchaseActivityEvent(duEvent: ClosePurchaseActivityEvent) {
        finish()
    }

    @Subscribe(priority = 0, threadMode = ThreadMode.MAIN)
    fun handlePurchaseReward(event: PurchaseRewardHolder2) {
        val reward = event.reward
        PurchaseRewardDialog.show(supportFragmentManager, reward)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePurchaseRewardOpenEvent(event: PurchaseRewardHolder) {
        val rewardDetail = event.rewardDetail

        // 处理积分部分的逻辑
        // 只处理diamond这种rewardType
        if ("diamond" == rewardDetail.rewardType) {
            // A positive count is added to the current balance and saved through setBalance. A
            // zero or negative count changes nothing.
            if (rewardDetail.count > 0) {
                setBalance(balance + rewardDetail.count)
            }
        }
    }

    companion object {
        /**
         * Starts the screen and tracks OpenPurchase with the type only when the type is not null.
         * The single-argument overload passes null.
         */
        @JvmStatic
        fun start(c: Context, type: String?) {
            c.startActivity(Intent(c, PurchaseActivity::class.java))
            if (type != null) {
                Analytics.trackEvent("OpenPurchase", "type", type)
            }
        }

        @JvmStatic
        fun start(c: Context) {
            start(c, null)
        }
    }

}

/**
 * Wraps a lambda as a LiveData Observer. Equality and hash follow the wrapped function, so it
 * equals any Observer that is also a DelegateHolder with an equal function.
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
  DelegateHolder {

  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is DelegateHolder && function == other.getFunctionDelegate()
  }

  override fun hashCode() = function.hashCode()

  override fun onChanged(t: T) = function.invoke(t)
}

/**
 * Function object that passes errors to ErrorReporter together with the activity.
 */
class ErrorHandler(private val activity: PurchaseActivity) : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    ErrorReporter.handleError(activity, throwable)
  }
}

/**
 * Function object that opens QAActivity for the session's chatting user.
 */
class ChatSessionOpener(private val activity: PurchaseActivity) : (ChatSession) -> Unit {

  override fun invoke(session: ChatSession) {
    QAActivity.start(activity, session.chattingUser)
  }
}

/**
 * Takes the news list out of the response, the same field loadPrizeNews maps inline.
 */
object NewsExtractor : (PurchaseNews) -> List<String> {

  override fun invoke(purchaseNews: PurchaseNews): List<String> {
    return purchaseNews.news
  }
}

/**
 * Takes the banner list out of the response, the same field loadBanners maps inline.
 */
object BannerExtractor : (PurchaseBannerResult) -> List<Banner> {

  override fun invoke(result: PurchaseBannerResult): List<Banner> {
    return result.purchaseBanners
  }
}

/**
 * Passes a possibly null throwable to Logger2.
 */
object ErrorLogger : (Throwable?) -> Unit {

  override fun invoke(throwable: Throwable?) {
    Logger2.errorThrowable(throwable)
  }
}
