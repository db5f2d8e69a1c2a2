/*
 * Shows a swipeable pager of photo strings passed in through the launching intent, with a page
 * counter and a save action for the photo on screen. onCreate reads the list and starting index
 * from the extras, then initView attaches the adapter and page listener. The adapter, the counter
 * and the save path all read the shared photos list and currentPosition. Tapping a photo finishes
 * the activity, and finish returns the last viewed index to the caller.
 */
package com.obnetix.app.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityUserPhotoDetailBinding
import com.obnetix.app.ui.profile.view.UserPhotoDetailView
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.FileUtils2
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.PermissionRequester
import com.pelmebex.bidding.PermissionUtils2

//图片预览的Activity
class UserPhotoDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityUserPhotoDetailBinding
    /**
     * Replaced in onCreate by the list from the intent; the adapter reads it through the outer
     * instance.
     */
    private var photos: ArrayList<String> = ArrayList()
    private lateinit var adapter: UserPhotoDetailAdapter
    /**
     * Seeded from the intent and updated on each page selection; read by the counter, the save
     * action and the result in finish.
     */
    private var currentPosition = 0

    private fun initView() {
        adapter = UserPhotoDetailAdapter()
        binding.apply {
            photoPager.adapter = adapter
            photoPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Keeps currentPosition and the counter text in step with swipes.
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    updatePageIndicator()
                }
            })
            // The counter is refreshed explicitly right after, so its text is correct even if no
            // page change callback fires for this jump.
            photoPager.currentItem = currentPosition
            adapter.notifyDataSetChanged()
            updatePageIndicator()
            // Top padding of the status bar height keeps the counter below the status bar.
            binding.tvIndicator.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0)
        }
    }

    /**
     * The index is zero-based, so the third of five photos passes 3 and 5 to the format string.
     */
    fun updatePageIndicator() {
        binding.tvIndicator.text = CommonUtils.getFormattedString(
                R.string.left_to_right, currentPosition + 1, photos.size)
    }

    /**
     * The runtime request runs only after the user allows the storage notice.
     */
    fun requestSavePhoto() {
        PermissionUtils2.requestPermissionWithNotice(this,
                R.string.permission_pre_notice_storage,
                PermissionUtils2.AllowCallback { requestWritePermission() }, null)
    }

    /**
     * On grant it saves the photo at currentPosition as it stands when the result arrives; on
     * denial it shows the denied dialog.
     */
    private fun requestWritePermission() {
        PermissionRequester(this).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        FileUtils2.saveAvatar(this, photos.get(currentPosition))
                    } else {
                        PermissionUtils2.showPermissionDeniedDialogWithConfirm(this, null)
                    }
                }
    }

    /**
     * Both the photo tap and the default back action come through here, so the caller always
     * receives the last viewed index.
     */
    override fun finish() {
        val intent = Intent().apply {
            putExtra(EXTRA_RESULT_PHOTO_POSITION, currentPosition)
        }
        setResult(RESULT_CODE_PHOTO, intent)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserPhotoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The list extra is required; the !! throws if the activity starts without it.
        photos = intent.getStringArrayListExtra(EXTRA_USER_PHOTOS)!!
        // Falls back to the first photo when no index is passed.
        currentPosition = intent.getIntExtra(EXTRA_CURRENT_PHOTO_POSITION, 0)
        initView()
    }

    companion object Launcher {
        const val REQUEST_CODE_PHOTO = 0
        const val RESULT_CODE_PHOTO = 1
        const val EXTRA_USER_PHOTOS = "extras_user_photos"
        const val EXTRA_CURRENT_PHOTO_POSITION = "extra_current_photo_position"

        /**
         * Wraps the single string in a one-element list opened at index 0.
         */
        fun launch(activity: Activity, userPhoto: String) {
            launch(activity, arrayListOf(userPhoto), 0)
        }

        fun launch(activity: Activity, userPhotos: ArrayList<String>, currentPosition: Int) {
            val intent = Intent(activity, UserPhotoDetailActivity::class.java)
            intent.putExtra(EXTRA_USER_PHOTOS, userPhotos)
            intent.putExtra(EXTRA_CURRENT_PHOTO_POSITION, currentPosition)
            activity.startActivityForResult(intent, REQUEST_CODE_PHOTO)
        }

        const val EXTRA_RESULT_PHOTO_POSITION = "result_extra_result_photo_position"
    }

    /**
     * An inner class, so pages can read the activity's photos and call its save and finish
     * methods; each page view is added on instantiate and removed on destroy.
     */
    inner class UserPhotoDetailAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page view itself as the key, so comparing the two is
            // enough.
            return view == `object`
        }

        override fun getCount(): Int {
            return photos.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = UserPhotoDetailView(container.context)
            ImageLoader4.with(this@UserPhotoDetailActivity)
                    .load(photos.get(position))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view.ivUserPhoto)
            view.tvOperateImage.visibility = View.VISIBLE
            view.tvOperateImage.setOnClickListener { requestSavePhoto() }
            view.ivUserPhoto.setOnClickListener { finish() }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
