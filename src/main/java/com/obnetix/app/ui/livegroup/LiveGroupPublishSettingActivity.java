/*
 * Settings screen for publishing in a live group. It receives a LiveGroup parcel through the
 * intent, and each of its two setting rows opens a sub-screen with the LiveGroup it currently
 * holds. When a result arrives with REQUEST_CODE and RESULT_OK, the LiveGroup carried back under
 * KEY_LIVE_GROUP replaces the held one, so the next sub-screen opened gets the updated copy.
 */
package com.obnetix.app.ui.livegroup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.ui.custom.SettingItem;

public class LiveGroupPublishSettingActivity extends BaseActivity {

    /**
     * onActivityResult accepts a result only when its request code equals this value.
     */
    public static final int REQUEST_CODE = 110;
    public static final String KEY_LIVE_GROUP = "EXTRA_KEY_LIVE_GROUP";

    @BindView(R.id.auth_item)
    SettingItem mAuthItem;
    @BindView(R.id.duration_item)
    SettingItem mDurationItem;

    /**
     * Null until init reads the intent extra, and it stays null if the launcher passed no
     * LiveGroup.
     */
    private LiveGroup liveGroup;


    public static void launch(Context context, LiveGroup liveGroup) {
        Intent intent = new Intent(context, LiveGroupPublishSettingActivity.class);
        intent.putExtra(KEY_LIVE_GROUP, liveGroup);
        context.startActivity(intent);
    }

    @OnClick({R.id.auth_item, R.id.duration_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.auth_item:
                LiveGroupPublishAuthSettingActivity.start(this, liveGroup);
                break;
            case R.id.duration_item:
                LiveGroupPublishDurationSettingActivity.start(this, liveGroup);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_group_publish_setting);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Reads the same key that launch writes, so a screen opened through launch always finds
        // its parcel here.
        liveGroup = getIntent().getParcelableExtra(KEY_LIVE_GROUP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results for other request codes and results without data all keep the
        // current LiveGroup.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            liveGroup = data.getParcelableExtra(LiveGroupPublishSettingActivity.KEY_LIVE_GROUP);
        }
    }
}
