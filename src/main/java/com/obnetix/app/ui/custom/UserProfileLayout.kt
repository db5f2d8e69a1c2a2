/*
 * Shared profile header used both for the signed-in user's own page and for other users' pages.
 * Its children are inflated through view binding, and ButterKnife wires one click handler to the
 * three count views. Three bind methods fill the name, square id, counts, medals and avatar from
 * different data types. Each bind method stores the user id that the following and followers taps
 * later need. Styled attributes decide at construction whether the border icon and the copy label
 * show.
 */
package com.obnetix.app.ui.custom

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.obnetix.app.R
import com.obnetix.app.databinding.CustomUserProfileBinding
import com.obnetix.app.events.live.NewFollowersEvent
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.data.user.User
import com.obnetix.app.model.db.MyProfile
import com.obnetix.app.ui.chat.followers.UserRelationActivity
import com.obnetix.app.ui.main.activity.BaseMainActivity
import com.obnetix.app.ui.profile.BaseUserProfileActivity
import com.obnetix.app.ui.profile.FollowersActivity
import com.obnetix.app.ui.profile.FollowingActivity
import com.obnetix.app.ui.profile.SquareBorderIconView
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.analytics
import com.pelmebex.bidding.bindView
import com.pelmebex.bidding.NameFormatter
import com.pelmebex.bidding.getActivity
import com.pelmebex.bidding.getFormattedString

/**
 * 我的和用户资料公用部分
 */
