/*
 * Shows the signed-in user's profile as rows of setting items and lets each row edit one field.
 * Clicks go through onClick to a dialog, picker or editor screen, and each choice becomes a
 * SquareService update call. Every update response ends in handleUserResult, which stores the
 * returned user in UserSession, redraws the rows and posts a UserProfileUpdateEvent. Avatar images
 * come from the gallery or camera and return through onActivityResult, which either starts
 * cropping or uploads the image. onCreate must bind views and inject services before any handler
 * runs, and currentUser is reloaded from the session on every resume.
 */
package com.obnetix.app.ui.profile;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.ApiUtils;
import com.obnetix.app.AlertDialogBuilder;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.Logger;
import com.obnetix.app.ImagePicker;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.obnetix.app.NotificationUtils;
import com.obnetix.app.OnPermissionGranted;
import com.obnetix.app.OnPermissionRationale;
import com.obnetix.app.OnPermissionRefused;
import com.obnetix.app.PermissionHost;
import com.obnetix.app.PhotoUtils;
import com.obnetix.app.R;
import com.obnetix.app.StreamUtils;
import com.obnetix.app.TitleBar;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.UploadForm;
import com.obnetix.app.UserProfileUpdateEvent;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.user.Region;
import com.obnetix.app.model.data.user.UserResult;
import com.obnetix.app.model.db.User;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.BirthWheelDialog;
import com.obnetix.app.ui.custom.CropImageActivity;
import com.obnetix.app.ui.custom.RegionPickerFragment;
import com.obnetix.app.ui.custom.SettingItem;
import com.obnetix.app.ui.edit.NameEditActivity;
import com.obnetix.app.ui.edit.SignatureEditActivity;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.InputStream;

import javax.inject.Inject;

/**
 * Also receives the results of BirthWheelDialog and RegionPickerFragment through the two listener
 * interfaces it implements, so both pickers report back to this activity.
 */
@PermissionHost
public class MyProfileMainActivity extends BaseActivity implements BirthWheelDialog.BirthSelectListener, RegionPickerFragment.OnRegionSelectedListener {

    /**
     * Starts the screen with no extras; the user to show is always taken from UserSession, never
     * from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyProfileMainActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.avatar)
    SettingItem mAvatar;
    @BindView(R.id.name)
    SettingItem mName;
    @BindView(R.id.square_id)
    SettingItem mSquareId;
    @BindView(R.id.sex)
    SettingItem mSex;
    @BindView(R.id.emotional_state)
    SettingItem mEmotionalState;

    @BindView(R.id.age)
    SettingItem mAge;
    @BindView(R.id.hometown)
    SettingItem mHometown;
    @BindView(R.id.signature)
    SettingItem mSignature;

    /**
     * Used only when an update response carries code 400 or 403.
     */
    @Inject
    public ApiUtils errorHandler;
    /**
     * Filled by the injection in onCreate, so it is null until then; every profile update goes
     * through it.
     */
    @Inject
    public SquareService mSquareService;

    /**
     * Read once in onCreate and sent as the user id with every update request.
     */
    private String mUserId;

