/*
 * Shows a user's profile screen and leaves the data loading, header and follow display to
 * subclasses. onCreate inflates the binding, injects services, registers for EventBus and calls
 * init, which reads the user id and adapter from the Intent, builds the views and starts the
 * chat-info request and the options menu. Subclasses feed results back through showUser,
 * updateUserPhotos, updateFollowState and showLiveShowEntry. isFollowing and isFollowed are shared
 * state, set either by subclasses or by FollowEvent broadcasts, and each change ends in
 * onFollowStateChanged. refreshData runs on every resume, including the first one after onCreate.
 */
package com.obnetix.app.ui.profile

import com.pelmebex.bidding.ExtensionsKt
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.ActivityUserProfileBinding
import com.obnetix.app.model.data.liveshow.LiveShow
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.db.ChattingUserProperty
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.mediapreview.AbsMediaPreviewTransitionActivity
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.ChatSessionManager
import com.pelmebex.bidding.AppComponentHolder
import org.greenrobot.eventbus.EventBus
import com.obnetix.app.events.live.FollowEvent
import com.pelmebex.bidding.FollowUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.NewYearTheme
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.UserProfileMenu
import io.realm.Realm
import javax.inject.Inject
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseUserProfileActivity : AbsMediaPreviewTransitionActivity() {

    companion object {
        const val EXTRA_KEY_USER_ID = "com.obnetix.app.EXTRA_KEY_USER_ID"
        const val EXTRA_KEY_DEFAULT_PAGE = "com.obnetix.app.EXTRA_KEY_DEFAULT_PAGE"
        const val EXTRA_KEY_USER_PROFILE_ENTITY = "com.obnetix.app.EXTRA_KEY_USER_PROFILE_ENTITY"
        const val EXTRA_KEY_IS_FROM_ANCHOR_LIVE_PULL_ACTIVITY = "com.obnetix.app.EXTRA_KEY_IS_FROM_ANCHOR_LIVE_PULL_ACTIVITY"
    }

    @Inject
    lateinit var mSquareService: SquareService

    @Inject
    lateinit var mApiUtils: ApiUtils

    /**
     * Set in init from EXTRA_KEY_USER_ID; a missing extra makes init finish the activity before
     * any later step reads this.
     */
    protected lateinit var mUserId: String
    @JvmField
    protected var user: BaseUser? = null
    @JvmField
    protected var userDataAdapter: UserDataAdapter? = null

    protected lateinit var realm: Realm
    protected lateinit var optionsMenuManager: UserProfileMenu
    protected var isFollowing = false
    protected var isFollowed = false

    protected lateinit var binding: ActivityUserProfileBinding
    /**
     * Holds the URLs the banner currently shows; this same list is passed to the banner and to the
     * photo detail screen.
     */
    protected val userPhotoList: ArrayList<String> = ArrayList()


    /**
     * Does nothing while no user has been shown yet.
     */
    fun copySquareId() {
        user?.let {
            CommonUtils.copyToClipboard(it.squareId)
            ToastUtils.showToast(getString(R.string.square_id_copy_success))
        }
    }

    /**
     * An empty input always clears and refreshes the banner; a non-empty one refreshes only when
     * it differs from what is shown, so repeated refreshes with the same photos don't reset the
     * banner.
     */
    protected fun updateUserPhotos(userPhotos: List<String>) {
        if (userPhotos.isEmpty()) {
            userPhotoList.clear()
            binding.bannerUserPhoto.update(userPhotoList)
        } else if (!isSamePhotoList(userPhotos)) {
            userPhotoList.clear()
            userPhotoList.addAll(userPhotos)
            binding.bannerUserPhoto.update(userPhotoList)
        }
    }

    protected fun showUser(user: BaseUser) {
        this.user = user
        binding.toolbarTitle.text = user.name
    }

    protected fun updateFollowState(isFollowing: Boolean, isFollowed: Boolean) {
        this.isFollowing = isFollowing
        this.isFollowed = isFollowed
        onFollowStateChanged()
    }

    /**
     * The response is saved through ChatSessionManager, which then calls back into the subclass's
     * onChattingUserProperty; failures are only logged.
     */
    protected fun loadChatUserInfo() {
        mSquareService.getChatSenderInfo(mUserId)
            .compose(RxTransformers.bind(this))
            .subscribe({ response -> ChatSessionManager.saveChatUserProperty(response!!, this::onChattingUserProperty) },
                { e -> Logger2.errorThrowable(e) })
    }

    protected abstract fun onChattingUserProperty(property: ChattingUserProperty)

    protected abstract fun refreshData()

    protected abstract fun initHeader()

    protected abstract fun onFollowStateChanged()

    /**
     * The live badge appears only when the screen wasn't opened from the anchor live pull
     * activity, the show has a creator and that creator isn't the current user; otherwise the view
     * is left as it is.
     */
    protected fun showLiveShowEntry(liveShow: LiveShow) {
        val isFromAnchorLivePullActivity = intent.getBooleanExtra(EXTRA_KEY_IS_FROM_ANCHOR_LIVE_PULL_ACTIVITY, false)
        if (!isFromAnchorLivePullActivity && liveShow.creator != null && !MyProfileStore.isCurrentUser(liveShow.creator!!.id)) {
            binding.livingAnimView.visibility = View.VISIBLE
            binding.livingAnimView.startAnim()
            binding.livingAnimView.setOnClickListener { v -> onLiveShowClicked(liveShow, v) }
        }
    }

    private fun onLiveShowClicked(liveShow: LiveShow, v: View) {
        liveShow.enterLiveShow(this, "profileTitle", 0)
    }

    open fun setupView() {
        title = ""

        // The listener below switches the title bar between transparent-over-banner and
        // solid-white as the app bar collapses.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> { appBarLayout, verticalOffset -> this.onAppBarOffsetChanged(appBarLayout, verticalOffset) })

        val statusBarHeight = CommonUtils.getStatusBarHeight()
        // The title bar grows by the status bar height and gets the same top padding, so its
        // content sits below the status bar.
        binding.flTitle.layoutParams = binding.flTitle.layoutParams.apply {
            height += statusBarHeight
        }
        binding.flTitle.setPadding(0, statusBarHeight, 0, 0)

        initHeader()

        if (MyProfileStore.isCurrentUser(mUserId)) {
            binding.ivMenu.visibility = View.GONE
        }

        // Keeps the collapsed toolbar at status bar height plus 91dp, so the title bar area
        // remains on screen when fully collapsed.
        binding.collapsingToolbar.minimumHeight = CommonUtils.getStatusBarHeight() + CommonUtils.dpToPxInt(91f)

        CommonUtils.setupPhotoBanner(ImageLoader4.with(this), binding.bannerUserPhoto) { onPhotoClicked(it) }

        initListener()
    }

    /**
     * Makes the banner square (height equals screen width) and starts the header a small scaled
     * amount above the banner's bottom edge, so the two overlap.
     */
    open fun adjustLayoutForStatusBar() {
        binding.flUserProfileHeader.layoutParams = (binding.flUserProfileHeader.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = CommonUtils.getScreenWidth() - ExtensionsKt.scaleToInt(11f)
        }
        binding.bannerUserPhoto.layoutParams = binding.bannerUserPhoto.layoutParams.apply {
            height = CommonUtils.getScreenWidth()
        }
        if (NewYearTheme.isNewYear()) {
            binding.ivCustomForeground.layoutParams = binding.ivCustomForeground.layoutParams.apply {
                height = CommonUtils.getScreenWidth()
            }
            binding.ivCustomForeground.setImageResource(R.drawable.profile_foreground_new_year)
        }
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Scroll distance after which the title bar's bottom reaches the banner's bottom, e.g.
        // banner 1080px, status bar 72px, title 216px gives 792px.
        val bannerScrollSpace = (binding.bannerUserPhoto.height - CommonUtils.getStatusBarHeight() - binding.flTitle.height).toFloat()
        if (Math.abs(verticalOffset) >= bannerScrollSpace) {
            // 直接显示标题栏
            val space = Math.abs(verticalOffset) - bannerScrollSpace
            // 渐变的距离限制为22dp
            if (space <= CommonUtils.dpToPx(22f)) {
                // With 22dp = 66px and offset -850, space is 58 and alpha is 1 - 58/66 ≈ 0.12, so
                // the transparent bar fades out as space reaches 22dp.
                binding.flTitle.alpha = 1 - space / CommonUtils.dpToPx(22f)
                binding.ivBack.setColorFilter(Color.WHITE)
                binding.ivMenu.setColorFilter(Color.WHITE)
                binding.flTitle.setBackgroundColor(Color.TRANSPARENT)
                binding.toolbarTitle.visibility = View.GONE
            } else {
                // At offset -900, space is 108 and alpha is 108/66 - 1 ≈ 0.64, so the white bar
                // fades in from 0 starting at 22dp past the banner.
                binding.flTitle.alpha = space / CommonUtils.dpToPx(22f) - 1
                // 白色标题栏上图标切换为深色
                binding.ivBack.setColorFilter(-0xcccccd)
                binding.ivMenu.setColorFilter(-0xcccccd)
                binding.flTitle.setBackgroundColor(Color.WHITE)
                binding.toolbarTitle.visibility = View.VISIBLE
            }
        } else {
            // 显示头图
            binding.flTitle.alpha = 1f
            binding.ivBack.setColorFilter(Color.WHITE)
            binding.ivMenu.setColorFilter(Color.WHITE)
            binding.flTitle.setBackgroundColor(Color.TRANSPARENT)
            // Hide toolbar title
            binding.toolbarTitle.visibility = View.GONE
        }
    }

    /**
     * Acts as a toggle: a followed user is unfollowed, otherwise followed; the local flags are not
     * changed here.
     */
    protected fun updateFollowButton() {
        user?.let {
            if (isFollowing) {
                FollowUtils.unfollow(mSquareService, it)
            } else {
                FollowUtils.follow(mSquareService, it)
            }
        }
    }

    /**
     * Compares element by element in order, so [a, b] against [b, a] is false and the banner
     * reloads; lists of different sizes are never equal.
     */
    private fun isSamePhotoList(newUsePhotoList: List<String>): Boolean {
        if (userPhotoList.size == newUsePhotoList.size) {
            var currentChecked = 0
            for (url in userPhotoList) {
                if (newUsePhotoList[currentChecked] != url) {
                    return false
                }
                currentChecked += 1
            }
            return true
        }
        return false
    }

    /**
     * Only events for this profile's user are applied, and only isFollowing is updated from them;
     * isFollowed stays as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun handleFollowEvent(followEvent: FollowEvent) {
        if (mUserId != followEvent.userId) {
            return
        }
        isFollowing = followEvent.hasFollowed
        onFollowStateChanged()
    }

    open fun init() {
        try {
            // The !! turns a missing id into an exception, so it takes the same error path as a
            // failing parcelable read.
            mUserId = intent.getStringExtra(EXTRA_KEY_USER_ID)!!
            userDataAdapter = intent.getParcelableExtra(EXTRA_KEY_USER_PROFILE_ENTITY)
        } catch (exception: Exception) {
            Analytics.logError("UserProfileActivityDataError", exception)
            CommonUtils.reportIntentExtras(this, exception)
            ToastUtils.showToast(R.string.data_error)
            finish()
            return
        }

        realm = Realm.getDefaultInstance()

        // setupView runs before adjustLayoutForStatusBar, so the status bar padding is applied
        // first and the banner and header sizes are set afterwards.
        setupView()
        adjustLayoutForStatusBar()

        loadChatUserInfo()
        // Created last, after mUserId is known; onMenuClicked relies on it, and on an early finish
        // it is never created.
        optionsMenuManager = UserProfileMenu(this, mUserId)
        optionsMenuManager.loadComplaints()
    }

    open fun initListener() {
        binding.ivBack.setOnClickListener { v -> onBackClicked(v)}
        binding.ivMenu.setOnClickListener { v -> onMenuClicked(v) }
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onMenuClicked(v: View) {
        optionsMenuManager.showMenu(binding.ivMenu)
    }

    private fun onPhotoClicked(view: View) {
        // Nothing to open when the banner is empty; otherwise the detail screen starts at the
        // banner's current page.
        if (userPhotoList.isEmpty()) { return }
        UserPhotoDetailActivity.launch(this, userPhotoList, binding.bannerUserPhoto.currentPosition)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Moves the banner to the photo index returned with request code 0, falling back to the
        // first photo when no index is given.
        if (requestCode == 0 && data != null) {
            val position = data.getIntExtra("result_extra_result_photo_position", 0)
            binding.bannerUserPhoto.insidePager.currentItem = position
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding and the injected services must exist before init, because init builds views
        // from the binding and loadChatUserInfo uses mSquareService.
        binding = ActivityUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppComponentHolder.getAppComponent().inject(this)
        // Registered before init so that onDestroy's unregister is balanced even when init
        // finishes the activity early.
        EventBus.getDefault().register(this)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // init() may have finished early without opening the realm
        if (::realm.isInitialized) {
            realm.close()
        }
        binding.livingAnimView.stopAnim()
        binding.bannerUserPhoto.stopAutoPlay()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }
}
