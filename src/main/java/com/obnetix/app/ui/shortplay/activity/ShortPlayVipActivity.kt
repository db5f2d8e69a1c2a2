/*
 * Shows the short-play VIP purchase screen: the user's avatar and name, the VIP status loaded from
 * the video SDK, a three-column grid of goods and a payment channel choice. Pressing pay creates
 * an SDK order, sends its order number through SquareService to get a charge, and hands that
 * charge to Pingpp. The result comes back in onActivityResult, where a success polls user info for
 * a few seconds so the status refreshes. The callbacks rewrite goodsList, selectedGoods, userInfo
 * and payChannel, and the pay button text and channel buttons are redrawn from them.
 */
package com.obnetix.app.ui.shortplay.activity

import com.pelmebex.bidding.RxTransformers
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ex.videosdk.BCVideoSDKApi
import com.ex.videosdk.bean.UserInfoBean
import com.ex.videosdk.bean.order.CreateBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.common.StrictMutableLiveData
import com.obnetix.app.databinding.ActivityShortPlayVipBinding
import com.obnetix.app.model.data.shortplay.ShortPlayOrderRequest
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.qa.QAActivity
import com.obnetix.app.ui.webview.SquareWebViewActivity
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.LiveConstants
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.ChatLauncher
import com.pelmebex.bidding.ChatSessionManager
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.SpanTouchMovement
import com.pelmebex.bidding.ToastUtils
import com.pingplusplus.android.Pingpp
import com.zjch.common.network.base.AppException
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONObject

class ShortPlayVipActivity : BaseActivity() {
    private lateinit var binding: ActivityShortPlayVipBinding