    /**
     * Replaced on each resume and after each successful update; it can be null when the session
     * has no user, and refreshViews then leaves the rows unchanged.
     */
    private User currentUser;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile_main);
        ButterKnife.bind(this);
        // Injection runs after binding and before any click can arrive, so mSquareService and
        // errorHandler are set before the first network call.
        AppComponentHolder.getAppComponent().inject(this);

        TitleBar actionBar = getTitleBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mUserId = UserSession.getInstance().getUserId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so changes saved to the session while another screen was on
        // top appear when this one returns.
        currentUser = UserSession.getInstance().getCurrentUser();
        refreshViews();
    }

    @OnClick({R.id.name, R.id.hometown, R.id.emotional_state, R.id.sex, R.id.age, R.id.signature, R.id.square_id, R.id.avatar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.name:
                NameEditActivity.start(this);
                break;
            case R.id.square_id:
                // The toast is shown before the copy, so it appears whatever the copy does.
                ToastUtils.showToast(R.string.sqaure_id_copy_success);
                ViewUtils.copyToClipboard(this, currentUser.realmGet$squareId());
                break;
            case R.id.sex:
                // The stored sex value is passed as the index of the preselected item in the
                // dialog.
                showSexDialog(currentUser.realmGet$sex());
                break;
            case R.id.age:
                showBirthPicker();
                break;
            case R.id.emotional_state:
                showEmotionalStateDialog(currentUser.realmGet$emotionalState());
                break;
            case R.id.hometown:
                showRegionPicker();
                break;
            case R.id.signature:
                SignatureEditActivity.start(this);
                break;
            case R.id.avatar:
                showAvatarOptions();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for which no URI comes back are ignored entirely.
        Uri source = PhotoUtils.getResultUri(this, requestCode, resultCode, data);
        if (source != null) {
            Logger.d(TAG, getClass() + " onActivityResult: " + source.toString());
            switch (requestCode) {
                // Request codes 10 and 11 send the image on to CropImageActivity, while 12 uploads
                // it directly.
                case 11:
                case 10:
                    CropImageActivity.start(this, source);
                    break;
                case 12:
                    uploadAvatar(source);
                    break;
            }
        }
    }

    private void refreshViews() {
        // Without a user there is nothing to show, so the rows keep their previous values.
        if (currentUser == null) {
            return;
        }

        mAvatar.setImageUrl(currentUser.realmGet$photoUrl());
        mName.setCurrentValue(currentUser.realmGet$name());
        mSquareId.setCurrentValue(currentUser.realmGet$squareId());
        // Rows show getSex() and getEmotionalState(), while the dialogs take the raw realmGet$
        // values as the index of the checked item.
        mSex.setCurrentValue(currentUser.getSex());
        // The age is shown as plain text, for example 25 becomes "25".
        mAge.setCurrentValue(String.valueOf(currentUser.getAge()));
        mEmotionalState.setCurrentValue(currentUser.getEmotionalState());
        // TextUtils.isEmpty treats both null and "" as empty, so either shows the default hometown
        // text instead of a blank row.
        mHometown.setCurrentValue(TextUtils.isEmpty(currentUser.realmGet$hometown()) ?
                getString(R.string.hometown_default) : currentUser.realmGet$hometown());
        mSignature.setCurrentValue(TextUtils.isEmpty(currentUser.realmGet$signature()) ?
                getString(R.string.signature_default) : currentUser.realmGet$signature());
    }

    /**
     * Marks currentSex as checked in the list from R.array.sex; picking any item closes the dialog
     * and sends that item's position.
     */
    private void showSexDialog(int currentSex) {
        final AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(this);
        builder.setTitle(R.string.sex)
                .setSingleChoiceItems(R.array.sex, currentSex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is cancelled before the request starts, so it is already gone
                        // when the response arrives.
                        dialog.cancel();
                        // The position in R.array.sex is sent unchanged as the new value, so
                        // position 1 is sent as sex 1.
                        updateSex(which);
                    }
                });
        builder.show();
    }

    /**
     * Works like showSexDialog, but uses R.array.emotional_state and sends the chosen position as
     * the new emotional state.
     */
    private void showEmotionalStateDialog(int currentState) {
        final AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(this);
        builder.setTitle(R.string.select_emotional_state)
                .setSingleChoiceItems(R.array.emotional_state, currentState, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        updateEmotionalState(which);
                    }
                });
        builder.show();
    }

    /**
     * Sends the request asynchronously; the profile only changes on screen once handleUserResult
     * sees a successful response.
     */
    private void updateSex(int sex) {
        mSquareService.updateUserSex(mUserId, sex)
                .enqueue(new ResponseCallback<UserResult>() {
                    @Override
                    public void onResponse(ApiResponse<UserResult> response) {
                        handleUserResult(response);
                    }
                });
    }

    private void updateEmotionalState(int emotionalState) {
        mSquareService.updateUserEmotionalState(mUserId, emotionalState)
                .enqueue(new ResponseCallback<UserResult>() {
                    @Override
                    public void onResponse(ApiResponse<UserResult> response) {
                        handleUserResult(response);
                    }
                });
    }

    /**
     * Caches the new image and shows it in the avatar row before uploading, so the row shows the
     * new picture even if the upload later fails.
     */
    private void uploadAvatar(Uri photoUri) {
        UserSession.cacheAvatar(photoUri);
        mAvatar.setImageUri(UserSession.getInstance().getAvatarUri(this));

        // try-with-resources closes the stream; any failure while reading or sending the request
        // is logged and reported to the crash reporter instead of propagating.
        try (InputStream inStream = getContentResolver().openInputStream(photoUri)) {
            byte[] bytes = StreamUtils.toByteArray(inStream);

            // An empty image only gets a retry toast; no request is sent, but the cached avatar
            // already shown remains.
            if (bytes.length == 0) {
                ToastUtils.showToast(R.string.upload_fail_please_retry);
                return;
            }

            // The image bytes are sent as a file part named "photo".
            UploadForm.FilePart avatarPart = ApiUtils.createFilePart("photo", bytes);
            mSquareService.updateUserPhoto(mUserId, avatarPart)
                    .enqueue(new ResponseCallback<UserResult>() {
                        @Override
                        public void onResponse(ApiResponse<UserResult> response) {
                            handleUserResult(response);
                        }
                    });
        } catch (Exception e) {
            Logger.e(e);
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * The birthday string from the wheel dialog is sent as a text body, and the response is
     * handled like every other update.
     */
    @Override
    public void onBirthSelected(String birthday) {
        mSquareService.updateUserBirthday(mUserId, ApiUtils.createTextBody(birthday))
                .enqueue(new ApiCallback<UserResult>() {
                    @Override
                    public void onResponse(ApiResponse<UserResult> response) {
                        handleUserResult(response);
                    }
                });
    }

    @Override
    public void onRegionSelected(Region region) {
        // The hometown sent to the server is the region's toString() text.
        mSquareService.updateUserHometown(mUserId, ApiUtils.createTextBody(region.toString()))
                .enqueue(new ApiCallback<UserResult>() {
                    @Override
                    public void onResponse(ApiResponse<UserResult> response) {
                        handleUserResult(response);
                    }
                });
    }

    /**
     * The 400/403 check and the success check are independent, so error handling never stops the
     * success path from being checked.
     */
    private void handleUserResult(ApiResponse<UserResult> response) {
        if (response.getCode() == 400 || response.getCode() == 403) {
            errorHandler.handleError(response.getError());
        }
        if (response.isSuccess()) {
            // The success toast shows the text returned by the returned user's getString().
            ToastUtils.showToast(response.getResult().user.getString());
            currentUser = response.getResult().user;
            // Saving to the session makes the next onResume load the updated user instead of the
            // old one.
            UserSession.getInstance().saveUser(currentUser);
            refreshViews();
            // Other screens subscribed to UserProfileUpdateEvent receive the new user.
            EventBus.getDefault().post(new UserProfileUpdateEvent(response.getResult().user));
        }
    }

    /**
     * Item 0 shows the current avatar full size and item 1 opens the photo source choice.
     */
    private void showAvatarOptions() {
        new AlertDialogBuilder.Builder(this)
                .setItems(new String[]{getString(R.string.look_up_my_avatar), getString(R.string.edit_my_avatar)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                // The photo URL is read from the session's current user, not from
                                // currentUser.
                                AvatarDetailActivity.start(MyProfileMainActivity.this, UserSession.getInstance().getCurrentUser().realmGet$photoUrl());
                                break;
                            case 1:
                                showPhotoSourceDialog();
                                break;
                        }
                    }
                })
                .show();
    }

    private void showBirthPicker() {
        // The stored birthday is passed in so the wheel opens on it.
        String currentBirthday = currentUser.realmGet$birthday();
        BirthWheelDialog.showDialog(getSupportFragmentManager(), currentBirthday);
    }

    private void showRegionPicker() {
        // The current hometown preselects the picker, and the fragment's simple class name is used
        // as its tag.
        RegionPickerFragment fragment = RegionPickerFragment.newInstance(currentUser.realmGet$hometown());
        fragment.show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
    }

    private void showPhotoSourceDialog() {
        new AlertDialogBuilder.Builder(this)
                .setTitle(R.string.edit_my_avatar)
                .setItems(R.array.pick_photo_items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int option) {
                        // Option 0 opens the gallery and option 1 the camera; any other position
                        // does nothing.
                        if (option == 0) {
                            pickPhotoFromGallery();
                        } else if (option == 1) {
                            PhotoUtils.openCamera(MyProfileMainActivity.this);
                        }
                    }
                })
                .show();
    }

    private void pickPhotoFromGallery() {
        ImagePicker.pickImage(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are passed on to ImagePicker, which handles the gallery request flow.
        ImagePicker.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Called once the CAMERA permission is granted, and only then is the photo taken.
     */
    @OnPermissionGranted("android.permission.CAMERA")
    public void takePhoto() {
        PhotoUtils.takePhoto(this);
    }

    @OnPermissionRefused("android.permission.CAMERA")
    public void onCameraPermissionDenied() {
        // When the CAMERA permission is refused, only a notice is shown and no image is picked.
        NotificationUtils.showPermissionDenied(this);
    }

    @OnPermissionRationale("android.permission.CAMERA")
    public void showCameraRationale() {
        // Confirming the rationale falls back to the gallery instead of asking for the camera
        // again.
        NotificationUtils.showRationale(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pickPhotoFromGallery();
            }
        });
    }
}
