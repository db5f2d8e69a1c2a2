/*
 * Shows one switch for automatic music-video recording and keeps it in step with a local
 * preference and with the server's config. onCreate first shows the stored preference (true when
 * none is stored), then attaches the listener, then asks the server for its value. A user toggle
 * is written to the preference and pushed to the server. A server value that differs from the
 * switch flips it, and because the listener is already attached, that change is also saved and
 * pushed back.
 */
package com.obnetix.app.ui.ktv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.DeleteResult;
import com.pelmebex.bidding.AppPreferences;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.mv.MusicVideoConfig;
import com.obnetix.app.request.http.SquareService;

import javax.inject.Inject;

public class KtvSettingActivity extends BaseActivity {

    @Inject
    public SquareService mSquareService;
    @BindView(R.id.switcher)
    SwitchCompat mSwitcher;

    public static void start(Context context){
        Intent intent = new Intent(context, KtvSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ktv_setting);
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The value is set before the listener is attached, so showing the stored value neither
        // saves it nor sends an update.
        mSwitcher.setChecked(AppPreferences.getInstance().getBoolean(R.string.saved_auto_record_mv,true));
        mSwitcher.setOnCheckedChangeListener(KtvSettingActivity.this::applyAutoRecord);
        loadAutoRecordConfig();
    }

    private void applyAutoRecord(CompoundButton compoundButton, boolean isChecked){
        // The switch already holds this state, so this call changes nothing and does not re-enter
        // the listener.
        mSwitcher.setChecked(isChecked);
        saveAutoRecord(isChecked);
        updateAutoRecordConfig(isChecked);
    }

    private void saveAutoRecord(boolean isAutoRecord){
        AppPreferences.getInstance().putBoolean(R.string.saved_auto_record_mv,isAutoRecord);
    }

    private void loadAutoRecordConfig(){
        mSquareService.getMusicVideoConfig().subscribe(new ResponseCallback<MusicVideoConfig>() {
            @Override
            public void onResponse(ApiResponse<MusicVideoConfig> response) {
                // Only a successful response changes anything; on failure the switch keeps the
                // stored preference.
                if (response.isSuccess()){
                    boolean isAutoRecord = response.getResult().autoRecord;
                    mSwitcher.setChecked(isAutoRecord);
                    saveAutoRecord(isAutoRecord);
                }
            }
        });
    }

    private void updateAutoRecordConfig(boolean isAutoRecord){
        MusicVideoConfig config = new MusicVideoConfig(isAutoRecord);
        // The response is not read, so a failed update leaves the local preference and the switch
        // as they were set.
        mSquareService.updateMusicVideoConfig(config).subscribe(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {

            }
        });
    }

}
