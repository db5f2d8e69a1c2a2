/*
 * Lets the user set a live group's maximum show duration, either the fixed 300-second option or a
 * custom length chosen in a picker dialog. The custom item's view tag holds the custom length in
 * seconds. init seeds the tag from the group and the picker callback overwrites it.
 * getCustomDuration reads it back, both for the picker's start value and on confirm.
 * updateDurationView keeps the checked item and the custom label in step with that value, and a
 * successful save returns the server's group to the caller.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupDuration;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.RadioItem;
import com.obnetix.app.ui.custom.RadioItemGroup;
import com.obnetix.app.ui.livegroup.fragment.LiveGroupDurationPicker;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RetrofitCallback;

import javax.inject.Inject;

public class LiveGroupPublishDurationSettingActivity extends BaseActivity implements LiveGroupDurationPicker.OnDurationSelectedListener {

  @Inject ApiUtils apiUtils;
  @Inject SquareService squareService;

  @BindView(R.id.radio_item_group)
  RadioItemGroup mRadioItemGroup;
  @BindView(R.id.check_acc_mode)
  RadioItem mCheckAccMode;
  @BindView(R.id.check_custom)
  RadioItem mCheckCustom;

  public static String liveGroupExtraKey = "EXTRA_KEY_LIVE_GROUP";

  public LiveGroup liveGroup;
  public ProgressDialog progressDialog;

  public static void launch(Activity activity, LiveGroup liveGroup) {
    Intent intent = new Intent(activity, LiveGroupPublishDurationSettingActivity.class);
    intent.putExtra(liveGroupExtraKey, liveGroup);
    activity.startActivityForResult(intent, LiveGroupPublishSettingActivity.requestCode);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_live_group_publish_duration_setting);
    ButterKnife.bind(this);
    AppComponentHolder.getAppComponent().inject(this);
    init();
  }

  private void init() {
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    progressDialog = CommonUtils.createProgressDialogById(this, R.string.modifying);
    liveGroup = getIntent().getParcelableExtra(liveGroupExtraKey);
    // The custom item opens the picker instead of acting as a plain radio button; its tag starts
    // as the group's current duration.
    mCheckCustom.setOnClickListener((view) -> showDurationPicker(view));
    mCheckCustom.setResponseClick(false);
    mCheckCustom.setTag(liveGroup.maxShowDuration);
    updateDurationView(liveGroup.maxShowDuration);
  }

  @Override
  public void onDurationSelected(LiveGroupDuration duration) {
    // The value stored in the tag here is what confirm later sends.
    mCheckCustom.setTag(duration.durationSec);
    updateDurationView(duration.durationSec);
  }

  public final void updateDurationView(int second) {
    // 300 seconds is shown as the fixed option, so a custom pick of 300 also checks that item
    // rather than the custom one.
    if (second == 300) {
      mRadioItemGroup.checkItem(mCheckAccMode);
      mCheckCustom.setTvItemName(R.string.custom);
    } else {
      mRadioItemGroup.checkItem(mCheckCustom);
      // Minutes come from integer division: 450 seconds shows 7, and 59 shows 0.
      SpannableString spannableString = new SpannableString(getString(R.string.live_group_publish_duration_setting_custom_holder, second/60));
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF999999);
      RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.875f);
      // Everything from the fourth character on is greyed and shrunk to 87.5%; the formatted text
      // must have at least three characters or setSpan throws.
      spannableString.setSpan(colorSpan, 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(sizeSpan, 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      mCheckCustom.setTvItemName(spannableString);
    }
  }

  public final void showDurationPicker(View view) {
    LiveGroupDurationPicker.tooYoung(getSupportFragmentManager(), new LiveGroupDuration(getCustomDuration()));
  }

  private void updateDuration(int second) {
    progressDialog.show();
    // The value is set before the request, so a failed reply leaves it on the local object while
    // the screen stays open.
    liveGroup.maxShowDuration = second;
    squareService.updateLiveGroupDuration(liveGroup.id, second).enqueue(new RetrofitCallback<LiveGroup>() {
      @Override public void onResponse(HttpResponse<LiveGroup> response) {
        progressDialog.cancel();
        if (response.getCode() == 400 || response.getCode() == 403) {
          apiUtils.reportResponseError(response.getRawResponse());
        }
        if (response.isSuccessful()) {
          // On success the server's group replaces the local one, and that is what the caller
          // receives.
          liveGroup = response.getData();
          Intent intent = new Intent();
          intent.putExtra("EXTRA_KEY_LIVE_GROUP", liveGroup);
          setResult(Activity.RESULT_OK, intent);
          finish();
        }
      }
    });
  }

  @OnClick(R.id.btn_confirm)
  public void onViewClicked() {
    int second;
    // Only the two bound items are expected; any other checked id throws.
    switch (mRadioItemGroup.getCheckedRadioItem().getId()) {
      case R.id.check_acc_mode:
        second = 300;
        break;
      case R.id.check_custom:
        second = getCustomDuration();
        break;
      default:
        throw new IllegalArgumentException("wrong duration");
    }
    updateDuration(second);
  }

  public final int getCustomDuration() {
    Object tag = mCheckCustom.getTag();
    int second;
    // With no tag yet, this falls back to the 300-second default; a tag that is not an Integer
    // would fail the cast.
    if (tag == null) {
      second = 300;
    } else {
      second = (int) tag;
    }
    return second;
  }
}
