/*
 * Full-screen pager that shows a list of media items opened from another screen, entering either
 * with a shared-element transition or with a custom scale animation. The companion's
 * startWithTransition packs the list, the selected index, the launcher's hashCode and an optional
 * delete message into the intent. It also fills a ViewModel owned by the launcher with that
 * screen's named views. onCreate postpones the enter transition, reads the extras and builds the
 * pager. From then on, currentPosition follows the selected page and pageChanged records whether
 * the user ever left the starting page. On exit, finishWithAnimation either fades out or returns
 * the current item's transition name, and mapSharedElements retargets the shared element to the
 * view now on screen.
 */
package com.obnetix.app.ui.custom.mediapreview

import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.obnetix.app.R
import com.obnetix.app.databinding.ActivityImageDetailActivityBinding
import com.obnetix.app.model.data.media.MediaTransInfo
import com.pelmebex.bidding.ActivityMediaTransInfo
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.setSafeClickListener
import java.lang.ref.WeakReference

class MediaDetailActivity : AbsMediaPreviewTransitionActivity() {

    private lateinit var binding: ActivityImageDetailActivityBinding
    /**
     * The adapter receives this same list reference, and deleteMediaAt removes items from it in
     * place.
     */
    private lateinit var mediaTransList: ArrayList<MediaTransInfo>
    private lateinit var adapter: MediaImageViewPagerAdapter
    /**
     * The page the activity opened at; isCurrentTransition compares item indexes against it.
     */
    private var originalPosition = 0
    private var currentPosition = 0
    /**
     * Turns true once any page other than originalPosition is selected and is never reset, so
     * returning to the starting page still counts as changed.
     */
    private var pageChanged = false
    /**
     * Stays false until the first pause, so the first onResume after launch leaves playback alone.
     */
    private var shouldResumeVideo = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The enter transition waits for supportStartPostponedEnterTransition; in this class that
        // is reached through the pager's click listener.
        supportPostponeEnterTransition()
        window.sharedElementEnterTransition
                ?.run {
                    duration = 150
                    interpolator = DecelerateInterpolator()
                }