class UserProfileLayout(
    context: Context,
    attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * attachToRoot is true, so the children join this layout here. Property initializers run in
     * order before init, so the views exist when init reads them.
     */
    private val binding = CustomUserProfileBinding.inflate(LayoutInflater.from(context), this, true)
    val mTvName: TextView by bindView(R.id.tv_name)
    val mTvSquareId: TextView by bindView(R.id.tv_square_id)
    val mFriendsNum: ProfileData by bindView(R.id.friends_num)
    val mFollowingNum: ProfileData by bindView(R.id.following_num)
    val mFollowersNum: ProfileData by bindView(R.id.followers_num)
    val mIncome: ProfileData by bindView(R.id.income)
    val mConsumption: ProfileData by bindView(R.id.consumption)
    val mIvArrow: ImageView by bindView(R.id.iv_arrow)
    val mTvCopy: TextView by bindView(R.id.tv_copy)
    val squareBorderIconView: SquareBorderIconView by bindView(R.id.square_border_icon_view)
    val llParent: LinearLayout by bindView(R.id.ll_parent)
    val rectMedalGroup: RectMedalGroup by bindView(R.id.rect_medal_group)
    val llProfileData: LinearLayout by bindView(R.id.ll_profile_data)
    private val squareBorderVisible: Boolean
    /**
     * Stays null until a bind method runs; until then, taps on the following and followers counts
     * do nothing.
     */
    private var userId: String? = null

    init {
        // Connects the @OnClick handler below to views found inside binding.root.
        ButterKnife.bind(this, binding.root)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserProfileLayout)
        // Styleable index 1: whether the square border icon is shown
        squareBorderVisible = typedArray.getBoolean(1, true)
        if (squareBorderVisible) {
            squareBorderIconView.visibility = View.VISIBLE
        } else {
            squareBorderIconView.visibility = View.GONE
        }
        //是否显示复制
        val showCopySquareId = typedArray.getBoolean(0, false)
        if (showCopySquareId) {
            mTvCopy.visibility = View.VISIBLE
        } else {
            mTvCopy.visibility = View.GONE
        }

        typedArray.recycle()
    }

    /**
     * The name and images are always set. The square id and the four counts are set only when
     * isUser() is true, so for other profiles the previous values stay. The visibility of the
     * friends, income and consumption views is not touched here.
     */
    fun bindUserProfile(userProfile: UserDataAdapter) {
        userId = userProfile.userId
        mTvName.text = NameFormatter.formatName(userProfile.userName)

        // If no activity can be found from the context, medals and avatar images are skipped but
        // the text still binds.
        val activity = context.getActivity()
        if (activity != null) {
            val requestManager = ImageLoader4.with(activity)
            rectMedalGroup.bindMedals(
                requestManager,
                BaseUser(userProfile),
                null,
                null)

            val iconRequests = ImageLoader4.with(activity)
            squareBorderIconView.loadImages(iconRequests, userProfile.photoUrl, userProfile.photoBorderUrl, userProfile.medalUrl)
        }

        if (userProfile.isUser()) {
            mTvSquareId.text = getFormattedString(R.string.square_id_holder, userProfile.squareId)
            mFollowingNum.setData(userProfile.followingCount)
            mFollowersNum.setData(userProfile.followersCount)
            mIncome.setData(userProfile.income)
            mConsumption.setData(userProfile.consumption)
        }
    }

    /**
     * Own-profile mode hides the friends count and shows income and consumption. Those two values
     * are filled only when laoyouExtra is present; otherwise they keep their old data, and a null
     * border URL is passed to the icon loader.
     */
    fun bindMyProfile(myProfile: MyProfile) {
        userId = myProfile.id
        mTvName.text = NameFormatter.formatName(myProfile.name)
        mTvSquareId.text = getFormattedString(R.string.square_id_holder, myProfile.squareId)
        mFollowingNum.setData(myProfile.followStats.followingCount)
        mFollowersNum.setData(myProfile.followStats.followersCount)
        val activity = context.getActivity()
        if (activity != null) {
            val requestManager = ImageLoader4.with(activity)
            rectMedalGroup.bindMedals(
                requestManager,
                BaseUser(myProfile),
                null,
                null)

            val iconRequests = ImageLoader4.with(activity)
            squareBorderIconView.loadImages(iconRequests, myProfile.photoUrl, myProfile.laoyouExtra?.photoBorderUrl, myProfile.medalUrl)
        }

        mFriendsNum.visibility = View.GONE
        mIncome.visibility = View.VISIBLE
        mConsumption.visibility = View.VISIBLE

        myProfile.laoyouExtra?.let {
            mIncome.setData(it.income)
            mConsumption.setData(it.consumption)
        }
    }

    /**
     * All text and counts are set before the activity lookup, so the early return below skips only
     * the image loading.
     */
    fun bindUser(user: User){
        userId = user.id
        mTvName.text = NameFormatter.formatName(user.name)
        mTvSquareId.text = getFormattedString(R.string.square_id_holder, user.squareId)
        mFollowingNum.setData(user.followingCount)
        mFollowersNum.setData(user.followersCount)
        mIncome.setData(user.income)
        mConsumption.setData(user.consumption)
        val activity = context.getActivity() ?: return
        rectMedalGroup.bindMedals(
            ImageLoader4.with(activity),
            user,
            null,
            null)
        val iconRequests = ImageLoader4.with(activity)
        squareBorderIconView.loadUser(iconRequests, user)
    }

    @OnClick(
        R.id.friends_num,
        R.id.followers_num,
        R.id.following_num)
    /**
     * The page name comes from the context's type: a BaseMainActivity context gives "me", and any
     * context that is neither activity type gives an empty string.
     */
    fun onClick(view: View) {
        val pageName = when (context) {
            is BaseMainActivity -> "me"
            is BaseUserProfileActivity -> "userProfile"
            else -> ""
        }
        when (view.id) {
            R.id.friends_num -> {
                // The friends view opens its screen without needing userId and sends no analytics
                // event.
                UserRelationActivity.start(context)
            }

            R.id.following_num -> {
                userId?.let {
                    FollowingActivity.start(context, it)
                    analytics("ProfileFollowingClick", "from", pageName)
                }
            }

            R.id.followers_num -> {
                userId?.let {
                    FollowersActivity.start(context, it)
                    // Posted after the followers screen is started, carrying false.
                    EventBus.getDefault().post(NewFollowersEvent(false))
                    analytics("ProfileFollowersClick", "from", pageName)
                }
            }

            else -> {
            }
        }
    }
}
