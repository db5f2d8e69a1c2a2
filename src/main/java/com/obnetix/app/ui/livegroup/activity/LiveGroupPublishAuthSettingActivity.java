/*
 * Lets the user choose who may create shows in a live group, either all users or only members, and
 * sends that choice to the server. The group arrives as a parcelable extra, and onCreate
 * pre-checks the matching radio item. On confirm, the checked item is mapped back to a privilege
 * constant and posted through SquareService. A successful reply returns the locally updated group
 * to the caller as RESULT_OK and closes the screen; any other reply leaves the screen open.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.RadioItem;
import com.obnetix.app.ui.custom.RadioItemGroup;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RetrofitCallback;

import javax.inject.Inject;

public class LiveGroupPublishAuthSettingActivity extends BaseActivity {

  @Inject ApiUtils apiUtils;
  @Inject SquareService squareService;

  @BindView(R.id.all)
  RadioItem mAll;
  @BindView(R.id.only_followers)
  RadioItem mOnlyFollowers;
  @BindView(R.id.radio_item_group)
  RadioItemGroup mRadioItemGroup;

  /**
   * The settings screen reads the returned group under this same key string in onActivityResult,
   * so the result lands in its field.
   */
  public static String liveGroupExtraKey = "EXTRA_KEY_LIVE_GROUP";

  public LiveGroup liveGroup;
  public ProgressDialog progressDialog;

  public static void launch(Activity activity, LiveGroup liveGroup) {
    Intent intent = new Intent(activity, LiveGroupPublishAuthSettingActivity.class);
    intent.putExtra(liveGroupExtraKey, liveGroup);
    // Starting with the settings screen's request code (110) is what makes that screen accept the
    // result.
    activity.startActivityForResult(intent, LiveGroupPublishSettingActivity.requestCode);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_live_group_publish_auth_setting);
    // Views must be bound before the switch below calls checkItem on them, and injection must run
    // before a confirm can use squareService.
    ButterKnife.bind(this);
    AppComponentHolder.getAppComponent().inject(this);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    progressDialog = CommonUtils.createProgressDialogById(this, R.string.modifying);
    liveGroup = getIntent().getParcelableExtra(liveGroupExtraKey);
    // Any other value leaves no item checked. Confirm then matches neither branch and
    // sends nothing.
    switch (liveGroup.createShowPrivilege) {
      case LiveGroup.CREATE_SHOW_PRIVILEGE_ALL:
        mRadioItemGroup.checkItem(mAll);
        break;
      case LiveGroup.CREATE_SHOW_PRIVILEGE_ONLY_MEMBER:
        mRadioItemGroup.checkItem(mOnlyFollowers);
        break;
    }
  }

  @OnClick(R.id.btn_confirm)
  public void onViewClicked() {
    RadioItem checkRadioItem = mRadioItemGroup.getCheckedRadioItem();
    // Calling equals on the bound item rather than on the checked one means a null selection
    // matches neither branch and sends no request.
    if (mAll.equals(checkRadioItem)) {
      updateShowPrivilege(LiveGroup.CREATE_SHOW_PRIVILEGE_ALL);
    } else if (mOnlyFollowers.equals(checkRadioItem)) {
      updateShowPrivilege(LiveGroup.CREATE_SHOW_PRIVILEGE_ONLY_MEMBER);
    }
  }

  private void updateShowPrivilege(int type) {
    // The field changes before the request, so after a failed reply the screen stays open holding
    // the new value, and a later confirm resends it.
    liveGroup.createShowPrivilege = type;
    progressDialog.show();
    squareService.updateLiveGroupCreateShowPrivilege(liveGroup.id, type).enqueue(new RetrofitCallback<LiveGroup>() {
      @Override public void onResponse(HttpResponse<LiveGroup> response) {
        progressDialog.cancel();
        // Only 400 and 403 are reported; other failures just close the progress dialog.
        if (response.getCode() == 400 || response.getCode() == 403) {
          apiUtils.reportResponseError(response.getRawResponse());
        }
        if (response.isSuccessful()) {
          Intent intent = new Intent();
          // Returns the local object rather than response data, so the caller sees only the
          // privilege change made here.
          intent.putExtra("EXTRA_KEY_LIVE_GROUP", liveGroup);
          setResult(Activity.RESULT_OK, intent);
          finish();
        }
      }
    });
  }
}
