/*
 * Shows the single-mode ready-confirm dialog and links it to the SingleModeLiveGroupFragment that
 * is current in the hosting LiveGroupActivity. show and dismissByTag add and remove the dialog
 * under one fixed tag. In onCreate it registers with EventBus. In onActivityCreated it finds the
 * fragment and fills in the title. In onDestroy it cancels the pulse animation and unregisters.
 * Exit and the publish choices are forwarded to that fragment, so they depend on onActivityCreated
 * having set it first.
 */
package com.obnetix.app.ui.livegroup.single;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.LiveGroupShowReadyResult;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupReadyConfirmBaseDialog;
import com.pelmebex.bidding.ApplyEvent;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.SineInterpolator;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SingleLiveGroupReadyConfirmDialog extends LiveGroupReadyConfirmBaseDialog {

    /**
     * Set in initFromArguments, so it stays null until onActivityCreated has run.
     */
    public SingleModeLiveGroupFragment liveGroupFragment;

    private AnimatorSet animatorSet;

    /**
     * Commits while allowing state loss, so this can be called after the activity saved its state,
     * at the cost that the add may be lost if state is restored.
     */
    public static void show(FragmentManager manager, LiveGroupShowReadyResult readyResult) {
        Fragment dialogFragment = new SingleLiveGroupReadyConfirmDialog();
        dialogFragment.setArguments(createArguments(readyResult));
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(dialogFragment, "SingleLiveGroupReadyConfirmDialog");
        ft.commitAllowingStateLoss();
    }

    public static void dismissByTag(FragmentManager manager) {
        // Looks up the same tag used in show; the cast assumes nothing else was added under that
        // tag.
        Fragment dialog = manager.findFragmentByTag("SingleLiveGroupReadyConfirmDialog");
        if (dialog != null) {
            ((SingleLiveGroupReadyConfirmDialog) dialog).dismissAllowingStateLoss();
        }
    }

    private void initFromArguments() {
        // Reads no arguments. It casts the activity and its current fragment, which throws
        // ClassCastException unless the host is a LiveGroupActivity showing a
        // SingleModeLiveGroupFragment.
        liveGroupFragment = ((SingleModeLiveGroupFragment) ((LiveGroupActivity) getLifecycleActivity()).getCurrentFragment());
        Accompany accompany = liveGroupFragment.getAccompany();
        showAccompanyTitle(accompany);
        boolean hasClickedPublish = AppPreferences.getInstance().getBoolean(R.string.saved_has_clicked_publish_button_in_live_group_ready_confirm_dialog, false);
        // The pulse runs only for a new user who has never clicked publish, going by the stored
        // preference, which defaults to false.
        if (MyProfileStore.isNewUser() && !hasClickedPublish) {
            startPublishPulse();
        }
    }

    public final void startPublishPulse() {
        // Both axes grow from 1 to 1.088 and repeat endlessly, 2000 ms per cycle, so the animation
        // runs until onDestroy cancels it.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mTvPublishSound, View.SCALE_X, 1f, 1.088f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mTvPublishSound, View.SCALE_Y, 1f, 1.088f);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.setInterpolator(new SineInterpolator(-0.5f));
        animatorSet.setDuration(2000);
        animatorSet.start();
    }

    @Override
    public void exitLiveGroup() {
        // The base exit runs first, then the fragment's selected accompaniment is cleared.
        super.exitLiveGroup();
        liveGroupFragment.clearSelectedAccompany();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePlayAccompanyEvent(ApplyEvent event) {
        Accompany accompany = event.accompany;
        showAccompanyTitle(accompany);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFromArguments();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; without this registration the ApplyEvent handler
        // would never be called.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // animatorSet exists only if the pulse was started, hence the null check.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAudioPublish() {
        // The applied show id is cleared before the fragment switches to publishing. The audio
        // path passes 1 and the video path passes 0 as the second argument.
        liveGroupActivity.clearAppliedShowId();
        liveGroupFragment.changeToPublishState(readyResult, 1);
    }

    @Override
    public void onVideoPublish() {
        liveGroupActivity.clearAppliedShowId();
        liveGroupFragment.changeToPublishState(readyResult, 0);
    }

    public final void showAccompanyTitle(Accompany accompany) {
        if (accompany == null) {
            return;
        }
        // Scene 10 keeps the existing title, and a null accompaniment also leaves it unchanged.
        if (readyResult.scene == 10) {
            return;
        }
        mTvTitle.setText(getString(R.string.pre_booked_accompany_title, accompany.realmGet$name()));
    }
}
