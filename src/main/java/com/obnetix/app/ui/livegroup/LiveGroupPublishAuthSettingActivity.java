/*
 * Lets the user choose who may publish in a live group, everyone or followers only, and saves the
 * choice. start passes the LiveGroup as an extra and launches the screen for a result. onCreate
 * reads the group back and checks the radio item that matches createShowPrivilege. The confirm
 * button maps the checked item to 0 or 1, and updateCreateShowPrivilege sends that value to the
 * server. On success the activity returns the group with RESULT_OK and closes.
 */
package com.obnetix.app.ui.livegroup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.ErrorHandler2;
import com.obnetix.app.R;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.RadioItem;
import com.obnetix.app.ui.custom.RadioItemGroup;

import javax.inject.Inject;

public class LiveGroupPublishAuthSettingActivity extends BaseActivity {

  /**
   * The result intent in updateCreateShowPrivilege puts the group under the same string as a
   * literal, so a caller reads the returned group with this key.
   */
  public static String liveGroupExtraKey = "EXTRA_KEY_LIVE_GROUP";

  @BindView(R.id.radio_item_group) RadioItemGroup mRadioItemGroup;
  @BindView(R.id.all) RadioItem mAll;
  @BindView(R.id.only_followers) RadioItem mOnlyFollowers;
  @Inject public ErrorHandler2 errorHandler;
  @Inject public SquareService mSquareService;

  private ProgressDialog progressDialog;
  private LiveGroup liveGroup;

  public static void start(Activity context, LiveGroup liveGroup) {
    Intent intent = new Intent(context, LiveGroupPublishAuthSettingActivity.class);
    intent.putExtra(liveGroupExtraKey, liveGroup);
    // The caller receives the result in onActivityResult under request code 110.
    context.startActivityForResult(intent, 110);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_live_group_publish_auth_setting);
    // Views are bound before onCreate reads them below; injection supplies the service that is
    // first used after a click.
    ButterKnife.bind(this);
    AppComponentHolder.getAppComponent().inject(this);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    progressDialog = ViewUtils.createProgressDialog(this, R.string.modifying);
    liveGroup = getIntent().getParcelableExtra(liveGroupExtraKey);
    // 0: everyone may publish, 1: followers only
    if (liveGroup.createShowPrivilege == 0) {
      mRadioItemGroup.check(mAll);
    } else if (liveGroup.createShowPrivilege == 1) {
      mRadioItemGroup.check(mOnlyFollowers);
    }
  }

  private void updateCreateShowPrivilege(final int createShowPrivilege) {
    // The local LiveGroup is changed before the request is sent. This same object, not the
    // response body, is what the result intent returns.
    liveGroup.createShowPrivilege = createShowPrivilege;
    progressDialog.show();
    mSquareService.updateLiveGroupCreateShowPrivilege(liveGroup.id, createShowPrivilege).enqueue(
      new ResponseCallback<LiveGroup>() {
        @Override
        public void onResponse(ApiResponse<LiveGroup> response) {
          progressDialog.cancel();
          // A 400 or 403 is reported through the error handler. Any response that is not a success
          // only closes the dialog and leaves the screen open.
          if(response.getCode() == 400 || response.getCode() == 403) {
            errorHandler.handleError(response.getErrorMessage());
          }
          if (response.isSuccess()) {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_KEY_LIVE_GROUP", liveGroup);
            setResult(RESULT_OK, intent);
            finish();
          }
        }
      }
    );
  }

  @OnClick(R.id.btn_confirm)
  public void onViewClicked() {
    RadioItem radioItem = mRadioItemGroup.getCheckedRadioItem();
    // If neither item is checked, no request is sent.
    if (mAll.equals(radioItem)) {
      updateCreateShowPrivilege(0);
    } else if (mOnlyFollowers.equals(radioItem)) {
      updateCreateShowPrivilege(1);
    }
  }
}
