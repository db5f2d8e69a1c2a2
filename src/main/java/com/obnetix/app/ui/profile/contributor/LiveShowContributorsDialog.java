/*
 * Bottom-sheet dialog for a live show's contributor rankings, with an online-audience tab at the
 * end. show stores the show id and the square id in the arguments and adds the dialog under TAG,
 * which is also how dismissIfShowing finds it again. createPageFragments and getTabTitleResIds
 * both check hasAllRankTab, so the pages and titles stay equal in number and order. While the
 * dialog exists it is registered on the default EventBus, and a LiveEndEvent closes it.
 */
package com.obnetix.app.ui.profile.contributor;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.gift.LiveShowGiftDialog;
import com.obnetix.app.ui.liveshow.LiveShowAudiencePage;
import com.obnetix.app.ui.profile.LiveShowUserContributorsFragment;
import com.pelmebex.bidding.CommonUtils;
import com.obnetix.app.events.common.LiveEndEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 直播秀贡献值弹窗.
 */

public class LiveShowContributorsDialog extends BaseUserContributorDialog {
    public static final String TAG = "LiveShowContributorsDialog";
    public static final String ARGS_KEY_LIVE_SHOW_ID = "args_key_live_show_id";

    public static void show(FragmentManager fm, String showId, String squareId) {
        LiveShowContributorsDialog contributorsDialog = new LiveShowContributorsDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_KEY_LIVE_SHOW_ID, showId);
        // The square id is stored under the literal key args_key_user_id, not under a constant
        // from this class.
        bundle.putString("args_key_user_id", squareId);
        contributorsDialog.setArguments(bundle);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(contributorsDialog, LiveShowContributorsDialog.TAG);
        transaction.commitAllowingStateLoss();
    }

    public static void dismissIfShowing(FragmentManager fm) {
        Fragment f = fm.findFragmentByTag(TAG);
        // The instanceof test also covers a missing fragment, since findFragmentByTag then returns
        // null and nothing happens.
        if (f instanceof LiveShowContributorsDialog) {
            ((LiveShowContributorsDialog) f).dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy means live-end events can only
        // reach a dialog that is still alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void hideAnonymousControls() {
        // Despite the method's name, this override shows the anonymous switch together with its
        // send-gift button.
        getContributorsContainer().showAnonymousSwitchWithGift();
    }

    @Override
    public void createPageFragments() {
        this.fragments.add(LiveShowUserContributorsFragment.Companion.newInstance("day", this.userId));
        this.fragments.add(LiveShowUserContributorsFragment.Companion.newInstance("week", this.userId));
        // The all-time page is added only when the flag allows it. For example, if hasAllRankTab
        // is false, three fragments are built: daily, weekly and audience.
        if (hasAllRankTab()) {
            this.fragments.add(LiveShowUserContributorsFragment.Companion.newInstance("all", this.userId));
        }
        // Falls back to an empty show id if the key is missing. Arguments are only present when
        // the dialog was created through show.
        String liveShowId = getArguments().getString(LiveShowContributorsDialog.ARGS_KEY_LIVE_SHOW_ID, "");
        this.fragments.add(LiveShowAudiencePage.newInstance(liveShowId, this.userId));
    }

    @Override
    @NotNull
    public int[] getTabTitleResIds() {
        // The title arrays mirror createPageFragments: four titles when the all-time tab exists,
        // three when it does not.
        if (hasAllRankTab()) {
            return new int[]{R.string.contributor_daily, R.string.contributor_week, R.string.contributor_all, R.string.online_audiences};
        }
        return new int[]{R.string.contributor_daily, R.string.contributor_week, R.string.online_audiences};
    }
    
    public final void onGiftClicked(View view) {
        // The gift dialog opens in the parent fragment manager so that it outlives this dialog,
        // which is dismissed straight afterwards.
        LiveShowGiftDialog.showDefault(getParentFragmentManager());
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(@NotNull View view, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //赠送礼物
        getContributorsContainer().getAnonymousSwitch().getTvSendGift().setOnClickListener(this::onGiftClicked);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLlContributorParent().getLayoutParams();
        params.height = CommonUtils.dpToPxInt(500);
        params.gravity = Gravity.BOTTOM;
        getLlContributorParent().setLayoutParams(params);
        getLlContributorParent().setBackgroundResource(R.drawable.shape_rc_white_corner6_top);
        getFlRoot().setBackgroundResource(R.color.black40);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveEndEvent(LiveEndEvent event) {
        // Delivered on the main thread, so the dismissal touches the fragment from the UI thread
        // when the live ends.
        dismissAllowingStateLoss();
    }
}
