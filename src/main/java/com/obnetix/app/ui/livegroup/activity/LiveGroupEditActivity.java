/*
 * Shows a live group's settings and lets the group's creator open editors for them. The group
 * comes from the launch intent, or from saved state after recreation, and bindLiveGroupInfo copies
 * it into the views and enables clicks only when the intent says the caller is the creator. A
 * config request runs in the background and, on success, replaces the default name and
 * introduction length limits. The editors, and a successful icon upload here, send
 * LiveGroupInfoUpdateEvent over EventBus; the subscriber stores the new group and binds it again,
 * so every change returns through the same path.
 */
package com.obnetix.app.ui.livegroup.activity;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupGlobalConfig;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.SettingItem;
import com.obnetix.app.ui.edit.LiveGroupIntroduceEditActivity;
import com.obnetix.app.ui.edit.LiveGroupLocationEditActivity;
import com.obnetix.app.ui.edit.LiveGroupNameEditActivity;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupTypeDialog;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.LiveGroupInfoUpdateEvent;
import com.pelmebex.bidding.PhotoUtils;
import com.pelmebex.bidding.RetrofitCallback;
import com.pelmebex.bidding.ToastUtils;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveGroupEditActivity extends BaseActivity {

    /**
     * Intent extra keys; liveGroupExtraKey also keys the group in saved state.
     */
    public static String liveGroupExtraKey = "EXTRA_KEY_LIVE_GROUP";
    public static String isCreatorExtraKey = "EXTRA_KEY_IS_CREATOR";

    @BindView(R.id.avatar) SettingItem mAvatar;
    @BindView(R.id.name) SettingItem mName;
    @BindView(R.id.square_location) SettingItem mSquareLocation;
    @BindView(R.id.live_group_type) SettingItem mLiveGroupType;
    @BindView(R.id.tv_announcement) TextView mTvAnnouncement;
    @BindView(R.id.fl_announcement) FrameLayout mFlAnnouncement;

    /**
     * Injected in onCreate; both are used by network calls, so injection must happen before init
     * runs.
     */
    @Inject SquareService squareService;
    @Inject ApiUtils fileUploader;

    public LiveGroup liveGroup;
    /**
     * Stays null until the config request succeeds; the type click and the location editor see
     * that null until then.
     */
    public LiveGroupGlobalConfig globalConfig;

    /**
     * Defaults used until the config response arrives, and kept if it fails; for example, a name
     * editor opened before the response gets a limit of 16.
     */
    public int nameMaxLength = 16;
    public int introduceMaxLength = 140;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_group_edit);

        // Order matters: injection supplies squareService for loadGlobalConfig, bind supplies the
        // views bindLiveGroupInfo writes, and registration comes before init so updates are
        // received from the start.
        AppComponentHolder.getAppComponent().inject(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
        // Runs after init, so a group saved before recreation, which may hold edits received
        // through events, replaces the intent's copy.
        if (savedInstanceState != null) {
            LiveGroup savedLiveGroup = savedInstanceState.getParcelable(liveGroupExtraKey);
            if (savedLiveGroup != null) {
                liveGroup = savedLiveGroup;
                bindLiveGroupInfo();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current group, including updates applied from events, so recreation restores
        // it rather than the original extra.
        outState.putParcelable(liveGroupExtraKey, liveGroup);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered on destroy to match the register in onCreate, so events no longer reach a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    public static void launch(Context context, LiveGroup liveGroup, boolean isCreator) {
        // A null group shows an error toast and starts nothing.
        if (liveGroup == null) {
            ToastUtils.showToast(R.string.data_error);
            return;
        }
        Intent intent = new Intent(context, LiveGroupEditActivity.class);
        intent.putExtra(liveGroupExtraKey, liveGroup);
        intent.putExtra(isCreatorExtraKey, isCreator);
        context.startActivity(intent);
    }

    @SuppressWarnings("ConstantConditions")
    private void init() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Reads the group from the launch intent; saved state may replace it afterwards in
        // onCreate.
        liveGroup = getIntent().getParcelableExtra(liveGroupExtraKey);
        bindLiveGroupInfo();

        loadGlobalConfig();
    }

    private void loadGlobalConfig() {
        // The response arrives later; only a successful one updates globalConfig and the two
        // limits.
        squareService.getLiveGroupGlobalConfig().enqueue(new RetrofitCallback<LiveGroupGlobalConfig>() {

            @Override
            public void onResponse(HttpResponse<LiveGroupGlobalConfig> response) {
                if (response.isSuccessful()) {
                    globalConfig = response.getData();
                    nameMaxLength = globalConfig.maxNameLength;
                    introduceMaxLength = globalConfig.maxIntroduceLength;
                }
            }
        });
    }

    public final void bindLiveGroupInfo() {
        // Fills every row from the current group; it is called again after each update event or
        // restore.
        mAvatar.setImageUrl(liveGroup.iconUrl);
        mName.setCurrentValue(liveGroup.name);
        mSquareLocation.setCurrentValue(liveGroup.city);
        // A type other than normal or VIP leaves the row's previous value.
        if (liveGroup.liveGroupType == LiveGroup.LIVE_GROUP_TYPE_NORMAL) {
            mLiveGroupType.setCurrentValue(getString(R.string.live_group_type_normal));
        } else if (liveGroup.liveGroupType == LiveGroup.LIVE_GROUP_TYPE_VIP) {
            mLiveGroupType.setCurrentValue(getString(R.string.live_group_type_vip));
        }
        mTvAnnouncement.setText(liveGroup.introduce);

        // Read from the intent on every bind and defaulting to false, so without the extra every
        // row stays read-only; this is not put in saved state.
        boolean isCreator = getIntent().getBooleanExtra(isCreatorExtraKey, false);
        mAvatar.setShowRightArrow(isCreator);
        mAvatar.setClickable(isCreator);
        mName.setShowRightArrow(isCreator);
        mName.setClickable(isCreator);
        mSquareLocation.setShowRightArrow(isCreator);
        mSquareLocation.setClickable(isCreator);
        mLiveGroupType.setShowRightArrow(isCreator);
        mLiveGroupType.setClickable(isCreator);
        mFlAnnouncement.setClickable(isCreator);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveGroupInfoUpdateEvent(LiveGroupInfoUpdateEvent event) {
        liveGroup = event.liveGroup;
        bindLiveGroupInfo();
    }

    @OnClick({R.id.avatar, R.id.square_location, R.id.live_group_type, R.id.name, R.id.fl_announcement})
    public void onViewClicked(View view) {
        // Rows are clickable only for the creator, so these branches run only in that case.
        switch (view.getId()) {
            case R.id.avatar:
                PhotoUtils.showAvatarDialog(this, liveGroup.iconUrl);
                break;
            case R.id.square_location:
                LiveGroupLocationEditActivity.start(this, liveGroup, globalConfig);
                break;
            case R.id.live_group_type:
                // Ignored until the config has loaded, because the upgrade dialog needs its rule
                // text.
                if (globalConfig == null) {
                    break;
                }
                // A VIP group gets a toast; a normal group gets the upgrade rule dialog; any other
                // type does nothing.
                if (liveGroup.liveGroupType == LiveGroup.LIVE_GROUP_TYPE_VIP) {
                    ToastUtils.showToast(R.string.live_group_already_vip_tip);
                } else if (liveGroup.liveGroupType == LiveGroup.LIVE_GROUP_TYPE_NORMAL) {
                    LiveGroupTypeDialog.showUpgradeRuleDialog(getSupportFragmentManager(),
                            globalConfig.upgradeToVipRule);
                }
                break;
            case R.id.name:
                // The editors receive the current limits, which are the defaults or the server
                // values, depending on whether the config response has arrived.
                LiveGroupNameEditActivity.start(this, liveGroup, nameMaxLength);
                break;
            case R.id.fl_announcement:
                LiveGroupIntroduceEditActivity.start(this, liveGroup, introduceMaxLength);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // PhotoUtils handles the result of the photo pick; the bytes go to the upload and the uri
        // is used for the preview.
        PhotoUtils.onPhotoActivityResult(this, requestCode, resultCode, data,
                new PhotoUtils.UriHandleCallback() {

                    @Override
                    public void onBytes(byte[] bytes) {
                        uploadIcon(bytes);
                    }

                    @Override
                    public void onUri(Uri uri) {
                        // Shows the picked image as a circle at once, before any upload response;
                        // a later update event replaces it with the server's icon url.
                        mAvatar.setImageDrawable(ImageLoader5.loadCircularDrawable(LiveGroupEditActivity.this, uri));
                    }
                });
    }

    public final void uploadIcon(byte[] bytes) {
        // The part is sent under the form name "icon".
        MultipartBody.Part avatarPart = ApiUtils.createImagePart("icon", bytes);
        squareService.updateLiveGroupIcon(liveGroup.id, avatarPart).enqueue(new RetrofitCallback<LiveGroup>() {

            @Override
            public void onResponse(HttpResponse<LiveGroup> response) {
                // For a 400 or 403 reply, the raw response is passed to the reporter as well as
                // checked for success below.
                if (response.getCode() == 400 || response.getCode() == 403) {
                    fileUploader.reportResponseMessage(response.getRawResponse());
                }
                if (response.isSuccessful()) {
                    // Success is not applied here; posting the event routes the returned group
                    // through handleLiveGroupInfoUpdateEvent, which stores it and rebinds all
                    // rows.
                    EventBus.getDefault().post(new LiveGroupInfoUpdateEvent(response.getData()));
                }
            }
        });
    }

}
