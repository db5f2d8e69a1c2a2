/*
 * Shows a video player for a recommendation feed. It fills its content overlay from a
 * VideoDetailBean and passes that bean to clickCallBack when the collect, like or view-all
 * controls are tapped. initVideoInform binds the data and stores the bean in videoInfo. setCollect
 * and setLike later read and update the counts in videoInfo, so they rely on that bean having been
 * bound first. The base player's widget show and hide hooks are overridden so the pause icon stays
 * visible whenever playback is not running.
 */
package com.ex.videosdk.ui.view.videoplayer

import android.content.Context
import android.util.AttributeSet
import com.ex.videosdk.R
import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsLayoutVideoBaseBottomBinding
import com.ex.videosdk.databinding.EvsLayoutVideoRecommendCententBinding
import com.ex.videosdk.databinding.EvsLayoutVideoRecommendTopBinding
import com.ex.videosdk.ext.view.setTextEx
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ext.view.visibleOrGone
import com.lanmelor.videosdk.setDrawable
import com.zjch.common.util.formatToTenThousand
import java.lang.reflect.InvocationTargetException

class RecommendVideoPlayer : VideoSDKBasePlayer<EvsLayoutVideoRecommendCententBinding,
        EvsLayoutVideoRecommendTopBinding,
        EvsLayoutVideoBaseBottomBinding> {
    /**
     * Starts as an empty bean and is replaced on each initVideoInform call; setCollect and setLike
     * change its counts in place.
     */
    var videoInfo= VideoDetailBean()

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context) : super(context)

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Returns this so binding can be chained onto the player.
     */
    fun initVideoInform(data : VideoDetailBean):RecommendVideoPlayer{
        videoInfo= data
        vbContent.apply {
            tvVideoContentTitle.setTextEx(data.video_title.toString()).setDrawable(
                10, 10, 1, R.mipmap.icon_right_white
            )
            // A null recommend_material_id counts as 0, so the episode number is shown for null or
            // 0 and blanked for any positive id, such as 5.
            tvVideoContentIntroduction.setText(
                data.introduce,
                if((data.recommend_material_id ?: 0)>0) "" else data.episode_no,
                data.video_total.toString()
            )
            tvVideoContentCollect.setDrawable(25, 25, 2,
                if (data.is_favorites == 1) R.mipmap.icon_collect else R.mipmap.icon_uncollect
            ).setTextEx( data.favorites_count.toDouble().formatToTenThousand()
            ).setOnClickListener {
                clickCallBack?.onPauseDetail(data)
            }
            tvVideoContentLike.setDrawable(25, 25, 2,
                if (data.is_like == 1) R.mipmap.icon_like else R.mipmap.icon_dislike
            ).setTextEx( data.like_count.toDouble().formatToTenThousand()
            ).setOnClickListener {
                clickCallBack?.onPlayDetail(data)
            }
            btnVideoContentViewAll.setOnClickListener {
                clickCallBack?.onCompleteDetail(data)
            }
            // Tapping the title triggers whatever click listener the introduction view has.
            tvVideoContentTitle.setOnClickListener {
                tvVideoContentIntroduction.callOnClick()
            }
        }
        // The null check on flags is what keeps the !! dereferences on the next line from
        // throwing.
        if (!data.wx_registration_number.isNullOrEmpty() && ViewModelHolder.getAppViewModel().config.value?.flags !=null) {
            // Only bit 0 of flags matters: flags 3 gives 3 and 1 = 1, so the number is shown;
            // flags 2 gives 0, so the view keeps its layout visibility.
            if ((ViewModelHolder.getAppViewModel().config.value!!.flags!! and 1) == 1) {
                vbBottom.tvWxRegistrationNumber.text = data.wx_registration_number
                vbBottom.tvWxRegistrationNumber.visible()
            }
        }
        return this
    }

    /**
     * Each call moves the count by one, whatever the current is_favorites value is, so repeating
     * the same call keeps shifting it.
     */
    fun setCollect(isCollect: Boolean) {
        // For example, a count of 9 with isCollect true displays the formatted value 10.0, and 10
        // is then stored back as an Int.
        val newCount = if (isCollect) videoInfo.favorites_count.toDouble() + 1 else videoInfo.favorites_count.toDouble() - 1
        vbContent.tvVideoContentCollect.setDrawable(25, 25, 2,
            if (isCollect) R.mipmap.icon_collect else R.mipmap.icon_uncollect
        ).setTextEx(
            (if (isCollect) videoInfo.favorites_count.toDouble() + 1 else videoInfo.favorites_count.toDouble() - 1
                    ).formatToTenThousand()
        )
        videoInfo.favorites_count = newCount.toInt()
    }

    /**
     * This mirrors setCollect for likes: it updates the icon and the displayed count, then saves
     * the new count in videoInfo.
     */
    fun setLike(isLike: Boolean){
        val newCount = if (isLike) videoInfo.like_count.toDouble() + 1 else videoInfo.like_count.toDouble() - 1
        vbContent.tvVideoContentLike.setDrawable(25, 25, 2,
            if (isLike) R.mipmap.icon_like else R.mipmap.icon_dislike
        ).setTextEx(
            (if (isLike) videoInfo.like_count.toDouble() + 1 else videoInfo.like_count.toDouble() - 1
                    ).formatToTenThousand()
        )
        videoInfo.like_count = newCount.toInt()
    }

    override fun showAllWidget() {
        vbRoot.ivPause.visible()
    }

    override fun hideAllWidget() {
        // The pause icon is hidden only while the state is PLAYING; in every other state it stays
        // visible.
        vbRoot.ivPause.visibleOrGone(mCurrentPlayState != VideoSDKBasePlayer.PlayState.PLAYING)
    }
}
