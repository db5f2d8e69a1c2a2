/*
 * Settings screen that leads to three push-notification sub-screens. onCreate binds the views,
 * opens the default Realm instance and shows the up arrow, and onDestroy closes that instance.
 * onViewClicked receives clicks forwarded by the binding class and starts the screen that matches
 * the clicked id.
 */
package com.obnetix.app.ui.setting;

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
import com.obnetix.app.ui.custom.SettingItem;
import com.obnetix.app.ui.setting.chat.ChatPushSettingActivity;

import io.realm.Realm;

public class PushSettingActivity extends BaseActivity {

    public Realm realm;

    @BindView(R.id.live_group_push_setting) SettingItem mLiveGroupPushItem;
    @BindView(R.id.live_show_push_setting) SettingItem mLiveShowPushItem;

    public static void launch(Context activity) {
        activity.startActivity(new Intent(activity, PushSettingActivity.class));
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_setting);
        ButterKnife.bind(this);
        // Opened after binding and paired with the close in onDestroy; each getDefaultInstance
        // call needs exactly one matching close.
        realm = Realm.getDefaultInstance();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @OnClick({
            R.id.allow_push_from,
            R.id.live_group_push_setting,
            R.id.live_show_push_setting
    })
    public void onViewClicked(View view) {
        // The clicked view's id picks the target screen; any id not listed takes the default
        // branch and nothing happens.
        switch (view.getId()) {
            case R.id.allow_push_from:
                ChatPushSettingActivity.start(this);
                break;
            case R.id.live_group_push_setting:
                LiveGroupPushSettingActivity.start(this);
                break;
            case R.id.live_show_push_setting:
                LiveShowPushSettingActivity.launch(this);
                break;
            default:
                break;
        }
    }
}
