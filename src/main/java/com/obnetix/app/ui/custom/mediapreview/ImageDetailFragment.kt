/*
 * Shows one image full-screen inside MediaDetailActivity, with a single action button that deletes
 * or saves the image depending on an operation code. onCreateView inflates the preview layout and
 * binds the operate-button include to the same root. onViewCreated then runs initView, which picks
 * the image source, builds a zoomable view through createContentView and assigns it as
 * transitionView. createContentView starts an asynchronous bitmap load into a Glide CustomTarget,
 * which later fills the view or shows an error text. Closing and deleting are handed to the
 * activity, and saving passes through a pre-notice and then a storage permission request.
 */
package com.obnetix.app.ui.custom.mediapreview

import com.pelmebex.bidding.CommonUtils
import android.Manifest
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.chrisbanes.photoview.PhotoView
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomMediaImagePreviewBinding
import com.obnetix.app.databinding.IncludeOperateImageBinding
import com.obnetix.app.model.data.media.MediaTransInfo
import com.pelmebex.bidding.FileUtils2
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.PermissionRequester
import com.pelmebex.bidding.PermissionUtils2

class ImageDetailFragment : MediaDetailFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading previewBinding outside that
     * window makes checkNotNull throw.
     */
    private var _previewBinding: CustomMediaImagePreviewBinding? = null
    private val previewBinding: CustomMediaImagePreviewBinding
        get() = checkNotNull(_previewBinding)

    /**
     * Bound to the root of the already inflated preview, so it refers to views inside that same
     * tree rather than a separate hierarchy.
     */
    private lateinit var includeOperateImageBinding: IncludeOperateImageBinding

    private fun initView() {
        // A local file that exists wins over the URL even when both are set. With neither, the
        // whole parent becomes the transition view and a tap on it closes the screen.
        transitionView = when {
            FileUtils2.fileExists(mediaTransInfo.transImageInfo.imageInfo.localPath) -> {
                createContentView(mediaTransInfo.transImageInfo.imageInfo.localPath!!)
            }
            mediaTransInfo.transImageInfo.imageInfo.imageUrl != null -> {
                createContentView(mediaTransInfo.transImageInfo.imageInfo.imageUrl as String)
            }
            else -> {
                previewBinding.vsImageError?.isVisible = true
                previewBinding.imageDetailParent.setOnClickListener { onCloseClick(it) }
                previewBinding.imageDetailParent
            }
        }

        // The name goes on whichever view was chosen, so the shared-element animation targets the
        // image view or, failing that, the parent.
        mediaTransInfo.transName?.let { ViewCompat.setTransitionName(transitionView, it) }
    }

    override fun setMediaVisible(visible: Boolean) {
        includeOperateImageBinding.tvOperateImage.isVisible = visible
    }

    private fun onDeleteClick(view: View) {
        (activity as MediaDetailActivity).showDeleteDialog(mediaTransInfo)
    }

    private fun onSaveClick(imageUrl: String, view: View) {
        checkPermissionAndSave(imageUrl)
    }

    private fun onCloseClick(view: View) {
        (activity as MediaDetailActivity).finishWithAnimation()
    }

    private fun onImageClick(view: View) {
        (activity as MediaDetailActivity).finishWithAnimation()
    }

    /**
     * Runs only from the callback of requestPermissionWithNotice, so the user has already seen the
     * storage notice. A denied request shows the denial dialog instead of saving.
     */
    private fun saveImage(imageUrl: String) {
        PermissionRequester(requireActivity()).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { granted ->
            if (granted) {
                FileUtils2.saveAvatar(requireContext(), imageUrl)
            } else {
                PermissionUtils2.showPermissionDeniedDialogWithConfirm(requireContext(), null)
            }
        }
    }

    private fun checkPermissionAndSave(imageUrl: String) {
        PermissionUtils2.requestPermissionWithNotice(
            requireActivity(),
            R.string.permission_pre_notice_storage,
            { saveImage(imageUrl) },
            null
        )
    }

    companion object Factory {
        /**
         * Data is passed in the arguments bundle, which Android restores when it recreates the
         * fragment, unlike constructor parameters.
         */
        fun newInstance(mediaTransInfo: MediaTransInfo) =
            ImageDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arg_key_media_trans_info", mediaTransInfo)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _previewBinding = CustomMediaImagePreviewBinding.inflate(inflater, container, false)
        includeOperateImageBinding = IncludeOperateImageBinding.bind(previewBinding.root)
        return previewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference means the fragment does not hold destroyed views.
        _previewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun createContentView(imageUrl: String): View {
        // Large images get SubsamplingScaleImageView capped at maxScale 1, so it never zooms
        // beyond scale 1. Other images get PhotoView with zoom steps of 1x, 2x and 4x.
        val contentView = if (mediaTransInfo.transImageInfo.imageInfo.isBigSize) {
            SubsamplingScaleImageView(context).apply {
                setZoomEnabled(true)
                maxScale = 1f
            }
        } else {
            PhotoView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                minimumScale = 1f
                mediumScale = 2f
                this.maximumScale = 4f
            }
        }
        contentView.setOnClickListener { onImageClick(it) }
        // The spinner stays visible until the target reports either a ready bitmap or a failure.
        previewBinding.progress.isVisible = true

        val target = object : CustomTarget<Bitmap>() {
            override fun onLoadFailed(drawable: Drawable?) {
                // This isVisible belongs to the fragment, so a failure that arrives while the
                // fragment is hidden or detached leaves the views untouched.
                if (!isVisible) return

                previewBinding.progress.isVisible = false
                previewBinding.vsImageError.isVisible = true
                previewBinding.root.findViewById<TextView>(R.id.tv_image_error)
                    .setText(R.string.image_load_failed)

                // With nothing loaded there is nothing to delete or save, so the action button is
                // hidden.
                includeOperateImageBinding.tvOperateImage.isVisible = false
            }

            // Nothing to release here, because the target keeps no reference to the bitmap after
            // handing it to the view.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                previewBinding.progress.isVisible = false

                // The branch matches the type created above, so only one of these cases applies
                // for a given image.
                when (contentView) {
                    is PhotoView -> {
                        contentView.setImageBitmap(resource)
                    }
                    is SubsamplingScaleImageView -> {
                        contentView.setQuickScaleEnabled(true)
                        contentView.setPanEnabled(true)
                        contentView.setDoubleTapZoomDuration(100)
                        contentView.setMinimumScaleType(1)
                        contentView.setDoubleTapZoomDpi(1)
                        // The bitmap is set together with a starting state of scale 1, so the
                        // image opens at the same scale as the maxScale cap.
                        contentView.setImage(
                            ImageSource.bitmap(resource),
                            ImageViewState(1f, PointF(0f, 0f), 0)
                        )
                    }
                }
            }
        }

        ImageLoader4.with(this)
            .asBitmap()
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(target)

        // The view is added after the load has started, and the callback fills it in whenever the
        // bitmap arrives.
        previewBinding.flImageContent.addView(contentView)

        // Operation 0 shows a Delete button pinned to the top-end corner with 16dp and 22dp
        // margins. Operation 1 keeps the layout's own position and saves this same imageUrl. Any
        // other value hides the button.
        when (mediaTransInfo.transImageInfo.operation) {
            0 -> {
                includeOperateImageBinding.tvOperateImage.isVisible = true
                includeOperateImageBinding.tvOperateImage.setText(R.string.delete)
                includeOperateImageBinding.tvOperateImage.updateLayoutParams<FrameLayout.LayoutParams> {
                    gravity = Gravity.END or Gravity.TOP
                    rightMargin = CommonUtils.dpToPxInt(16f)
                    topMargin = CommonUtils.dpToPxInt(22f)
                }
                includeOperateImageBinding.tvOperateImage.setOnClickListener { onDeleteClick(it) }
            }
            1 -> {
                includeOperateImageBinding.tvOperateImage.isVisible = true
                includeOperateImageBinding.tvOperateImage.setOnClickListener { onSaveClick(imageUrl, it) }
            }
            else -> includeOperateImageBinding.tvOperateImage.isVisible = false
        }

        // initView stores the returned view as transitionView.
        return contentView
    }
}
