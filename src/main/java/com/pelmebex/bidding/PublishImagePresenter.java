/*
 * Manages the photo list of a publishing activity: the user adds images through a permission
 * prompt and an image picker, and can drag, delete or open them. Picker results replace the list
 * held by the BasePhotoPresenter parent, and changes are reported back to the activity through
 * syncMedia, onPicturesSelected and updatePublishButton. getSelectedMedia, which keeps only the
 * LocalMedia entries of photos, is the view of the selection handed to the activity, the picker
 * and the detail screen.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.ui.custom.selectphoto.PhotoSettingView;
import com.obnetix.app.ui.feed.feedpublish.AbsMomentFeedPublishActivity;
import com.obnetix.app.ui.feed.feedpublish.FeedPublishDetailsImageActivity;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PublishImagePresenter extends BasePhotoPresenter {

    @NotNull
    public final AbsMomentFeedPublishActivity activity;

    public PublishImagePresenter(@NotNull AbsMomentFeedPublishActivity activity, @NotNull RecyclerView rvSelectPhoto) {
        super(rvSelectPhoto);
        // activity is assigned before setup() runs, so any override here that setup triggers sees
        // a non-null activity.
        this.activity = activity;
        setup();
    }

    @NotNull
    public final List<LocalMedia> getSelectedMedia() {
        // Keeps only the LocalMedia entries and returns a new list on each call, so callers can't
        // reorder or clear photos through it.
        List<LocalMedia> list = new ArrayList<LocalMedia>();
        for (Object collectionItem : (Iterable<?>) photos) {
            if (collectionItem instanceof LocalMedia) {
                list.add((LocalMedia) collectionItem);
            }
        }
        return list;
    }

    public final void openPicker() {
        // The current selection is passed to the picker so it opens with those images already
        // checked, and its result is the full new selection.
        PictureSelectionModel model = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                .setSelectedData(getSelectedMedia())
                .isOriginalControl(true);
        // The served picker (v3.11.1) has no isOriginalCheck(true): the same flag is set on the
        // config the model just queued.
        SelectorProviders.getInstance().getSelectorConfig().isCheckOriginalImage = true;
        // A compression failure ends the publishing screen: the activity is finished after a
        // toast, and the error is also logged, shown and reported.
        model.isOriginalSkipCompress(true)
                .setCompressEngine(new PictureCompressEngine(80,
                        new CompressCallback() {

                            @Override
                            public void onError(@Nullable Throwable e) {
                                ToastUtils.show(CommonUtils.getString(com.obnetix.app.R.string.image_compress_failed));
                                activity.finish();
                                Logger2.errorThrowable(e);
                                ToastUtils.showError(e);
                                Analytics.trackError("FeedPublishCompressFailed", e);
                            }
                        }))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(@org.jetbrains.annotations.NotNull java.util.ArrayList<LocalMedia> result) {
                        // resetItems must run first, because the activity callbacks that follow
                        // read getSelectedMedia, which reflects the picked list only after the
                        // reset.
                        resetItems(result);
                        activity.syncMedia(result);
                        activity.onPicturesSelected(getSelectedMedia());
                        activity.updatePublishButton();
                    }

                    // Cancelling leaves the existing selection unchanged.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    public final void removeDeletedImages(@NotNull ArrayList<LocalMedia> deletedImageUris) {
        // Photos are matched to deleted entries by path, not by identity; a photo whose path
        // matches several deleted entries is queued once per match.
        final List<LocalMedia> localMediaToRemove = new ArrayList<LocalMedia>();
        for (Object collectionItem : photos) {
            if (collectionItem instanceof LocalMedia) {
                for (LocalMedia deletedImageUri : deletedImageUris) {
                    if (Intrinsics.areEqual(deletedImageUri.getPath(), ((LocalMedia) collectionItem).getPath())) {
                        localMediaToRemove.add((LocalMedia) collectionItem);
                    }
                }
            }
        }

        // Only syncMedia is notified here, with the selection as it stands after the removal.
        removeFromSelection(localMediaToRemove);
        this.activity.syncMedia(getSelectedMedia());
    }

    @Override
    public void onItemClick(int position) {
        // The detail screen gets a copy of the selection and the clicked position.
        FeedPublishDetailsImageActivity.Companion
                .start(
                        activity,
                        new ArrayList(getSelectedMedia()),
                        position
                );
    }

    @Override
    public void onSelectionChanged() {
        activity.onPicturesSelected(getSelectedMedia());
    }

    @Override
    public void bindPhotoSetting(int position, @NotNull PhotoSettingView photoSettingView) {
        // Each tile shows only the delete control; the main-photo label and the edit control stay
        // hidden.
        photoSettingView.getTvMainPhoto().setVisibility(View.GONE);
        photoSettingView.getFlEdit().setVisibility(View.GONE);
        photoSettingView.getFlDelete().setVisibility(View.VISIBLE);
    }

    @Override
    public boolean canDrag(int position) {
        // Every tile can be dragged.
        return true;
    }

    @Override
    public void onDelete(int position) {
        // The item is removed before the activity is told, so both callbacks see the shortened
        // selection.
        removeItemAt(position);
        activity.updatePublishButton();
        activity.onPicturesSelected(getSelectedMedia());
    }

    @Override
    public void onAddButtonClick() {
        Analytics.track("PostMomentAddImageButtonClick");
        // A notice is shown before the system request; requestPermissions runs from the callback
        // passed as the third argument.
        PermissionUtils2.requestPermissionWithNotice(activity, com.obnetix.app.R.string.permission_pre_notice_camera_storage,
                () -> requestPermissions(PublishImagePresenter.this), null);
    }

    @Override
    public void onEdit(int pos) {
    }

    public static void requestPermissions(PublishImagePresenter presenter) {
        // Storage and camera are requested together, and each Permission result reaching the
        // subscriber is handled; a grant opens the picker right away.
        PermissionRequester requester = new PermissionRequester(presenter.activity);
        requester
                .requestEachCombined("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object p1) {
                        Permission permission = (Permission) p1;
                        if (permission.granted) {
                            onPermissionGranted(presenter);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied without "never ask again": offer to ask once more
                            PermissionUtils2.showPermissionDeniedDialogWithConfirm(
                                    getActivity(presenter),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface it, int which) {
                                            // Confirming restarts the whole add flow, notice
                                            // included, instead of requesting again directly.
                                            presenter.onAddButtonClick();
                                        }
                                    });
                        } else {
                            // No rationale is to be shown, so only a dialog appears and nothing is
                            // requested again.
                            PermissionUtils2.showNeverAskDialogSimple(getActivity(presenter));
                        }
                    }
                });
    }

    public static void onPermissionGranted(PublishImagePresenter presenter) {
        presenter.openPicker();
    }

    public static AbsMomentFeedPublishActivity getActivity(PublishImagePresenter presenter) {
        return presenter.activity;
    }
}
