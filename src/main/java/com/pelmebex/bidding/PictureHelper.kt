package com.pelmebex.bidding

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine

/** Opens the picture selector's camera or gallery, with thumbnails loaded by Glide. */
object PictureHelper {

    private val glideEngine = object : ImageEngine {
        override fun loadImage(context: Context, url: String?, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }

    /** The photo comes back to the activity's onActivityResult under PictureConfig.REQUEST_CAMERA. */
    @JvmStatic
    fun openCamera(activity: FragmentActivity) {
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .forResultActivity(PictureConfig.REQUEST_CAMERA)
    }

    /** The gallery of the given mime type; the caller sets its limits and the result callback. */
    @JvmStatic
    fun openGallery(activity: FragmentActivity, mimeType: Int): PictureSelectionModel =
        PictureSelector.create(activity)
            .openGallery(mimeType)
            .setImageEngine(glideEngine)
}
