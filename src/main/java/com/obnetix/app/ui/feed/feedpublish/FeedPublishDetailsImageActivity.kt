/*
 * Previews picked images full screen in a swipeable pager and lets the user delete them one at a
 * time. The image list comes in through the Intent built by start(). currentIndex follows the
 * selected page, and both the progress label and the delete button read it. Deletions edit the
 * same list the adapter counts. Every removed item is gathered and returned in the result when the
 * screen finishes.
 */
package com.obnetix.app.ui.feed.feedpublish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityPublishImageDetailsBinding
import com.luck.picture.lib.entity.LocalMedia
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4

class FeedPublishDetailsImageActivity : BaseActivity() {

    private lateinit var binding: ActivityPublishImageDetailsBinding
    /**
     * Edited in place by deletion; the adapter reads it live, so the pager must be refreshed after
     * each removal.
     */
    private lateinit var mSelectedImageUriList: ArrayList<LocalMedia>
    private lateinit var adapter: SelectedDetailsImageAdapter
    private var currentIndex = 0
    /**
     * Collects removed items in the order they were removed; it is empty if nothing was deleted.
     */
    private val deletedImageUris = ArrayList<LocalMedia>()

    private fun initData() {
        // The extra keys must match those written in start(); !! throws if the image list is
        // missing.
        mSelectedImageUriList = intent.getParcelableArrayListExtra("argument_image_uris")!!
        currentIndex = intent.getIntExtra("argument_current_item", 0)
    }

    private fun initView() {
        adapter = SelectedDetailsImageAdapter()
        binding.vpDetails.adapter = adapter
        // Set after the adapter is attached so the pager can move to that page; ViewPager clamps
        // an index outside the page count.
        binding.vpDetails.currentItem = currentIndex
        binding.vpDetails.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
                updateProgress()
            }
        })
        // The listener is added after the initial page is set, so it never fires for that page;
        // the first label is drawn here instead.
        updateProgress()
        binding.ivDeleteImage.setOnClickListener {
            deletedImageUris.add(mSelectedImageUriList[currentIndex])
            // Both lines use currentIndex, so the item recorded as deleted is the one removed from
            // the list.
            mSelectedImageUriList.removeAt(currentIndex)
            if (mSelectedImageUriList.isEmpty()) {
                // Deleting the last image closes the screen, and finish() still returns the
                // deletions.
                finish()
            } else {
                updateProgress()
                // Because getItemPosition returns POSITION_NONE, this call makes the pager rebuild
                // every page from the shortened list.
                adapter.notifyDataSetChanged()
            }
        }
        binding.ivCancel.setOnClickListener {
            finish()
        }
    }

    private fun updateProgress() {
        binding.tvProgress.text = getString(R.string.left_to_right, currentIndex + 1, mSelectedImageUriList.size)
    }

    /**
     * Overriding finish means every exit path carries the deletions, including delete-all, cancel,
     * and the default back press. The result code is always 100.
     */
    override fun finish() {
        val intent = Intent().apply {
            putParcelableArrayListExtra(RESULT_EXTRA_DELETED_IMAGE_URIS, deletedImageUris)
        }
        setResult(RESULT_CODE, intent)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublishImageDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        CommonUtils.setStatusBarDarkMode(this, true)

        initData()
        initView()
    }

    inner class SelectedDetailsImageAdapter : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return mSelectedImageUriList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Each page is a new ImageView that fills the pager. It is loaded from the media path
            // through the Glide-style request manager with full disk caching.
            val imageView = ImageView(this@FeedPublishDetailsImageActivity)
            ImageLoader4.requestManager(this@FeedPublishDetailsImageActivity)
                .load(mSelectedImageUriList[position].path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return imageView
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        // Pages are re-created after an image is removed
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

    }

    companion object {
        const val RESULT_CODE = 100
        const val RESULT_EXTRA_DELETED_IMAGE_URIS = "result_extra_deleted_image_uris"

        fun start(context: Activity, imageUris: ArrayList<LocalMedia>, currentItem: Int) {
            val intent = Intent(context, FeedPublishDetailsImageActivity::class.java).apply {
                putParcelableArrayListExtra("argument_image_uris", imageUris)
                putExtra("argument_current_item", currentItem)
            }
            // The caller gets the result in onActivityResult under request code 101, with
            // RESULT_CODE 100 and the deleted list under RESULT_EXTRA_DELETED_IMAGE_URIS.
            context.startActivityForResult(intent, 101)
        }
    }

}
