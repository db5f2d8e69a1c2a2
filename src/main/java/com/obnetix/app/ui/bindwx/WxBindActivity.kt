/*
 * Shows the WeChat-linked account carried in the launch intent next to the logged-in profile, with
 * income, balance and gold figures for each. Tapping the bind button checks the linked account's
 * figures against the config caps, then opens either the warning dialog or a notice that refuses
 * the change. requestWxAuth sends a WeChat auth request tagged with this class's name. The result
 * comes back as an EventBus AuthResult2, which is matched by that tag and passed to bindWx; on
 * success the screen closes. onCreate must register with EventBus, inject, and read the extra
 * before any view or network method runs.
 */
package com.obnetix.app.ui.bindwx

import org.greenrobot.eventbus.EventBus
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.google.gson.Gson
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.base.WeChatApi
import com.obnetix.app.databinding.ActivityWxBindBinding
import com.obnetix.app.model.data.bindwx.WxBindRequestBody
import com.obnetix.app.model.data.bindwx.WxBindUserData
import com.obnetix.app.model.data.finance.UserFinance
import com.obnetix.app.model.db.MyProfile
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AuthResult2
import com.pelmebex.bidding.ChatLauncher
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 微信重新绑定界面
 */

class WxBindActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initView; any view method called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityWxBindBinding

    /**
     * Created in initView; shown while a WeChat auth request is pending and cancelled when the
     * matching auth event arrives.
     */
    private lateinit var mDialog: ProgressDialog

    /**
     * Both services are filled by the inject(this) call in onCreate, so they are usable only after
     * it.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mSquareService: SquareService

    /**
     * Linked account's user, finance and config caps, taken from the intent extra in onCreate.
     */
    lateinit var mWxBindUserData: WxBindUserData

    /**
     * Stays null until loadUserFinance gets a response; showProfile leaves the finance rows alone
     * while it is null.
     */
    private var finance: UserFinance? = null

    companion object {
        /**
         * Key for the parcelable WxBindUserData extra, despite the word "error" in the name.
         */
        const val WX_BIND_ERROR_EXTRA = "arg_wx_bind_error_string"

        /**
         * onCreate reads this extra with !!, so launching without it crashes; starting through
         * this method ensures it is present.
         */
        fun start(context: Context, bindDataString: WxBindUserData) {
            val intent = Intent(context, WxBindActivity::class.java).apply {
                putExtra(WX_BIND_ERROR_EXTRA, bindDataString)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The title bar's top margin is set to the status bar height, while the scroll view keeps its
     * layout margin and adds that height. The gradient is 63% of screen height, so a 2000 px
     * screen gives 1260 px.
     */
    private fun initView() {
        mDialog = CommonUtils.createProgressDialogById(this, R.string.binding)
        val statusBarHeight: Int = CommonUtils.getStatusBarHeight()
        val layoutParams = binding.flTitleBar.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight
        binding.flTitleBar.layoutParams = layoutParams
        val layoutParams2 = binding.scrollView.layoutParams as FrameLayout.LayoutParams
        layoutParams2.topMargin = layoutParams2.topMargin + statusBarHeight
        binding.scrollView.layoutParams = layoutParams2
        val params2 = binding.gradient.layoutParams
        params2.height = (CommonUtils.getScreenHeight() * 0.63f).toInt()
        binding.gradient.layoutParams = params2

        // Reserves 271 dp of the row for the other widgets, so a long name is capped rather than
        // pushing them off screen.
        binding.tvUserBind.maxWidth = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(271f)
        binding.tvToBind.setOnClickListener {
            showUnbindDialog()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvChatSys.setOnClickListener {
            ChatLauncher.openChatWithoutExtras(this)
        }
    }

    /**
     * Passing all three caps opens WxUnbindWarnDialog. Otherwise a non-cancelable notice shows the
     * caps in the order income, balance, gold, matching the format arguments of the string
     * resource.
     */
    private fun showUnbindDialog() {
        val withinLimits = isWithinExtractLimits()
        if (withinLimits) WxUnbindWarnDialog.show(supportFragmentManager, mWxBindUserData)
        else {
            SquareAlertDialogBuilder(this)
                .setPositiveButtonRes(R.string.ok) { }
                .setTitle(getString(R.string.wx_unbind_disabled_title))
                .setContentCentered(
                    getString(
                        R.string.wx_unbind_disabled_content,
                        mWxBindUserData.config.maxExtractableIncome,
                        mWxBindUserData.config.maxBalance,
                        mWxBindUserData.config.maxExtractableGold,
                    ), false
                )
                .setTitleTextSize(16f)
                .setContentTextSize(16f)
                .setCancelable(false)
                .setTitleCentered(false)
                .setTitleHorizontalMargin(CommonUtils.dpToPxInt(22.5f))
                .setContentHorizontalMargin(CommonUtils.dpToPxInt(22.5f))
                .setContentColor(0xFF666666.toInt())
                .show()
        }
    }

    /**
     * The state is the current millis followed by the simple class name, so handleWeixinAuthEvent
     * can ignore auth results started elsewhere. The progress dialog stays up until that event
     * arrives.
     */
    fun requestWxAuth() {
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "${System.currentTimeMillis()}${WxBindActivity::class.java.simpleName}"
        }
        WeChatApi.INSTANCE.getWxApi().sendReq(req)
        if (!mDialog.isShowing) mDialog.show()
    }

    /**
     * Fetches the current user's finance; the subscription is tied to this activity's lifecycle
     * and reruns showProfile to fill the finance rows.
     */
    private fun loadUserFinance() {
        mSquareService.getUserFinance(MyProfileStore.requireUserId())
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe {
                finance = it
                showProfile()
            }
    }

    /**
     * All three checks are inclusive: a balance of 50 with maxBalance 50 passes, and any single
     * value above its cap returns false.
     */
    private fun isWithinExtractLimits():Boolean{
        return (mWxBindUserData.finance.extractableGold<=mWxBindUserData.config.maxExtractableGold&&
            mWxBindUserData.finance.extractableIncome<=mWxBindUserData.config.maxExtractableIncome&&
            mWxBindUserData.finance.balance<=mWxBindUserData.config.maxBalance)
    }

    private fun showWxUserData() {
        ImageLoader5.loadAvatar(mWxBindUserData.user.photoUrl, binding.ivUserBind)
        binding.tvUserBind.text = mWxBindUserData.user.name
        binding.tvSquareIdBind.text = getString(R.string.square_id_holder, mWxBindUserData.user.squareId)
        ImageLoader5.loadFitCenter(mWxBindUserData.user.levelIconUrl, binding.ivLevelBind)
        binding.incomeData.setData(mWxBindUserData.finance.extractableIncome)
        binding.balanceData.setData(mWxBindUserData.finance.balance)
        binding.goldData.setData(mWxBindUserData.finance.extractableGold)
    }

    /**
     * Runs twice: once in onCreate without finance, and again after loadUserFinance stores it.
     */
    private fun showProfile() {
        val profile: MyProfile = MyProfileStore.requireProfile()
        ImageLoader5.loadAvatar(profile.photoUrl, binding.ivUserToBind)
        binding.tvUserToBind.text = profile.name
        binding.tvSquareIdToBind.text = getString(R.string.square_id_holder, profile.squareId)
        ImageLoader5.loadFitCenter(profile.levelIconUrl, binding.ivLevelToBind)
        if (finance!=null){
            binding.incomeDataTo.setData(finance!!.extractableIncome)
            binding.balanceDataTo.setData(finance!!.balance)
            binding.goldDataTo.setData(finance!!.extractableGold)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters here: the binding exists before initView, injection happens before
        // loadUserFinance uses mSquareService, and the extra is read before the show methods use
        // it.
        binding = ActivityWxBindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CommonUtils.setStatusBarDarkMode(this,true)
        // Paired with unregister in onDestroy, so events are not delivered after the activity is
        // destroyed.
        EventBus.getDefault().register(this)
        AppComponentHolder.getAppComponent().inject(this)

        mWxBindUserData = intent.getParcelableExtra(WX_BIND_ERROR_EXTRA)!!

        initView()
        showWxUserData()
        showProfile()
        loadUserFinance()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. Events whose state lacks this class name return early, leaving the
     * dialog as it is. On success, the auth code goes to bindWx; a bind success shows a toast and
     * finishes, while errors go to ErrorReporter.report with 400 and 403.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleWeixinAuthEvent(event: AuthResult2) {
        if (!event.response.state.contains(WxBindActivity::class.java.simpleName)) return
        if (mDialog.isShowing) mDialog.cancel()
        if (event.success) {
            val bindWx = mSquareService.bindWx(
                MyProfileStore.requireUserId(),
                WxBindRequestBody(event.response.code, "YOUR_WECHAT_APP_ID", true)
            )
            bindWx.compose(RxTransformers.bindLifecycle<Any>(this))
                .subscribe({
                    ToastUtils.showToast(R.string.bind_success)
                    finish()
                }, Consumer<Throwable?> { ErrorReporter.report(it, 400, 403)})
        } else {
            ToastUtils.showToast(R.string.wx_login_fail)
        }
    }
}
