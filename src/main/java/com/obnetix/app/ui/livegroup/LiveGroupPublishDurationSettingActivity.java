/*
 * Lets the user set the longest publishing duration for a live group: either the fixed 300-second
 * option or a custom value picked in LiveGroupDurationPicker. The custom radio item's tag holds
 * the current custom value in seconds. init seeds it from maxShowDuration, onDurationPicked
 * overwrites it, and getCustomDuration reads it. updateDurationLabel keeps the checked item and
 * the custom label in step with that value. Confirming sends the chosen duration to the server,
 * and on success the activity returns the server's LiveGroup with RESULT_OK and closes.
 */
package com.obnetix.app.ui.livegroup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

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
import com.obnetix.app.model.data.livegroup.LiveGroupDuration;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.RadioItem;
import com.obnetix.app.ui.custom.RadioItemGroup;

import javax.inject.Inject;

public class LiveGroupPublishDurationSettingActivity extends BaseActivity
  implements LiveGroupDurationPicker.DurationPickListener {

  public static String liveGroupExtraKey = "EXTRA_KEY_LIVE_GROUP";

  @BindView(R.id.radio_item_group) RadioItemGroup mRadioItemGroup;
  @BindView(R.id.check_acc_mode) RadioItem mCheckAccMode;
  @BindView(R.id.check_custom) RadioItem mCheckCustom;
  @Inject public ErrorHandler2 errorHandler;
  @Inject public SquareService mSquareService;

  private ProgressDialog progressDialog;
  private LiveGroup liveGroup;

  public static void start(Activity context, LiveGroup liveGroup) {
    Intent intent = new Intent(context, LiveGroupPublishDurationSettingActivity.class);
    intent.putExtra(liveGroupExtraKey, liveGroup);
    // The caller receives the result in onActivityResult under request code 110.
    context.startActivityForResult(intent, 110);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_live_group_publish_duration_setting);
    ButterKnife.bind(this);
    AppComponentHolder.getAppComponent().inject(this);
    init();
  }

  private void init() {
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    progressDialog = ViewUtils.createProgressDialog(this, R.string.modifying);
    liveGroup = getIntent().getParcelableExtra(liveGroupExtraKey);
    // Tapping the custom item opens the picker preset with the current custom value. The picked
    // duration comes back through onDurationPicked.
    mCheckCustom.setOnClickListener(view -> {
      LiveGroupDurationPicker
        .show(getSupportFragmentManager(), new LiveGroupDuration(getCustomDuration()));
    });
    mCheckCustom.setResponseClick(false);
    // the custom item's tag holds the chosen duration in seconds
    mCheckCustom.setTag(liveGroup.maxShowDuration);
    // Chooses the first checked item from the stored duration. For example, 300 checks the fixed
    // option, while 1200 checks the custom item with a label built from 20.
    updateDurationLabel(liveGroup.maxShowDuration);
  }

  private int getCustomDuration() {
    Object tag = mCheckCustom.getTag();
    if (tag == null) {
      // Falls back to the fixed 300 seconds when no tag is set.
      return 300;
    }
    // The tag must be an Integer; a tag of any other type throws ClassCastException.
    return (Integer) tag;
  }

  private void updateDurationLabel(int durationSec) {
    // Exactly 300 seconds counts as the fixed option and resets the custom label. Any other value,
    // including one picked in the dialog, checks the custom item.
    if (durationSec == 300) {
      mRadioItemGroup.check(mCheckAccMode);
      mCheckCustom.setTvItemName(R.string.custom);
    } else {
      mRadioItemGroup.check(mCheckCustom);
      CharSequence charSequence =
        getString(
          R.string.live_group_publish_duration_setting_custom_holder,
          durationSec / 60);
      SpannableString sText = new SpannableString(charSequence);
      ForegroundColorSpan cs = new ForegroundColorSpan(0xff999999);
      RelativeSizeSpan ts = new RelativeSizeSpan(0.875f);
      // gray and shrink the text after the first three characters
      sText.setSpan(cs, 3, charSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      sText.setSpan(ts, 3, charSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      mCheckCustom.setTvItemName(sText);
    }
  }

  private void updateMaxShowDuration(final int maxShowDuration) {
    progressDialog.show();
    // The local group is changed first, but on success it is replaced by the object in the
    // response.
    liveGroup.maxShowDuration = maxShowDuration;
    mSquareService.updateLiveGroupDuration(liveGroup.id, maxShowDuration).enqueue(
      new ResponseCallback<LiveGroup>() {
        @Override
        public void onResponse(ApiResponse<LiveGroup> response) {
          progressDialog.cancel();
          if(response.getCode() == 400 || response.getCode() == 403) {
            errorHandler.handleError(response.getErrorMessage());
          }
          if (response.isSuccess()) {
            liveGroup = response.getResult();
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
    int maxShowDuration;
    RadioItem radioItem = mRadioItemGroup.getCheckedRadioItem();
    // The custom value is read from the tag here, so a picked duration is sent only when confirm
    // is pressed.
    switch (radioItem.getId()) {
      case R.id.check_acc_mode:
        maxShowDuration = 300;
        break;
      case R.id.check_custom:
        maxShowDuration = getCustomDuration();
        break;
      default:
        // If any other item is checked, this throws and no request is sent.
        throw new IllegalArgumentException("wrong duration");
    }
    updateMaxShowDuration(maxShowDuration);
  }

  @Override
  public void onDurationPicked(LiveGroupDuration groupDuration) {
    // Only updates the tag and label; nothing is sent until confirm is pressed.
    mCheckCustom.setTag(groupDuration.durationSec);
    updateDurationLabel(groupDuration.durationSec);
  }
}