    companion object {
        /**
         * Starts the screen with no extras, so everything it shows is loaded after creation.
         */
        fun start(context: Context) {
            val intent = Intent(context, ShortPlayVipActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Filled by the inject call in onCreate, so it can be used only after that call; startPayment
     * is its only user here.
     */
    @Inject
    lateinit var squareService: SquareService

    private lateinit var rvAdapter: ShortPlayVipStrategyAdapter

    /**
     * Created in bindViews. It is shown while an order is being created and cancelled on an SDK
     * order error, a charge request error or any returning activity result.
     */
    private lateinit var progressDialog: ProgressDialog

    /**
     * Last user info from the SDK. It stays null until the first fetchUserInfo succeeds, and while
     * it is null updatePayButtonText treats the user as not a VIP.
     */
    private var userInfo: UserInfoBean? = null

    private lateinit var realm: Realm

    /**
     * Goods the pay button buys, set to the first loaded item and then by grid taps; while null
     * the pay button does nothing.
     */
    var selectedGoods: GoodsListBean? = null

    /**
     * Holds the post-payment polling subscription so that starting a new countdown disposes the
     * previous one.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Same list instance the adapter was given, so it is only cleared and refilled, never
     * reassigned.
     */
    private var goodsList = mutableListOf<GoodsListBean>()

    /**
     * Selected payment channel, "wx" or "alipay". It starts as "wx", onCreate replaces it with the
     * saved preference, and its observer redraws the channel buttons.
     */
    private val payChannel: StrictMutableLiveData<String> = StrictMutableLiveData("wx")

    /**
     * Does nothing when no timer was started or the timer is already disposed.
     */
    private fun cancelTimer() {
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable?.dispose()
        }
    }

    private fun bindViews() {
        // The avatar is cached on disk and sized to 69dp; requireProfile is read here and again
        // for the name.
        ImageLoader4.with(this@ShortPlayVipActivity)
            .load(MyProfileStore.requireProfile().photoUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(CommonUtils.dpToPxInt(69f))
            .into(binding.ivAvatar)

        binding.tvName.text = MyProfileStore.requireProfile().name
        binding.ivLeftBack.setOnClickListener {
            finish()
        }

        setupPolicyText()

        setupRecyclerView()

        initClickListeners()

        progressDialog = CommonUtils.createProgressDialogById(this, R.string.paying)
    }

    private fun setupPolicyText() {
        // Movement method that passes a tapped span's click straight to the span and reports the
        // touch as handled.
        val spanClickHandler = SpanTouchMovement { widget, span ->
            span.onClick(widget)
            true
        }
        val span: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                SquareWebViewActivity.start(
                    this@ShortPlayVipActivity,
                    LiveConstants.PLAYLET_VIP_PRIVACY_URL
                )
            }

            // Draws the link in a fixed colour without an underline, replacing the default link
            // style.
            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(0xFFF92D4A.toInt())
                ds.isUnderlineText = false
            }
        }
        // setSpan needs the localized string to be at least 15 characters long, otherwise it
        // throws.
        val text = getString(R.string.short_play_charge_policy)
        val span1 = SpannableString(text)
        // Only characters 7..15 of the policy text are the clickable link
        span1.setSpan(span, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without a movement method on the TextView, the span would still draw but taps on it
        // would not reach onClick.
        binding.tvPurchaseAgreement.movementMethod = spanClickHandler
        binding.tvPurchaseAgreement.setText(span1)
    }

    private fun setupRecyclerView() {
        binding.rvStrategy.layoutManager = GridLayoutManager(this@ShortPlayVipActivity, 3)
        rvAdapter = ShortPlayVipStrategyAdapter(goodsList, this@ShortPlayVipActivity)
        // A tap selects the goods at that position, rewrites the price on the pay button and
        // redraws every cell.
        rvAdapter.setClickListener { _, position, _ ->
            selectedGoods = goodsList[position]
            updatePayButtonText()
            rvAdapter.notifyDataSetChanged()
        }
        binding.rvStrategy.adapter = rvAdapter
    }

    // Refreshes the VIP state once a second for a few seconds after a successful payment
    private fun startCountdown() {
        // count is local to each countdown. Ticks fire at 0, 1, 2, 3 and 4 seconds with count 1 to
        // 5, and each one refetches user info; the tick at 5 seconds sees count 6 and disposes the
        // timer.
        var count = 1
        cancelTimer()
        val observable = Observable.interval(0, 1, TimeUnit.SECONDS)
        // Composed with bindToLifecycle and also kept in timerDisposable so cancelTimer can stop
        // it.
        timerDisposable =  observable.compose(RxTransformers.bindToLifecycle(this))
            .subscribe {
            if (count > 5) {
                cancelTimer()
            } else {
                // The empty callback ignores the result; the status views are updated inside
                // fetchUserInfo itself.
                fetchUserInfo { }
            }
            count++
        }
    }

    private fun updatePayButtonText() {
        // There is nothing to price until goods are loaded or tapped.
        val goodsListBean = selectedGoods ?: return
        // Uses text 1 when there is no user info or the VIP has expired, and text 2 for a current
        // VIP. The price is stored in hundredths, so a goods_price of 1990 shows as 19.9.
        if (userInfo == null || isVipExpired(userInfo!!)) {
            binding.include.btnPayNow.text = CommonUtils.getFormattedString(
                R.string.short_play_vip_pay_1,
                (goodsListBean.goods_price / 100f).toString()
            )
        } else {
            binding.include.btnPayNow.text = CommonUtils.getFormattedString(
                R.string.short_play_vip_pay_2,
                (goodsListBean.goods_price / 100f).toString()
            )
        }
    }

    private fun isVipExpired(userInfo: UserInfoBean): Boolean {
        // expire_time is in seconds and is converted to milliseconds to compare with the clock.
        // Zero or a negative value counts as expired whatever the time.
        val expireDate = Date(userInfo.expire_time * 1000L)
        val expireDateLong = expireDate.time
        return userInfo.expire_time <= 0 || System.currentTimeMillis() > expireDateLong
    }

    private fun createOrder2(goodsListBean: GoodsListBean) {
        // The dialog shown here stays up until the SDK order fails, the charge request fails or
        // onActivityResult runs.
        progressDialog.show()
        BCVideoSDKApi.instance.createOrder(goodsListBean.goods_id, object : OnApiCallbackListener<CreateBean> {
            override fun onSuccess(bean: CreateBean) {
                // The SDK order number is passed on into the charge request.
                startPayment(goodsListBean, bean.order_no)
            }

            override fun onError(exception: AppException) {
                progressDialog.cancel()
                ToastUtils.show(com.obnetix.app.R.string.purchase_error)
            }
        })
    }

    private fun startPayment(goodsListBean: GoodsListBean, orderNo: String) {
        // Sends the order number, the goods and the current channel value to the server.
        val obs = squareService.createShortPlayOrder(
            ShortPlayOrderRequest(orderNo, goodsListBean, payChannel.value)
        ).compose(RxTransformers.bindToLifecycle(this))
        obs.subscribe(
            {
                // The response body is JSON whose charge field starts the Pingpp payment. Its
                // result returns through onActivityResult with Pingpp.REQUEST_CODE_PAYMENT.
                val jsonObject = JSONObject(it.string())
                Pingpp.createPayment(this@ShortPlayVipActivity, jsonObject["charge"].toString())
            },
            {
                progressDialog.cancel()
                ErrorReporter.handle(it, 400, 403)
            }
        )
    }

    private fun updatePayChannelUi(newPayChannel: String) {
        // Only "wx" and "alipay" change the buttons; any other value leaves both checks as they
        // were.
        val wxChecked = "wx" == newPayChannel
        if (wxChecked) {
            binding.include.channelButtonWechat.setChecked(true)
            binding.include.channelButtonAlipay.setChecked(false)
        }

        val aliChecked = "alipay" == newPayChannel
        if (aliChecked) {
            binding.include.channelButtonAlipay.setChecked(true)
            binding.include.channelButtonWechat.setChecked(false)
        }
    }

    private fun adjustLayout() {
        val statusHeight = CommonUtils.getStatusBarHeight()
        // The casts require the title bar to sit in a LinearLayout and the card background in a
        // FrameLayout; any other parent layout would throw here.
        val layoutParams = binding.flTitleBar.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusHeight
        binding.flTitleBar.layoutParams = layoutParams
        val titleLayoutParams = binding.flCardBg.layoutParams as FrameLayout.LayoutParams
        // The card grows by the status bar height too. For example, 165dp at density 3 is 495px,
        // and a 72px status bar makes 567px.
        titleLayoutParams.height = CommonUtils.dpToPxInt(165f) + statusHeight
        binding.flCardBg.layoutParams = titleLayoutParams
    }

    /**
     * Callers may pass vipValid to learn whether the VIP is active. onCreate passes none and the
     * countdown passes an empty one.
     */
    private fun fetchUserInfo(vipValid: ((Boolean) -> Any)? = null) {
        BCVideoSDKApi.instance.getUserInfo(object : OnApiCallbackListener<UserInfoBean> {
            override fun onSuccess(data: UserInfoBean) {
                // Stored before the views change so that later pay button text uses it.
                userInfo = data
                val expired = isVipExpired(userInfo!!)
                if (expired) {
                    vipValid?.invoke(false)
                    // An expire_time of exactly zero shows the invalid label; any other expired
                    // value, including a negative one, shows the expired label.
                    if (userInfo!!.expire_time == 0L) {
                        binding.tvVipStatus.setText(R.string.short_play_vip_invalid)
                    } else {
                        binding.tvVipStatus.setText(R.string.short_play_vip_expired)
                    }
                    // Greys the header, the six benefit labels and the two dividers with color66.
                    binding.ivTitleBg.setBackgroundResource(R.drawable.short_play_vip_title_bg_disabled)
                    binding.tvVip1.setTextColor(resources.getColor(R.color.color66))
                    binding.tvVip2.setTextColor(resources.getColor(R.color.color66))
                    binding.tvVip3.setTextColor(resources.getColor(R.color.color66))
                    binding.tvVip4.setTextColor(resources.getColor(R.color.color66))
                    binding.tvVip5.setTextColor(resources.getColor(R.color.color66))
                    binding.tvVip6.setTextColor(resources.getColor(R.color.color66))
                    binding.viewVip1.setBackgroundColor(resources.getColor(R.color.color66))
                    binding.viewVip2.setBackgroundColor(resources.getColor(R.color.color66))
                } else {
                    vipValid?.invoke(true)
                    // The expiry date is printed as year-month-day in the China locale.
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    val dateString = sdf.format(Date(userInfo!!.expire_time * 1000L))
                    binding.tvVipStatus.text = CommonUtils.getFormattedString(
                        R.string.short_play_vip_date,
                        dateString
                    )
                    // Switches the same views back to the active header and title colour.
                    binding.ivTitleBg.setBackgroundResource(R.drawable.short_play_vip_title_bg)
                    binding.tvVip1.setTextColor(resources.getColor(R.color.short_play_title))
                    binding.tvVip2.setTextColor(resources.getColor(R.color.short_play_title))
                    binding.tvVip3.setTextColor(resources.getColor(R.color.short_play_title))
                    binding.tvVip4.setTextColor(resources.getColor(R.color.short_play_title))
                    binding.tvVip5.setTextColor(resources.getColor(R.color.short_play_title))
                    binding.tvVip6.setTextColor(resources.getColor(R.color.short_play_title))
                    binding.viewVip1.setBackgroundColor(resources.getColor(R.color.short_play_title))
                    binding.viewVip2.setBackgroundColor(resources.getColor(R.color.short_play_title))
                }
            }

            // Errors leave userInfo and the status views unchanged.
            override fun onError(exception: AppException) {
            }
        })
    }

    private fun fetchGoodsList() {
        BCVideoSDKApi.instance.getAppGoodsList(object : OnApiCallbackListener<List<GoodsListBean>> {
            override fun onSuccess(data: List<GoodsListBean>) {
                // Refills the adapter's list in place, keeping the instance the adapter holds.
                goodsList.clear()
                goodsList.addAll(data)
                // Each successful load selects the first item, replacing any earlier tap; an empty
                // result keeps the old selection.
                if (data.isNotEmpty()) {
                    selectedGoods = data[0]
                }
                updatePayButtonText()
                rvAdapter.notifyDataSetChanged()
            }

            // On failure the grid keeps whatever was last loaded, or stays empty.
            override fun onError(exception: AppException) {
            }

        })
    }

    private fun initClickListeners() {
        binding.include.channelButtonWechat.showLabel()
        binding.include.channelButtonAlipay.showContainer()
        // Each channel tap updates the observed value and saves it, so the next opening of the
        // screen restores it.
        binding.include.channelButtonWechat.setOnClickListener {
            payChannel.value = "wx"
            AppPreferences.getInstance().putString(R.string.saved_pay_channel, "wx")
        }
        binding.include.channelButtonAlipay.setOnClickListener {
            payChannel.value = "alipay"
            AppPreferences.getInstance().putString(R.string.saved_pay_channel, "alipay")
        }
        binding.include.btnPayNow.setOnClickListener {
            // Taps before any goods are selected do nothing.
            if (selectedGoods != null) {
                createOrder2(selectedGoods!!)
            }
        }
        binding.include.tvPayIssue.setOnClickListener {
            // Uses the Realm opened in onCreate. One callback opens QAActivity with the session's
            // chattingUser; the other opens a chat without extras.
            ChatSessionManager.getFeedbackSession(realm, {
                QAActivity.start(this, it.chattingUser)
            }, {
                ChatLauncher.openChatWithoutExtras(this)
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled for every returning activity, not only payments; bindViews has already created
        // the dialog.
        progressDialog.cancel()
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK && data?.extras != null) {
                // pay_result is read only for an OK result that has extras. The raw value is
                // toasted and logged before the specific message.
                val result = data.extras!!.getString("pay_result")
                ToastUtils.show("result: $result")
                Logger2.debug("ShortPlayVipActivity", "pay result: ${data.toUri(0)}")
                if ("success" == result) {
                    ToastUtils.show(com.obnetix.app.R.string.pay_success)
                    // Only a success starts polling user info, so the status and colours refresh
                    // from the server.
                    startCountdown()
                } else if ("fail" == result) {
                    ToastUtils.show(com.obnetix.app.R.string.pay_fail)
                } else if ("cancel" == result) {
                    ToastUtils.show(com.obnetix.app.R.string.pay_cancel)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShortPlayVipBinding.inflate(layoutInflater)
        // Fills squareService; it must run before anything can start a payment.
        AppComponentHolder.getAppComponent().inject(this)
        // Opened here and closed in onDestroy; the feedback button reads it.
        realm = Realm.getDefaultInstance()
        setContentView(binding.root)

        adjustLayout()

        // bindViews creates rvAdapter and progressDialog, which the fetch callbacks and
        // onActivityResult use, so it must run before the fetches.
        bindViews()
        fetchGoodsList()
        fetchUserInfo()

        payChannel.observe(this) {
            // The !! requires the channel value never to be null.
            updatePayChannelUi(it!!)
        }
        // Restores the saved channel, defaulting to "wx" when none was saved.
        payChannel.value = AppPreferences.getInstance().getString(R.string.saved_pay_channel, "wx")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the Realm opened in onCreate; the feedback button cannot use it after this.
        realm.close()
    }
}
