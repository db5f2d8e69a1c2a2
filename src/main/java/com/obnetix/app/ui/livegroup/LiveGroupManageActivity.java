/*
 * Shows a live group's management screen, with its avatar, name, type, level, admin count,
 * blacklist count and income, and actions that depend on whether the viewer is the creator or an
 * admin. startForResult passes the group and both role flags as intent extras. onCreate binds the
 * views, injects the services, registers for events and calls init, which reads the extras and
 * starts the network loads. Each callback writes either into a widget or into liveGroup or
 * liveGroupConfig. updateViews redraws the screen from liveGroup after init, after each refresh on
 * resume, and on a LiveGroupInfoEvent. Dismissing the group, or finding it gone, sets RESULT_OK
 * for the caller.
 */
package com.obnetix.app.ui.livegroup;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.EmptyResult;
import com.obnetix.app.ErrorHandler2;
import com.obnetix.app.EventSubscribe;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.LiveGroupInfoEvent;
import com.obnetix.app.R;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.WebUrls;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupAdminResult;
import com.obnetix.app.model.data.livegroup.LiveGroupBlackCount;
import com.obnetix.app.model.data.livegroup.LiveGroupConfig;
import com.obnetix.app.model.data.livegroup.LiveGroupIncome;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.SettingItem;
import com.obnetix.app.ui.profile.AvatarDetailActivity;
import com.obnetix.app.ui.webview.SquareWebViewActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class LiveGroupManageActivity extends BaseActivity {

  /**
   * startForResult writes these keys and init reads them back, so both sides must use the same
   * strings.
   */
  public static String liveGroupExtraKey = "EXTRA_KEY_LIVE_GROUP";
  public static String creatorExtraKey = "EXTRA_KEY_IS_CREATOR";
  public static String adminExtraKey = "EXTRA_KEY_IS_ADMIN";

  @BindView(R.id.iv_avatar)
  ImageView mIvAvatar;
  @BindView(R.id.iv_level)
  ImageView mIvLevel;
  @BindView(R.id.iv_type)
  ImageView mIvType;
  @BindView(R.id.tv_name)
  TextView mTvName;
  @BindView(R.id.iv_edit_profile)
  ImageView mIvEditProfile;
  @BindView(R.id.live_group_type)
  SettingItem mLiveGroupType;
  @BindView(R.id.admin_list)
  SettingItem mAdminItem;
  @BindView(R.id.black_list)
  SettingItem mBlackItem;
  @BindView(R.id.live_group_income)
  SettingItem mIncomeItem;
  @BindView(R.id.tv_dismiss)
  TextView mTvDismiss;

  @Inject
  public SquareService mSquareService;
  @Inject
  public ErrorHandler2 sessionManager;

  /**
   * liveGroup must never be null: clicks, loads and updateViews all read its fields. It comes from
   * the intent and is replaced by refreshes and events.
   */
  private LiveGroup liveGroup;
  /**
   * liveGroupConfig stays null until loadConfig succeeds, and that call is made only for creators
   * and admins, so for other users the type item does nothing.
   */
  private LiveGroupConfig liveGroupConfig;
  private boolean isCreator;
  private boolean isAdmin;

  @OnClick({R.id.iv_back, R.id.iv_avatar, R.id.iv_edit_profile,
      R.id.live_group_type, R.id.live_publish_setting, R.id.admin_list,
      R.id.black_list, R.id.live_group_income, R.id.tv_dismiss})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.iv_avatar:
        // Uses the liveGroup currently held, so the icon shown is the one from the latest refresh
        // or event.
        AvatarDetailActivity.start(this, liveGroup.iconUrl);
        break;
      case R.id.iv_edit_profile:
        LiveGroupEditActivity.start(this, liveGroup);
        break;
      case R.id.live_group_type:
        // The upgrade rule comes from the config, so the dialog is not shown until the config has
        // loaded.
        if (liveGroupConfig == null) {
          return;
        }
        // 1 = VIP group, 0 = normal group
        if (liveGroup.liveGroupType == 1) {
          ToastUtils.show(R.string.live_group_already_vip_tip);
        } else if (liveGroup.liveGroupType == 0) {
          LiveGroupTypeDialog.showVipUpgradeRule(getSupportFragmentManager(), liveGroupConfig.upgradeToVipRule);
        }
        break;
      case R.id.live_publish_setting:
        LiveGroupPublishSettingActivity.launch(this, liveGroup);
        break;
      case R.id.admin_list:
        LiveGroupAdministratorActivity.start(this, liveGroup.id, isCreator);
        break;
      case R.id.black_list:
        LiveGroupBlackListActivity.start(this, liveGroup.id);
        break;
      case R.id.live_group_income:
        // The income URL is a format string with a placeholder for the group id, and it is filled
        // in here.
        SquareWebViewActivity.start(this, String.format(WebUrls.liveGroupIncomeUrl, liveGroup.id));
        break;
      case R.id.tv_dismiss:
        // Dismissing needs confirmation: only the positive button calls dismissGroup, and the
        // negative button just closes the dialog.
        new AlertDialog.Builder(this)
            .setMessage(R.string.live_group_dismiss_confirm)
            .setPositiveButton(R.string.confirm, (di, i) -> dismissGroup())
            .setNegativeButton(R.string.cancel, null)
            .show();
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, including the first one after onCreate, so the screen shows any
    // changes made in the edit or settings screens on return.
    loadLiveGroupInfo();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_live_group_manage);
    // The order matters: views are bound before init writes to them, and injection happens before
    // init's loads use mSquareService.
    ButterKnife.bind(this);
    AppComponentHolder.getAppComponent().inject(this);
    // Registered here and unregistered in onDestroy, so events stop arriving once the activity is
    // destroyed.
    EventBus.getDefault().register(this);
    init();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * The caller receives RESULT_OK with requestCode when the group is dismissed here or is found to
   * be gone.
   */
  public static void startForResult(Activity activity,
                                    LiveGroup liveGroup,
                                    boolean isCreator,
                                    boolean isAdmin,
                                    int requestCode) {
    Intent intent = new Intent(activity, LiveGroupManageActivity.class);
    intent.putExtra(liveGroupExtraKey, liveGroup);
    intent.putExtra(creatorExtraKey, isCreator);
    intent.putExtra(adminExtraKey, isAdmin);
    activity.startActivityForResult(intent, requestCode);
  }

  @EventSubscribe(threadMode = ThreadMode.MAIN)
  public void handleLiveGroupInfoUpdateEvent(LiveGroupInfoEvent event) {
    // The event's group replaces the whole held group, so later loads and clicks use its id and
    // fields.
    liveGroup = event.liveGroup;
    updateViews();
  }

  private void init() {
    // Assumes the caller supplied the group extra, because updateViews dereferences it straight
    // away.
    liveGroup = getIntent().getParcelableExtra(liveGroupExtraKey);
    isCreator = getIntent().getBooleanExtra(creatorExtraKey, false);
    isAdmin = getIntent().getBooleanExtra(adminExtraKey, false);
    updateViews();
    // Creators load all four items and admins load the same except income. Other users load
    // nothing, so those items keep their layout values and liveGroupConfig stays null.
    if (isCreator) {
      loadAdmins();
      loadBlackCount();
      loadConfig();
      loadIncome();
    } else if (isAdmin) {
      loadAdmins();
      loadBlackCount();
      loadConfig();
    }
  }

  private void updateViews() {
    // Network callbacks can arrive after the activity is destroyed, so the redraw is skipped then.
    if (isActivityDestroyed()) {
      return;
    }
    ImageLoader4.with(this)
        .load(liveGroup.iconUrl)
        .override(ViewUtils.dpToPx(100.0F))
        .into(mIvAvatar);
    mTvName.setText(liveGroup.name);
    // The income item is only ever made visible here and never hidden, so for non-creators it
    // keeps its visibility from the layout.
    if (isCreator) {
      mIncomeItem.setVisibility(View.VISIBLE);
    }
    mIvEditProfile.setVisibility(isCreator ? View.VISIBLE : View.GONE);
    mTvDismiss.setVisibility(isCreator ? View.VISIBLE : View.GONE);
    mIvType.setImageResource(liveGroup.liveGroupType == 1 ? R.drawable.live_group_vip : R.drawable.live_group_normal);
    // The level icon is likewise only shown, so a group without a level keeps the layout's
    // default.
    if (liveGroup.shouldShowLevelIcon()) {
      mIvLevel.setVisibility(View.VISIBLE);
      mIvLevel.setImageResource(liveGroup.getLevelIconRes());
    }
    // A type other than 0 or 1 leaves the item's value unchanged.
    if (liveGroup.liveGroupType == 0) {
      mLiveGroupType.setCurrentValue(getString(R.string.live_group_type_normal));
    } else if (liveGroup.liveGroupType == 1) {
      mLiveGroupType.setCurrentValue(getString(R.string.live_group_type_vip));
    }
  }

  private void loadLiveGroupInfo() {
    mSquareService
        .getLiveGroupInfo(liveGroup.id)
        .enqueue(new ResponseCallback<LiveGroup>() {
          @Override
          public void onResponse(ApiResponse<LiveGroup> response) {
            // The three checks are independent: a success redraws the screen, a 403 passes the
            // error to sessionManager and closes, and a 404 means the group no longer exists, so
            // it shows a message and returns RESULT_OK.
            if (response.isSuccess()) {
              liveGroup = response.getResult();
              updateViews();
            }
            if (response.getCode() == 403) {
              sessionManager.handleError(response.getError());
              finish();
            }
            if (response.getCode() == 404) {
              ToastUtils.show(R.string.live_group_has_dismissed);
              setResult(RESULT_OK);
              finish();
            }
          }
        });
  }

  private void loadAdmins() {
    mSquareService
        .getLiveGroupAdmins(liveGroup.id)
        .enqueue(new ResponseCallback<LiveGroupAdminResult>() {
          @Override
          public void onResponse(ApiResponse<LiveGroupAdminResult> response) {
            if (response.isSuccess()) {
              // The count string is filled with the number of admin members; three admins, for
              // example, fill it with 3.
              mAdminItem.setCurrentValue(getString(R.string.ge, response.getResult().members.size()));
            }
          }
        });
  }

  private void loadIncome() {
    mSquareService
        .getLiveGroupIncome(liveGroup.id)
        .enqueue(new ResponseCallback<LiveGroupIncome>() {
          @Override
          public void onResponse(ApiResponse<LiveGroupIncome> response) {
            if (response.isSuccess()) {
              // Fills the income string with the income value from the response.
              mIncomeItem.setCurrentValue(getString(R.string.income_num, response.getResult().income));
            }
          }
        });
  }

  private void loadBlackCount() {
    mSquareService
        .getLiveGroupBlackCount(liveGroup.id)
        .enqueue(new ResponseCallback<LiveGroupBlackCount>() {
          @Override
          public void onResponse(ApiResponse<LiveGroupBlackCount> response) {
            if (response.isSuccess()) {
              mBlackItem.setCurrentValue(getString(R.string.ge, response.getResult().count));
            }
          }
        });
  }

  private void dismissGroup() {
    mSquareService
        .dismissLiveGroup(liveGroup.id)
        .enqueue(new ResponseCallback<EmptyResult>() {
          @Override
          public void onResponse(ApiResponse<EmptyResult> response) {
            // A 403 is passed to sessionManager, but unlike in loadLiveGroupInfo the activity
            // stays open.
            if (response.getCode() == 403) {
              sessionManager.handleError(response.getError());
            }
            // RESULT_OK tells the caller the group no longer exists.
            if (response.isSuccess()) {
              ToastUtils.show(R.string.has_dismissed);
              setResult(RESULT_OK);
              finish();
            }
          }
        });
  }

  private void loadConfig() {
    mSquareService
        .getLiveGroupConfig()
        .enqueue(new ResponseCallback<LiveGroupConfig>() {
          @Override
          public void onResponse(ApiResponse<LiveGroupConfig> response) {
            if (response.isSuccess()) {
              // Storing the config is what lets a click on the type item show the VIP upgrade
              // rule.
              liveGroupConfig = response.getResult();
            }
          }
        });
  }

}
