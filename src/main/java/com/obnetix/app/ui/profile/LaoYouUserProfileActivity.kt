/*
 * Shows a user's profile screen: a header, a pager with four tabs, a bottom bar of chat, follow
 * and edit buttons, and an optional forest entry row. initHeader creates the three view bindings
 * that almost every other method reads, so it has to run before them. refreshData loads the
 * profile, gives the header and detail page the user, and then asks for the follow state, which
 * reaches onFollowStateChanged through updateFollowState. init creates the forest controller,
 * onResume fetches with it each time, and its listener shows or hides the forest row.
 */
package com.obnetix.app.ui.profile

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.obnetix.app.R
import com.obnetix.app.databinding.IncludeLaoYouChatButtonBinding
import com.obnetix.app.databinding.LayoutUserProfileContentBinding
import com.obnetix.app.databinding.LayoutUserProfileHeaderBinding
import com.obnetix.app.forest.ForestUserEntryController
import com.obnetix.app.model.data.forest.ForestUserEntry
import com.obnetix.app.model.db.ChattingUserProperty
import com.obnetix.app.model.db.SavedUser
import com.obnetix.app.ui.custom.LivingAnimView
import com.obnetix.app.ui.feed.UserFeedsFragment
import com.obnetix.app.ui.livegroup.fragment.UserLiveGroupPage
import com.obnetix.app.ui.profile.adapter.UserProfilePageAdapter
import com.obnetix.app.ui.profile.edit.MyProfileEditActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ChatLauncher
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.IndicatorAdapter
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.SquareRouter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.pelmebex.bidding.scaleToInt

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class LaoYouUserProfileActivity : BaseUserProfileActivity() {

    @BindView(R.id.toolbar_title)
    lateinit var mToolbarTitle: TextView

    @BindView(R.id.fl_user_profile_header)
    lateinit var mFlUserProfileHeader: FrameLayout

    @BindView(R.id.coordinator_layout)
    lateinit var mCoordinatorLayout: CoordinatorLayout

    @BindView(R.id.ll_forest_entry)
    lateinit var mLlForestEntry: LinearLayout

    @BindView(R.id.iv_forest_entry)
    lateinit var mIvForestEntry: ImageView

    @BindView(R.id.tv_forest_entry)
    lateinit var mTvForestEntry: TextView

    @BindView(R.id.living_anim_view)
    lateinit var mLivingAnimView: LivingAnimView

    /**
     * These are lateinit and set only in initHeader, so reading one before initHeader has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var profileHeaderBinding: LayoutUserProfileHeaderBinding
    private lateinit var profileContentBinding: LayoutUserProfileContentBinding
    private lateinit var laoYouChatButtonBinding: IncludeLaoYouChatButtonBinding

    private lateinit var mForestUserEntryController: ForestUserEntryController
    /**
     * Stays null until the forest controller reports a loaded entry; a tap on the forest row does
     * nothing until then.
     */
    private var forestEntry: ForestUserEntry? = null

    /**
     * Kept as a field because refreshData's success callback pushes the loaded user into it, so
     * initPages must have run before that callback fires.
     */
    private lateinit var mDetailPage: UserProfileDetailPage

    private fun initPages() {
        mDetailPage = UserProfileDetailPage.newInstance(mUserId)
        val livePage = UserProfileLivePage.newInstance(mUserId)
        val liveGroupPage = UserLiveGroupPage.newInstance(mUserId, false, "userPage", false, false)
        val feedsPage = UserFeedsFragment.newInstance(mUserId)
        // The order of the pages must match the order of the title ids passed to IndicatorAdapter
        // below (home, live, feeds, live group), or tabs get the wrong labels.
        val pages = arrayOf<Fragment>(mDetailPage, livePage, feedsPage, liveGroupPage)
        val pagerAdapter = UserProfilePageAdapter(supportFragmentManager, pages)
        profileContentBinding.vpProfile.adapter = pagerAdapter
        // With a limit of 4, equal to the page count, every tab stays alive after its first load,
        // so switching tabs does not recreate the fragments.
        profileContentBinding.vpProfile.offscreenPageLimit = pages.size
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting it
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = IndicatorAdapter(
                profileContentBinding.vpProfile,
                intArrayOf(
                        R.string.home_page,
                        R.string.live,
                        R.string.feeds,
                        R.string.live_group
                ),
                CommonUtils.dpToPxInt(15f)
        )
        profileHeaderBinding.indicator.setNavigator(commonNavigator)
        // Keeps the indicator's selected tab in step with swipes on the pager.
        ViewPagerHelper.bind(profileHeaderBinding.indicator, profileContentBinding.vpProfile)
    }

    override fun initHeader() {
        val mInflater = LayoutInflater.from(this)
        profileHeaderBinding = LayoutUserProfileHeaderBinding.inflate(mInflater, mFlUserProfileHeader)
        // The content and the button bar are attached to their parents at once (attachToParent
        // true).
        profileContentBinding = LayoutUserProfileContentBinding.inflate(mInflater, mCoordinatorLayout, true)
        laoYouChatButtonBinding = IncludeLaoYouChatButtonBinding.inflate(mInflater, binding.flRoot, true)
    }

    override fun refreshData() {
        // The response passes through the API transformer bound to this activity, then a map step,
        // before the result reaches the views.
        mSquareService.getUserProfile(mUserId)
                .compose(RxTransformers.apiTransformer(this))
                .map { userRsp ->
                    // Fall back to the avatar when the user has no photos
                    if (userRsp.user.userPhotos.isEmpty() && !TextUtils.isEmpty(userRsp.user.photoUrl)) {
                        // The list is changed in place, so the header, detail page and
                        // updateUserPhotos all see it; for example, an empty list and a non-empty
                        // photoUrl give a one-item list holding that URL.
                        userRsp.user.userPhotos.add(userRsp.user.photoUrl)
                    }
                    userRsp
                }
                .subscribe({ user ->
                    showUser(user.user)
                    profileHeaderBinding.userProfile.bindUser(user.user)
                    mDetailPage.bindUser(user.user)
                    // Passes the server's blacklist flag to the options menu so its entry matches
                    // the current state.
                    optionsMenuManager.isBlacklisted = user.isBlacked
                    // The follow state is only requested after the profile loads; if the profile
                    // call fails, only the error is tracked and the follow buttons are not
                    // updated.
                    fetchFollowState()
                    updateUserPhotos(user.user.userPhotos)
                }, { e -> Analytics.trackError("UserProfileActivityProfileError", e) })
    }

    override fun setupView() {
        // Binding comes before super.setupView and initPages, so the annotated fields and the
        // @OnClick handler are in place for anything that runs after it.
        ButterKnife.bind(this)
        super.setupView()
        initPages()
        // The edit button appears only on the user's own profile; nothing here hides it again.
        if (MyProfileStore.isCurrentUser(mUserId)) {
            laoYouChatButtonBinding.editLayout.visibility = View.VISIBLE
        }
    }

    override fun adjustLayoutForStatusBar() {
        super.adjustLayoutForStatusBar()
        // When userDataAdapter is null, the title and header profile are left as they are; the
        // padding and click setup below still run.
        userDataAdapter?.let {
            mToolbarTitle.text = it.userName
            profileHeaderBinding.userProfile.bindUserProfile(it)
        }
        // Sets 16dp of padding on the left and 6dp on the right, with none at top or bottom.
        profileHeaderBinding.userProfile.llParent.setPadding(CommonUtils.dpToPxInt(16f), 0, CommonUtils.dpToPxInt(6f), 0)
        profileHeaderBinding.userProfile.mIvArrow.visibility = View.GONE
        profileHeaderBinding.userProfile.mTvCopy.setOnClickListener { copySquareId() }
    }

    override fun onChattingUserProperty(property: ChattingUserProperty) {
        // Strangers get the say-hi look with an 18-unit-wide icon and no tint, so the drawable
        // keeps its own colours; other users get the message look with a 14-unit icon tinted
        // white.
        if (property.isStranger) {
            laoYouChatButtonBinding.chatLayout.setBackgroundResource(R.drawable.shape_rc_destined_button_bg)
            laoYouChatButtonBinding.chatText.setText(R.string.say_hi)
            laoYouChatButtonBinding.chatIcon.layoutParams.let {
                // Setting the layout params again, not just changing the width, is what makes the
                // view apply the new size.
                it.width = 18f.scaleToInt()
                laoYouChatButtonBinding.chatIcon.layoutParams = it
            }
            laoYouChatButtonBinding.chatIcon.setImageResource(R.drawable.say_hi)
            laoYouChatButtonBinding.chatIcon.clearColorFilter()
        } else {
            laoYouChatButtonBinding.chatLayout.setBackgroundResource(R.drawable.shape_rc_gradient_5552ff_4be0ff)
            laoYouChatButtonBinding.chatText.setText(R.string.send_message)
            laoYouChatButtonBinding.chatIcon.layoutParams.let {
                it.width = 14f.scaleToInt()
                laoYouChatButtonBinding.chatIcon.layoutParams = it
            }
            laoYouChatButtonBinding.chatIcon.setImageResource(R.drawable.chat)
            laoYouChatButtonBinding.chatIcon.setColorFilter(Color.WHITE)
        }
    }

    override fun onFollowStateChanged() {
        // On the user's own profile the follow and chat buttons are not shown or restyled.
        if (!MyProfileStore.isCurrentUser(mUserId)) {
            laoYouChatButtonBinding.followLayout.visibility = View.VISIBLE
            laoYouChatButtonBinding.chatLayout.visibility = View.VISIBLE
            // The mutual case is tested first because isFollowing alone would also match it; for
            // example, following true and followed false gives the "followed" style with an icon
            // height of 10.
            if (isFollowing && isFollowed) {
                laoYouChatButtonBinding.followIcon.setImageResource(R.drawable.follow_both)
                laoYouChatButtonBinding.followLayout.setBackgroundResource(R.drawable.shape_rc_c9)
                laoYouChatButtonBinding.followText.setText(R.string.follow_each_other)
                setChatButtonHeight(12f.scaleToInt())
            } else if (isFollowing) {
                laoYouChatButtonBinding.followIcon.setImageResource(R.drawable.follow_check)
                laoYouChatButtonBinding.followLayout.setBackgroundResource(R.drawable.shape_rc_c9)
                laoYouChatButtonBinding.followText.setText(R.string.followed)
                setChatButtonHeight(10f.scaleToInt())
            } else {
                laoYouChatButtonBinding.followIcon.setImageResource(R.drawable.plus)
                laoYouChatButtonBinding.followLayout.setBackgroundResource(R.drawable.shape_rc_gradient_red_corner100)
                laoYouChatButtonBinding.followText.setText(R.string.follow)
                setChatButtonHeight(15f.scaleToInt())
            }
        }
    }

    private fun fetchFollowState() {
        mSquareService.getFollowState(mUserId)
                .compose(RxTransformers.apiTransformer(this))
                .subscribe({ followState -> updateFollowState(followState.following, followState.followed) },
                        { e -> Analytics.trackError("UserProfileActivityFollowStateError", e) })
    }

    /**
     * Sets the follow icon's height and sets the params again so the new size is applied.
     */
    private fun setChatButtonHeight(height: Int) {
        laoYouChatButtonBinding.followIcon.layoutParams.let {
            it.height = height
            laoYouChatButtonBinding.followIcon.layoutParams = it
        }
    }

    override fun init() {
        super.init()
        // Created here and used in onResume, so init must run before the first onResume or the
        // lateinit access throws.
        mForestUserEntryController = ForestUserEntryController(
            "user_profile",
            mUserId,
            object : ForestUserEntryController.ForestEntryListener {

                // Hides the forest row when no entry can be shown for this user.
                override fun onUnavailable() {
                    mLlForestEntry.visibility = View.GONE
                }

                override fun onLoaded(forestUserEntry: ForestUserEntry) {
                    // Saves the entry so a tap on the row can route to its redirectUrl.
                    forestEntry = forestUserEntry
                    mLlForestEntry.visibility = View.VISIBLE
                    mTvForestEntry.text = forestUserEntry.getForestDescription()
                    forestUserEntry.loadForestTreeIcon(
                            mIvForestEntry,
                            ImageLoader4.with(this@LaoYouUserProfileActivity)
                    )
                }
            }
        )
    }

    override fun initListener() {
        super.initListener()
        laoYouChatButtonBinding.chatLayout.setOnClickListener {
            // If no user has been loaded, the tap neither opens a chat nor records the event.
            user?.let {
                ChatLauncher.startChat(this@LaoYouUserProfileActivity, SavedUser(it))
                Analytics.trackEvent(
                        "MessageSessionEntryClick",
                        "from", "UserProfile"
                )
            }
        }
        laoYouChatButtonBinding.followLayout.setOnClickListener {
            updateFollowButton()
        }
        laoYouChatButtonBinding.editLayout.setOnClickListener {
            MyProfileEditActivity.start(this)
        }
    }

    /**
     * ButterKnife attaches this handler to the forest row when it binds in setupView.
     */
    @OnClick(R.id.ll_forest_entry)
    fun onClick(view: View) {
        when (view.id) {
            R.id.ll_forest_entry -> {
                // A tap before any entry has loaded does nothing.
                forestEntry?.let {
                    SquareRouter.route(this, it.redirectUrl)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, so the forest row matches the latest data when the user
        // comes back to this screen.
        mForestUserEntryController.fetchForestUserEntry(RxTransformers.apiTransformer(this))
    }
}
