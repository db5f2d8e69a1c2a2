/*
 * Shows a horizontal, vertically centred row of user badges (sex/age, noble, VIP, level, fan club,
 * live group, suffix) and, through bindLiveGroup, a level icon and VIP room icon for a live group.
 * The XML flags read in init decide which badges may ever appear, and the style string picks one
 * of three bind paths in bindMedals. Each bind path first records, in childVisibility, which child
 * indices should show, and only then loads images. Loading uses those flags both to decide
 * visibility and to give each child a right margin only when a later child is also shown. The
 * normal path also sums fixed per-badge widths and reports them through RealWidthCallback.
 */
package com.obnetix.app.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.LayoutRectMedalGroupBinding
import com.obnetix.app.model.data.fansclubs.FansClubsMedal
import com.obnetix.app.model.data.livegroup.LiveGroup
import com.obnetix.app.model.data.user.BaseUser
import com.pelmebex.bidding.AppRequestManager
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.RealWidthCallback
import com.pelmebex.bidding.scaleFloat
import com.pelmebex.bidding.scaleToInt

/**
 * 按样式展示用户的性别年龄、贵族、VIP、等级、粉丝团等勋章
 */
class RectMedalGroup constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Style values compared against the styleable string read in init; any other string makes
     * bindMedals do nothing.
     */
    companion object {

        const val STYLE_NORMAL = "normal"
        const val STYLE_ENTER_ROOM_BAR = "enter_room_bar"
        const val STYLE_TOP_CONTRIBUTOR_ENTER_ROOM_BAR = "top_contributor_enter_room_bar"

        // 缩放比例
        const val SCALE = 0.78571427f

        // 勋章之间的间距
        @JvmField
        val MEDAL_SPACING = scaleToInt(5f)

        /**
         * Fixed widths, one per badge kind, added to the width reported in bindNormalMedals; they
         * stand in for the badge size without measuring it.
         */
        val SEX_AGE_SPACING = scaleToInt(13f)
        val VIP_MEDAL_SPACING = scaleToInt(24f)
        val NOBLE_MEDAL_SPACING = scaleToInt(30f)
        val LEVEL_MEDAL_SPACING = scaleToInt(32f)
        val FANS_CLUB_MEDAL_SPACING = scaleToInt(50f)
        val LIVE_GROUP_MEDAL_SPACING = scaleToInt(13f)
        val SUFFIX_MEDAL_SPACING = scaleToInt(23f)
    }

    /**
     * Inflating with this as the parent attaches the layout's children directly, so indexOfChild
     * on binding views gives the indices used as childVisibility keys.
     */
    private val binding = LayoutRectMedalGroupBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Defaults that apply until init overwrites them from XML attributes.
     */
    private var showSexAge: Boolean = true
    private var showVipMedal: Boolean = true
    private var showNobleMedal: Boolean = true
    private var showLiveGroupMedal: Boolean = true
    private var showFansClubsMedal: Boolean = true
    private var allowShowAge: Boolean = false

    /**
     * Public and false by default, so the live group badge stays hidden until a caller enables it.
     */
    var allowShowLiveGroupMedal: Boolean = false
    private var showSuffixMedal: Boolean = true
    private var style: String = STYLE_NORMAL

    // 缩小比例 0.78571427f
    private var scaled: Boolean = false

    // 每个子View是否显示
    private var childVisibility: SparseBooleanArray = SparseBooleanArray(childCount)

    /**
     * Styleable entries are read by numeric index, so these numbers must match the order of the
     * RectMedalGroup styleable.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Only the sex/age view is hidden right away; the other flags act later when badges are
        // bound.
        context.obtainStyledAttributes(attrs, R.styleable.RectMedalGroup).run {
            showSexAge = getBoolean(7, true)
            allowShowAge = getBoolean(2, false)
            CommonUtils.setViewGone(binding.rectSexAgeView, !showSexAge)

            showVipMedal =
                getBoolean(9, true)

            showNobleMedal =
                getBoolean(6, true)

            showLiveGroupMedal =
                getBoolean(4, true)

            showFansClubsMedal =
                getBoolean(3, true)

            showSuffixMedal =
                getBoolean(8, true)

            style = getString(5) ?: STYLE_NORMAL

            // With the pivot at the left edge and half a 14-unit row height, the row shrinks
            // toward its left-middle point and keeps its start position.
            scaled = getBoolean(1, false)
            if (scaled) {
                pivotX = 0f
                pivotY = scaleFloat(14f) / 2
                scaleX = SCALE
                scaleY = SCALE
            }

            recycle()
        }

        childVisibility = SparseBooleanArray(childCount)
    }

    /**
     * A badge is shown only when its URL is non-empty and its XML flag allows it.
     */
    fun shouldShowMedal(url: String?, allShowMedal: Boolean) =
        !TextUtils.isEmpty(url) && allShowMedal

    fun shouldShowFansClubsMedal(fansClubsMedal: FansClubsMedal?) =
        fansClubsMedal != null && showFansClubsMedal

    fun getRectSexAgeView() = binding.rectSexAgeView

    /**
     * Shows the target and loads the URL only if updateMedalVisibility (or
     * updateLiveGroupVisibility) flagged its index; otherwise the view goes GONE and false is
     * returned, which callers use to decide whether to add its width.
     */
    fun loadMedal(
        requests: AppRequestManager,
        url: String?,
        target: ImageView,
        adjustWidth: Boolean = false,
        call: ((Int) -> Unit)? = null
    ): Boolean {
        // SparseBooleanArray.get returns false for a missing key, so a child never flagged is
        // hidden.
        return if (childVisibility.get(indexOfChild(target))) {
            target.visibility = View.VISIBLE
            // Needs childVisibility filled for every later child first, because the margin depends
            // on whether anything after this view will show.
            target.changeChildLayoutParams()
            val requestBuilder = requests.load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
            // With adjustWidth, the view width follows the image aspect ratio once the drawable
            // arrives, and the resulting width goes to the callback.
            if (adjustWidth) {
                requestBuilder.into(
                    object : DrawableImageViewTarget(target) {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            super.onResourceReady(resource, transition)
                            val scale = scaleToInt(14f)
                            // Integer arithmetic with the multiply first: for a 14-pixel height, a
                            // 60 by 20 drawable gives 14 * 60 / 20 = 42.
                            val width =
                                scale * resource.intrinsicWidth / resource.intrinsicHeight
                            target.layoutParams = target.layoutParams.apply {
                                this.width = width
                            }
                            call?.invoke(width)
                        }
                    }
                )
            } else {
                requestBuilder.into(target)
            }
            true
        } else {
            target.visibility = View.GONE
            false
        }
    }

    /**
     * Same flag check as loadMedal, but fills a frame holding a text label over a background
     * image.
     */
    fun loadFansClubsMedal(requests: AppRequestManager, medal: FansClubsMedal?): Boolean {
        return if (childVisibility.get(indexOfChild(binding.flFansClubsMedal))) {
            binding.flFansClubsMedal.visibility = View.VISIBLE
            binding.flFansClubsMedal.changeChildLayoutParams()
            // A null medal sets null text and loads a null URL, though a null medal is normally
            // never flagged visible.
            binding.tvFansClubsMedal.text = medal?.text

            requests.load(medal?.bgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivFansClubsMedal)
            true
        } else {
            binding.flFansClubsMedal.visibility = View.GONE
            false
        }
    }

    /**
     * Writes one flag per badge child; entries for children not listed here, such as the room type
     * icon, keep whatever earlier calls stored.
     */
    fun updateMedalVisibility(
        user: BaseUser,
        fansClubsMedal: FansClubsMedal?,
        liveGroupMedalUrl: String?
    ) {
        val showSexAge = showSexAge
        val showVipMedal = shouldShowMedal(user.vipMedalUrl, showVipMedal)
        val showNobleMedal = shouldShowMedal(user.nobleMedalUrl, showNobleMedal)
        val showLevelMedal = shouldShowMedal(user.levelIconUrl, showLiveGroupMedal)
        val showFansClubsMedal = shouldShowFansClubsMedal(fansClubsMedal)
        val showLiveGroupMedal = shouldShowMedal(liveGroupMedalUrl, allowShowLiveGroupMedal)
        val showSuffixMedal = shouldShowMedal(user.suffixRecMedalUrl, showSuffixMedal)

        // In the top contributor style, a visible noble badge takes the VIP badge's place.
        val finalShowVipMedal =
            if (style == STYLE_TOP_CONTRIBUTOR_ENTER_ROOM_BAR && showNobleMedal) {
                false
            } else {
                showVipMedal
            }

        childVisibility.put(indexOfChild(binding.rectSexAgeView), showSexAge)
        childVisibility.put(indexOfChild(binding.ivNobleMedal), showNobleMedal)
        childVisibility.put(indexOfChild(binding.ivVipMedal), finalShowVipMedal)
        childVisibility.put(indexOfChild(binding.ivLevel), showLevelMedal)
        childVisibility.put(indexOfChild(binding.flFansClubsMedal), showFansClubsMedal)
        childVisibility.put(indexOfChild(binding.ivMedal), showLiveGroupMedal)
        childVisibility.put(indexOfChild(binding.ivSuffixRecMedal), showSuffixMedal)
    }

    /**
     * Flags only the level and room type icons, which bindLiveGroup then reads through
     * changeChildLayoutParams.
     */
    fun updateLiveGroupVisibility(liveGroup: LiveGroup) {
        val showLevelIcon = liveGroup.shouldShowLevelIcon()
        val showKaraokeRoomTypeIcon = liveGroup.liveGroupType == LiveGroup.LIVE_GROUP_TYPE_VIP

        childVisibility.put(indexOfChild(binding.ivLevel), showLevelIcon)
        childVisibility.put(indexOfChild(binding.ivKaraokeRoomType), showKaraokeRoomTypeIcon)
    }

    /**
     * 检查from之后的子View是否有显示的
     */
    fun hasVisibleAfter(from: Int): Boolean {
        // Scans every later index, so a from of -1 (a view that is not a child) checks all
        // children.
        for (i in (from + 1 until childCount)) {
            if (childVisibility.get(i)) {
                return true
            }
        }
        return false
    }

    /**
     * Gives a gap only when some later child is flagged, so the last visible badge has no trailing
     * margin.
     */
    private fun getMarginAfter(target: View): Int {
        return if (hasVisibleAfter(indexOfChild(target))) {
            MEDAL_SPACING
        } else {
            0
        }
    }

    /**
     * Cancels Glide loads and releases images for only the level and suffix views.
     */
    fun clearImages(activity: BaseActivity) {
        ImageLoader4.with(activity).clear(binding.ivLevel)
        ImageLoader4.with(activity).clear(binding.ivSuffixRecMedal)
    }

    /**
     * Binds just level, noble and VIP; the sex/age view and the other children are not touched
     * here.
     */
    fun bindTopContributorMedals(
        requests: AppRequestManager,
        user: BaseUser,
        fansClubsMedal: FansClubsMedal?
    ) {
        updateMedalVisibility(user, fansClubsMedal, null)
        loadMedal(requests, user.levelIconUrl, binding.ivLevel)
        loadMedal(requests, user.nobleMedalUrl, binding.ivNobleMedal)
        loadMedal(requests, user.vipMedalUrl, binding.ivVipMedal)
    }

    /**
     * Besides loading, builds a width estimate from the fixed per-badge widths plus each badge's
     * trailing gap.
     */
    fun bindNormalMedals(
        requests: AppRequestManager,
        user: BaseUser,
        fansClubsMedal: FansClubsMedal?,
        liveGroupMedalUrl: String?,
        realWidthCall: RealWidthCallback?
    ) {
        updateMedalVisibility(user, fansClubsMedal, liveGroupMedalUrl)

        // Example: sex/age and noble shown, nothing else: SEX_AGE_SPACING + MEDAL_SPACING, then
        // NOBLE_MEDAL_SPACING + 0.
        var realWidth = 0

        // Uses the XML flag alone, so the sex/age view counts toward the width for every user when
        // enabled.
        if (showSexAge) {
            realWidth += SEX_AGE_SPACING + getMarginAfter(binding.rectSexAgeView)

            binding.rectSexAgeView.visibility = View.VISIBLE
            binding.rectSexAgeView.allowShowAge = allowShowAge
            binding.rectSexAgeView.bindUser(user)
            binding.rectSexAgeView.changeChildLayoutParams()
        } else {
            binding.rectSexAgeView.visibility = View.GONE
        }

        if (loadMedal(requests, user.nobleMedalUrl, binding.ivNobleMedal)) {
            realWidth += NOBLE_MEDAL_SPACING + getMarginAfter(binding.ivNobleMedal)
        }

        if (loadMedal(requests, user.vipMedalUrl, binding.ivVipMedal)) {
            realWidth += VIP_MEDAL_SPACING + getMarginAfter(binding.ivVipMedal)
        }

        if (loadMedal(requests, user.levelIconUrl, binding.ivLevel)) {
            realWidth += LEVEL_MEDAL_SPACING + getMarginAfter(binding.ivLevel)
        }

        if (loadFansClubsMedal(requests, fansClubsMedal)) {
            realWidth += FANS_CLUB_MEDAL_SPACING + getMarginAfter(binding.flFansClubsMedal)
        }

        if (loadMedal(requests, liveGroupMedalUrl, binding.ivMedal)) {
            realWidth += LIVE_GROUP_MEDAL_SPACING + getMarginAfter(binding.ivMedal)
        }

        // The suffix badge has a variable width, so its fixed width is only a placeholder for the
        // first report.
        val totalWidth = if (showSuffixMedal && !TextUtils.isEmpty(user.suffixRecMedalUrl)) {
            SUFFIX_MEDAL_SPACING + getMarginAfter(binding.ivSuffixRecMedal) + realWidth
        } else {
            realWidth
        }

        // Reported before the suffix image loads; the suffix callback may report again later with
        // the measured width.
        realWidthCall?.notifyRealWidth(totalWidth)

        // The later report replaces the suffix placeholder with the actual icon width computed in
        // loadMedal.
        loadMedal(
            requests,
            user.suffixRecMedalUrl,
            binding.ivSuffixRecMedal,
            true
        ) { iconWidth ->
            realWidthCall?.notifyRealWidth(
                realWidth + iconWidth + getMarginAfter(binding.ivSuffixRecMedal)
            )
        }
        // A zero total means no badge, including sex/age, was counted, so the whole row is hidden.
        if (totalWidth == 0) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }

    /**
     * 牌子
     */
    fun bindLiveGroup(liveGroup: LiveGroup) {
        // Runs updateLiveGroupVisibility first so the margins set below see the new flags.
        binding.rectSexAgeView.visibility = View.GONE

        updateLiveGroupVisibility(liveGroup)

        // Uses a drawable resource instead of a URL, so no request manager is involved.
        if (liveGroup.shouldShowLevelIcon()) {
            binding.ivLevel.visibility = View.VISIBLE
            binding.ivLevel.setImageResource(liveGroup.levelIconRes)
            binding.ivLevel.changeChildLayoutParams()
        } else {
            binding.ivLevel.visibility = View.GONE
        }
        if (liveGroup.liveGroupType == LiveGroup.LIVE_GROUP_TYPE_VIP) {
            binding.ivKaraokeRoomType.visibility = View.VISIBLE
            binding.ivKaraokeRoomType.setImageResource(R.drawable.live_group_vip)
            binding.ivKaraokeRoomType.changeChildLayoutParams()
        } else {
            binding.ivKaraokeRoomType.visibility = View.GONE
        }
    }

    /**
     * Binds level, noble and fan club only; the VIP, live group and suffix views are not loaded
     * here.
     */
    fun bindEnterRoomMedals(
        requests: AppRequestManager,
        user: BaseUser,
        fansClubsMedal: FansClubsMedal?
    ) {
        updateMedalVisibility(user, fansClubsMedal, null)
        loadMedal(requests, user.levelIconUrl, binding.ivLevel)
        loadMedal(requests, user.nobleMedalUrl, binding.ivNobleMedal)
        loadFansClubsMedal(requests, fansClubsMedal)
    }

    @JvmOverloads
    fun bindMedals(
        requests: AppRequestManager,
        user: BaseUser,
        fansClubsMedal: FansClubsMedal?,
        liveGroupMedalUrl: String?,
        realWidthCall: RealWidthCallback? = null
    ) {
        // The style string comes from XML, so each instance always takes the same path.
        when (style) {
            STYLE_NORMAL -> bindNormalMedals(
                requests,
                user,
                fansClubsMedal,
                liveGroupMedalUrl,
                realWidthCall
            )

            STYLE_ENTER_ROOM_BAR -> bindEnterRoomMedals(requests, user, fansClubsMedal)

            STYLE_TOP_CONTRIBUTOR_ENTER_ROOM_BAR -> bindTopContributorMedals(
                requests,
                user,
                fansClubsMedal
            )
        }
    }

    // 只是简单的设置一个右边距
    fun View.changeChildLayoutParams() {
        // Assumes the parent gives MarginLayoutParams; assigning layoutParams back makes the view
        // request a new layout.
        val params = layoutParams as MarginLayoutParams
        params.rightMargin = getMarginAfter(this)
        layoutParams = params
    }
}
