/*
 * Entry screen for a live group's publish settings: one item opens the duration screen and the
 * other opens the show-privilege screen. Both child screens start with requestCode. Whichever one
 * saves successfully hands back an updated group that replaces the one held here, so the next
 * child opens with current values.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.ui.custom.SettingItem;

public class LiveGroupPublishSettingActivity extends BaseActivity {

  /**
   * Both child screens use this code, so a single check in onActivityResult covers either of them.
   */
  public static final int requestCode = 110;
  public static final String liveGroupExtraKey = "EXTRA_KEY_LIVE_GROUP";

  public LiveGroup liveGroup;

  @BindView(R.id.duration_item)
  SettingItem mDurationItem;
  @BindView(R.id.live_group_show_auth)
  SettingItem mAuthItem;

  public static void launch(Context context, LiveGroup liveGroup) {
    Intent intent = new Intent(context, LiveGroupPublishSettingActivity.class);
    intent.putExtra(liveGroupExtraKey, liveGroup);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_live_group_publish_setting);
    ButterKnife.bind(this);
    init();
  }

  private void init() {
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Unlike the child screens, this one does no injection and only passes the group along.
    liveGroup = getIntent().getParcelableExtra(liveGroupExtraKey);
  }

  @OnClick({R.id.duration_item, R.id.live_group_show_auth})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.duration_item:
        LiveGroupPublishDurationSettingActivity.launch(this, liveGroup);
        break;
      case R.id.live_group_show_auth:
        LiveGroupPublishAuthSettingActivity.launch(this, liveGroup);
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled child or missing data keeps the previous group.
    if (requestCode == LiveGroupPublishSettingActivity.requestCode && resultCode == Activity.RESULT_OK && data != null) {
      liveGroup = data.getParcelableExtra(liveGroupExtraKey);
    }
  }
}