        // Must run before initView, because setupPager and updateCounter read mediaTransList and
        // currentPosition.
        readIntentExtras()
        initView()
    }

    override fun onResume() {
        super.onResume()
        resumeVideoIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        shouldResumeVideo = true
    }

    override fun onBackPressed() {
        finishWithAnimation()
    }

    private fun initView() {
        setupPager()
        binding.flDetail.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0)
        binding.tvProgress.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0)
        updateCounter(currentPosition)
    }

    private fun readIntentExtras() = intent.run {
        // The list extra is required; a missing extra makes the !! throw. A missing position
        // defaults to 0.
        mediaTransList = getParcelableArrayListExtra<MediaTransInfo>(ARG_MEDIA_TRANS_LIST)!!
        originalPosition = getIntExtra(ARG_SELECTED_POSITION, 0)
        currentPosition = originalPosition
    }

    private fun resumeVideoIfNeeded() {
        val fragment = getCurrentFragment() ?: return
        // Only a video that was paused by the lifecycle is resumed, so a video the user paused
        // stays paused.
        if (fragment is VideoDetailFragment && shouldResumeVideo) {
            if (fragment.pauseType == VideoDetailFragment.PAUSE_BY_LIFECYCLE) {
                fragment.resumePlayback()
            }
        }
    }

    private fun startPostponedEnter(): Boolean {
        supportStartPostponedEnterTransition()
        return true
    }

    fun finishWithAnimation() {
        // Items flagged isBigSize, and items whose transName is null or empty, close with the
        // scale and alpha exit animation. Every other item uses the shared-element return.
        if (mediaTransList[currentPosition].isBigSize || TextUtils.isEmpty(mediaTransList[currentPosition].transName)) {
            super.finish()
            overridePendingTransition(0, R.anim.scale_center_alpha_exit_anim)
        } else {
            // Makes the return transition target the current page's view rather than the item
            // originally tapped.
            setEnterSharedElementCallback(ActivityTransitionCallback(this))
            val intent = Intent()
            intent.putExtra("extra_current_trans_name", mediaTransList[currentPosition].transName)
            setResult(Activity.RESULT_OK, intent)
            supportFinishAfterTransition()
        }

    }

    /**
     * Asks the adapter for the fragment at the pager's current item, and yields null when it has
     * none.
     */
    private fun getCurrentFragment(): MediaDetailFragment? = adapter.getDetailFragment(binding.vpDetail.currentItem)

    private fun setupPager() {
        adapter = MediaImageViewPagerAdapter(supportFragmentManager, mediaTransList)
        binding.vpDetail.adapter = adapter
        binding.vpDetail.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                updateCounter(currentPosition)
                // Only flips the flag once; later selections, including the original page again,
                // leave it true.
                if (!pageChanged && originalPosition != currentPosition) {
                    pageChanged = true
                }
            }
        })
        binding.vpDetail.setCurrentItem(currentPosition)
        binding.vpDetail.setSafeClickListener {
            startPostponedEnter()
        }
        // Drag-to-dismiss: while dragging, the media and the counter are hidden and the mask alpha
        // follows the scale. A dismiss closes the activity, and a restore shows everything again
        // at full alpha.
        binding.flDetail.setOnMoveExitListener(object : MediaDetailFrameLayout.MoveExitListener {
            override fun onScaleChanged(scale: Float) {
                getCurrentFragment()?.setMediaVisible(false)
                binding.tvProgress.visibility = View.GONE
                binding.bgMask.alpha = scale
            }

            override fun onDismiss() {
                getCurrentFragment()?.setMediaVisible(false)
                binding.tvProgress.visibility = View.GONE
                finishWithAnimation()
            }

            override fun onRestore() {
                getCurrentFragment()?.setMediaVisible(true)
                binding.tvProgress.visibility = View.VISIBLE
                binding.bgMask.alpha = 1f
            }
        })
    }

    private fun updateCounter(position: Int) {
        // The counter is 1-based; for example, position 2 in a list of 5 passes 3 and 5 to the
        // format string.
        binding.tvProgress.text = getString(R.string.left_to_right, position + 1, mediaTransList.size)
    }

    class ActivityTransitionCallback constructor(activity: MediaDetailActivity) : SharedElementCallback() {

        /**
         * A weak reference, so this callback does not by itself keep the activity reachable after
         * it finishes.
         */
        private val activityRef = WeakReference<MediaDetailActivity>(activity)

        override fun onMapSharedElements(list: MutableList<String>?, map: MutableMap<String, View>?) {
            activityRef.get()?.mapSharedElements(list, map)
        }
    }

    fun mapSharedElements(list: MutableList<String>?, map: MutableMap<String, View>?) {
        // With no current fragment or no transition name on its view, the framework's mapping is
        // left untouched.
        val fragment = getCurrentFragment() ?: return
        val view = fragment.transitionView
        val transName = ViewCompat.getTransitionName(view) ?: return
        // Clears both collections so that exactly one shared element, the current page's view
        // under its own name, takes part.
        map?.apply {
            clear()
            put(transName, view)
        }
        list?.apply {
            clear()
            add(transName)
        }
    }

    /**
     * True only when the user never paged away and the item equals, by equals, the entry at the
     * original index; null input gives false.
     */
    fun isCurrentTransition(transInfo: MediaTransInfo?): Boolean = when {
        transInfo == null -> false
        pageChanged -> false
        mediaTransList.indexOf(transInfo) == originalPosition -> true
        else -> false
    }

    fun showDeleteDialog(mediaTransInfo: MediaTransInfo) {
        val builder = AlertDialog.Builder(this)
        // A caller-supplied message wins. startWithTransition stores null when none was given, and
        // in that case the default confirm string is used.
        val confirmMsg = intent.getStringExtra(ARG_DELETE_WARN_MSG)
                ?: CommonUtils.getString(R.string.delete_confirm)
        builder.setMessage(confirmMsg)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    deleteMediaAt(mediaTransInfo)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    fun deleteMediaAt(mediaTransInfo: MediaTransInfo) {
        // An index of -1 means the item is not in the list, and nothing happens.
        val pos = mediaTransList.indexOf(mediaTransInfo)
        if (pos != -1) {
            mediaTransList.removeAt(pos)
            // The event carries the launching activity's hashCode as stored by
            // startWithTransition, or 0 when the extra is absent.
            EventBus.getDefault().post(ActivityMediaTransInfo(intent.getIntExtra(ARG_FROM_ACTIVITY_HASH_CODE, 0), mediaTransInfo))
            // Removing the last item closes the activity with a plain finish, without the exit
            // animation logic.
            if (mediaTransList.isEmpty()) {
                finish()
            } else {
                adapter.notifyDataSetChanged()
                // currentPosition is left unchanged; only the total in the counter reflects the
                // smaller list.
                updateCounter(currentPosition)
            }
        }
    }

    companion object {

        const val ARG_SELECTED_POSITION = "arg_selected_position"

        const val ARG_MEDIA_TRANS_LIST = "arg_media_trans_list"

        const val ARG_DELETE_WARN_MSG = "arg_delete_warn_msg"

        const val ARG_FROM_ACTIVITY_HASH_CODE = "arg_from_activity_hash_code"

        fun startWithTransition(
                activity: FragmentActivity,
                selectedView: View,
                selectedPosition: Int,
                mediaTransInfoList: ArrayList<MediaTransInfo>,
                mediaTransViewList: List<View>,
                deleteWarnMsg: String? = null
        ) {
            val intent = Intent(activity, MediaDetailActivity::class.java).apply {
                putExtra(ARG_SELECTED_POSITION, selectedPosition)
                putParcelableArrayListExtra(ARG_MEDIA_TRANS_LIST, mediaTransInfoList)
                putExtra(ARG_FROM_ACTIVITY_HASH_CODE, activity.hashCode())
                putExtra(ARG_DELETE_WARN_MSG, deleteWarnMsg)
            }

            // Big items use a custom enter animation with no exit animation for the launcher.
            // Other items get a scene transition from selectedView under its transition name.
            val options = if (mediaTransInfoList[selectedPosition].isBigSize) {
                ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.scale_center_alpha_enter_anim, 0).toBundle()
            } else {
                val transName = ViewCompat.getTransitionName(selectedView)
                        ?: return
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, selectedView, transName).toBundle()
            }
            // Replaces the launcher-scoped ViewModel's map with every view in mediaTransViewList
            // that has a transition name, keyed by that name; views without a name are skipped.
            ViewModelProvider(activity).get(MediaTransViewModel::class.java).apply {
                sharedElementViews.clear()
                for (view in mediaTransViewList) {
                    val transitionName = ViewCompat.getTransitionName(view)
                    if (transitionName != null) {
                        sharedElementViews[transitionName] = view
                    }
                }
            }
            activity.startActivity(intent, options)
        }
    }

}
