/*
 * Ready-confirm dialog for the multi-mode live group. show packs the ready result and a game-mode
 * flag into the arguments and adds the dialog under a fixed tag, and dismiss uses that same tag to
 * find and close it. Once the activity exists, the dialog reads the flag to lay out its publish
 * buttons and keeps the current MultiModeLiveGroupFragment, which receives the video or audio
 * choice.
 */
package com.obnetix.app.ui.livegroup.multi;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.LiveGroupShowReadyResult;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupReadyConfirmBaseDialog;
import com.pelmebex.bidding.CommonUtils;

public class MultiLiveGroupReadyConfirmDialog extends LiveGroupReadyConfirmBaseDialog {

    public static final String KEY_IS_GAME_MODE = "args_key_is_game_mode";
    public MultiModeLiveGroupFragment multiFragment;

    public static void dismiss(FragmentManager fm) {
        // Uses the same tag as show; if no such fragment is attached, nothing happens.
        Fragment login = fm.findFragmentByTag("MultiLiveGroupReadyConfirmDialog");
        if (login != null) {
            ((MultiLiveGroupReadyConfirmDialog) login).dismissAllowingStateLoss();
        }
    }

    public static void show(FragmentManager fm, LiveGroupShowReadyResult result, boolean isGameMode) {
        LiveGroupReadyConfirmBaseDialog dialog = new MultiLiveGroupReadyConfirmDialog();
        Bundle bundle = LiveGroupReadyConfirmBaseDialog.createArguments(result);
        bundle.putBoolean(KEY_IS_GAME_MODE, isGameMode);
        dialog.setArguments(bundle);
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialog, "MultiLiveGroupReadyConfirmDialog");
        // Allowing state loss lets show run even after the host has saved its state, but then the
        // dialog may not come back after a restore.
        ft.commitAllowingStateLoss();
    }

    private void initFromArguments() {
        // Casts whatever the activity reports as current, so the dialog works only while a
        // MultiModeLiveGroupFragment is showing. A missing game-mode flag reads as false.
        multiFragment = (MultiModeLiveGroupFragment) liveGroupActivity.getCurrentFragment();
        if (getArguments().getBoolean(KEY_IS_GAME_MODE, false)) {
            mTvPublishVideo.setVisibility(View.GONE);
            mFlConfirmParent.setPadding(0, 0, 0, CommonUtils.dpToPxInt(45.0F));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTvPublishSound.getLayoutParams();
            params.topMargin = CommonUtils.dpToPxInt(29.0F);
            params.height = CommonUtils.dpToPxInt(37.0F);
            mTvPublishSound.setLayoutParams(params);
        } else {
            mTvPublishVideo.setVisibility(View.VISIBLE);
        }
        // Both branches reach these lines, so the video button always gets this background and
        // white text, even when it is hidden.
        mTvPublishVideo.setBackgroundResource(R.drawable.shape_rc_6aabf2);
        mTvPublishVideo.setTextColor(Color.WHITE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFromArguments();
    }

    @Override
    public void onVideoPublish() {
        // The second argument tells the fragment which choice was made: this dialog passes 0 for
        // video and 1 for audio.
        multiFragment.onShowReadyPublish(readyResult, 0);
    }

    @Override
    public void onAudioPublish() {
        multiFragment.onShowReadyPublish(readyResult, 1);
    }

}
