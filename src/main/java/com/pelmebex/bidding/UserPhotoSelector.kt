/*
 * Drives the photo grid on the profile edit screen. It loads the user's photos from the server
 * into the inherited list and lets the user add, replace, delete, reorder and preview them. It
 * also keeps the activity's drag hint in step with the count. Adding or replacing goes through a
 * pick dialog that records the target slot in selectedIndex, and onImagePicked reads that slot to
 * choose between appending and replacing. After every list change, and after each finished drag,
 * the activity's uploadPhotos is called.
 */
package com.pelmebex.bidding

import android.net.Uri
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.media.ImageInfo
import com.obnetix.app.model.data.media.MediaTransInfo
import com.obnetix.app.model.data.media.TransImageInfo
import com.obnetix.app.model.data.profile.UserPhotosResult
import com.obnetix.app.model.db.UserPhoto
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.mediapreview.MediaDetailActivity
import com.obnetix.app.ui.custom.selectphoto.binder.AbsPhotoSelectViewBinder
import com.obnetix.app.ui.profile.edit.MyProfileEditActivity
import java.io.File
import java.net.URI
import javax.inject.Inject

abstract class UserPhotoSelector(val mActivity: MyProfileEditActivity) : BasePhotoPresenter(mActivity.mRvUserPhoto) {

    @Inject
    lateinit var mSquareService: SquareService

    /**
     * Slot for the next picked image: -1 appends, any other value replaces that position. The add
     * button passes the default -1, which clears any earlier slot.
     */
    private var selectedIndex = -1

    /**
     * Shows the hint only from MIN_PHOTOS photos upward: with 2 photos it is hidden, with 3 it
     * appears.
     */
    private fun updateDragHint() {
        mActivity.mTvPhotoDragHint.visibility = if (photoCount >= MIN_PHOTOS) View.VISIBLE else View.GONE
    }

    fun previewPhotos(position: Int) {
        val sharedElements = mutableListOf<View>()
        val photoList = ArrayList<MediaTransInfo>()
        // Only photos whose view holder is currently bound add a shared view and a preview entry,
        // so both lists grow together and skip the rest.
        for (i in photos.indices) {
            val holder = mActivity.mRvUserPhoto.findViewHolderForAdapterPosition(i) as? AbsPhotoSelectViewBinder.ViewHolder
            holder?.let { viewHolder ->
                val item = photos[i]
                val sharedView = viewHolder.binding.photoView
                sharedElements.add(sharedView)
                // Picked files are held as file Uris and previewed from their local path, server
                // photos by URL; any other item type aborts the preview.
                val imageInfo = when (item) {
                    is Uri -> ImageInfo(localPath = File(URI(item.toString())).absolutePath)
                    is UserPhoto -> ImageInfo(item.photoUrl)
                    else -> throw RuntimeException("wrong type data: $item")
                }
                val transform = if (i == 0) -1 else 0
                val transImageInfo = TransImageInfo(imageInfo, transform)
                MediaTransInfo(0, transImageInfo, transName = ViewCompat.getTransitionName(viewHolder.binding.photoView)).also { photoList.add(it) }
            }
        }
        MediaDetailActivity.startWithTransition(mActivity, sharedElements[position], position, photoList, sharedElements)
    }

    fun pickPhoto(adapterPosition: Int = -1) {
        val pickPhotoItems = R.array.pick_photo_items
        val pickPhotoItemArray = listOf(*mActivity.resources.getStringArray(pickPhotoItems))
        // The first entry asks for the camera permission and the second opens the gallery; any
        // other choice leaves selectedIndex unchanged.
        PhotoUtils.showListDialog(mActivity, R.string.edit_my_avatar, pickPhotoItemArray.toTypedArray()) { _, which ->
            when (which) {
                0 -> {
                    selectedIndex = adapterPosition
                    PhotoUtils.requestCameraPermission(mActivity)
                }
                1 -> {
                    selectedIndex = adapterPosition
                    PhotoUtils.openGallery(mActivity)
                }
                else -> {
                }
            }
        }
    }

    fun removePhoto(mediaTransInfo: MediaTransInfo) {
        // Finds the first photo matching the previewed image; with no match the index stays -1 and
        // nothing is removed or uploaded.
        val index = photos.indexOfFirst {
            when (it) {
                // a picked file is matched against the local path of the previewed image
                is Uri -> it.toString().contains(mediaTransInfo.transImageInfo.imageInfo.localPath!!)
                is UserPhoto -> it.photoUrl == mediaTransInfo.transImageInfo.imageInfo.imageUrl
                else -> false
            }
        }
        if (index != -1) {
            val item = photos[index]
            removeItem(item)
            mActivity.uploadPhotos()
            updateDragHint()
        }
    }

    fun onImagePicked(uri: Uri?) {
        // A null uri changes nothing; otherwise the item is appended or replaced, then the hint is
        // refreshed and an upload requested.
        uri?.let {
            if (selectedIndex == -1) {
                addItem(it)
            } else {
                replaceItem(selectedIndex, it)
            }
            updateDragHint()
            mActivity.uploadPhotos()
        }
    }

    fun loadPhotos() {
        // The server list replaces all current items; an error is only logged, so the grid keeps
        // its previous contents.
        mSquareService.getUserPhotos(MyProfileStore.requireUserId())
                .compose(RxTransformers.bindLifecycle(mActivity))
                .subscribe({ result: UserPhotosResult ->
                    val photoList = result.userPhotos
                    resetItems(photoList)
                    updateDragHint()
                }, { e -> Logger2.errorThrowable(e) })
    }

    /**
     * The grid is attached first; then the photos are loaded into it.
     */
    override fun setup() {
        super.setup()
        loadPhotos()
    }

    override fun onItemClick(position: Int) {
        previewPhotos(position)
    }

    override fun onDelete(position: Int) {
        removeItemAt(position)
        updateDragHint()
        mActivity.uploadPhotos()
    }

    override fun getMaxPhotoCount() = 6

    override fun onAddButtonClick() {
        pickPhoto()
    }

    /**
     * Every finished drag requests an upload, which saves the new order.
     */
    override fun onDragEnded(viewHolder: RecyclerView.ViewHolder) {
        mActivity.uploadPhotos()
    }

    companion object {
        const val MIN_PHOTOS = 3
    }

    /**
     * Injection fills mSquareService during construction; loadPhotos reads this lateinit field and
     * would throw if it were still unset.
     */
    init {
        AppComponentHolder.appComponent.injectUserPhotoSelector(this)
    }
}
