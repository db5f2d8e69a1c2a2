/*
 * Screen for editing an existing live group, built from the LiveGroup passed in the intent. Taps
 * on the avatar, name, location and announcement rows open an image picker or the matching edit
 * screens. The name and introduce length limits start at local defaults and, together with the
 * config, are replaced when the config request succeeds. A picked image is shown at once and
 * uploaded. A successful upload, like any other LiveGroupInfoEvent, replaces liveGroup and
 * refreshes the displayed avatar, name and city. The activity stays registered on the default
 * EventBus from onCreate until onDestroy.
 */
package com.obnetix.app.ui.livegroup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.LiveGroupInfoEvent;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.ErrorHandler2;
import com.obnetix.app.ImageLoader2;
import com.obnetix.app.ImagePicker;
import com.obnetix.app.MultipartForm;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.EventSubscriber;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupConfig;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.SettingItem;
import com.obnetix.app.ui.edit.LiveGroupIntroduceEditActivity;
import com.obnetix.app.ui.edit.LiveGroupLocationEditActivity;
import com.obnetix.app.ui.edit.LiveGroupNameEditActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class LiveGroupEditActivity extends BaseActivity {

  /**
   * Used by both start and init, so the writer and the reader of the extra share one key.
   */
  public static String EXTRA_LIVE_GROUP = "EXTRA_KEY_LIVE_GROUP";

  public static void start(Context context, final LiveGroup liveGroup) {
    Intent intent = new Intent(context, LiveGroupEditActivity.class);
    intent.putExtra(EXTRA_LIVE_GROUP, liveGroup);
    context.startActivity(intent);
  }

  @Inject public ErrorHandler2 errorHandler;
  @Inject public SquareService mSquareService;

  @BindView(R.id.avatar) SettingItem mAvatar;
  @BindView(R.id.name) SettingItem mName;
  @BindView(R.id.square_location) SettingItem mSquareLocation;
  @BindView(R.id.announcement) SettingItem mAnnouncement;

  private LiveGroup liveGroup;
  /**
   * Null until the config request succeeds, so the location editor receives null if it is opened
   * earlier.
   */
  private LiveGroupConfig config;

  /**
   * Defaults used until the config request replaces them; each edit screen gets whatever value is
   * current when its row is tapped.
   */
  private int nameMaxLength = 16;
  private int introduceMaxLength = 140;

  @OnClick({ R.id.avatar, R.id.name, R.id.square_location, R.id.announcement })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.avatar:
        // The picked image comes back through onActivityResult.
        ImagePicker.preview(this, liveGroup.iconUrl);
        break;
      case R.id.name:
        LiveGroupNameEditActivity.start(this, liveGroup, nameMaxLength);
        break;
      case R.id.square_location:
        LiveGroupLocationEditActivity.start(this, liveGroup, config);
        break;
      case R.id.announcement:
        LiveGroupIntroduceEditActivity.start(this, liveGroup, introduceMaxLength);
        break;
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_live_group_edit);
    // Injection must come before init, because loadConfig uses mSquareService.
    AppComponentHolder.getAppComponent().inject(this);
    ButterKnife.bind(this);
    // Registration lasts until onDestroy and lets this screen receive info updates, including the
    // one posted by its own icon upload.
    EventBus.getDefault().register(this);
    init();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @EventSubscriber(threadMode = ThreadMode.MAIN)
  public void handleLiveGroupInfoUpdateEvent(LiveGroupInfoEvent event) {
    // Replaces the whole local copy, so edit screens opened later start from the updated group.
    liveGroup = event.liveGroup;
    refreshInfo();
  }

  private void init() {
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    liveGroup = getIntent().getParcelableExtra(EXTRA_LIVE_GROUP);
    refreshInfo();
    loadConfig();
  }

  private void refreshInfo() {
    mAvatar.setImageUrl(liveGroup.iconUrl);
    mName.setCurrentValue(liveGroup.name);
    mSquareLocation.setCurrentValue(liveGroup.city);
  }

  private void loadConfig() {
    mSquareService.getLiveGroupConfig().enqueue(new ResponseCallback<LiveGroupConfig>() {
      @Override public void onResponse(ApiResponse<LiveGroupConfig> response) {
        // A failed response leaves the default limits and a null config in place.
        if (response.isSuccessful()) {
          config = response.getResult();
          nameMaxLength = config.maxNameLength;
          introduceMaxLength = config.maxIntroduceLength;
        }
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ImagePicker.handleActivityResult(this, requestCode, resultCode, data, new ImagePicker.PhotoPickCallback() {
      @Override
      public void onUriPicked(Uri uri) {
        // Shows the picked image locally before any upload result arrives.
        mAvatar.setImage(ImageLoader2.toBitmap(LiveGroupEditActivity.this, uri));
      }

      @Override
      public void onBytesPicked(byte[] data) {
        uploadIcon(data);
      }
    });
  }

  private void uploadIcon(byte[] data) {
    MultipartForm.Part icon = ErrorHandler2.createPart("icon", data);
    mSquareService.updateLiveGroupIcon(liveGroup.id, icon).enqueue(new ResponseCallback<LiveGroup>() {
      @Override public void onResponse(ApiResponse<LiveGroup> response) {
        // Only 400 and 403 are passed to the error handler; other failures are not reported here.
        if (response.getCode() == 400 || response.getCode() == 403) {
          errorHandler.handleError(response.getError());
        }
        if (response.isSuccessful()) {
          // Posting the event, rather than refreshing directly, sends the updated group both to
          // this screen's handler and to any other subscriber.
          EventBus.getDefault().post(new LiveGroupInfoEvent(response.getResult()));
        }
      }
    });
  }
}
