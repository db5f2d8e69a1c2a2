/*
 * Shows a full-screen dialog with a two-tab pager of a live group's followers and online users,
 * plus a button that opens the invitation screen. show() stores the group id and online count as
 * arguments and adds the dialog under a fixed tag; dismissDialog finds it again by that same tag.
 * ButterKnife binds the views in onCreateView, and setupViewPager fills them in onActivityCreated.
 * The dialog is registered on the default EventBus from onCreate to onDestroy, and any
 * LiveRoomNotifyPopupPushEvent received in that time closes it.
 */
package com.obnetix.app.ui.livegroup.dialog;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupInfoPagerAdapter;
import com.obnetix.app.ui.livegroup.info.LiveGroupFollowersFragment;
import com.obnetix.app.ui.livegroup.info.LiveGroupOnlineUserFragment;
import com.obnetix.app.ui.livegroup.invitation.SingleLiveGroupShowInvitationActivity;
import com.pelmebex.bidding.Analytics;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.pelmebex.bidding.LiveRoomNotifyPopupPushEvent;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.IndicatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播团邀请弹窗，展示关注者与在线用户两个页面
 */
public class SingleLiveGroupInvitationDialog extends FullScreenDialogFragment {
  /**
   * Argument keys written by show() and read back in setupViewPager, so both sides must use these
   * same constants.
   */
  public static final String ARG_LIVE_GROUP_ID = "args_live_group_id";
  public static final String ARG_ONLINE_USERS_COUNT = "args_online_users_count";
  @BindView(R.id.fl_parent)
  FrameLayout flParent;
  @BindView(R.id.view_pager)
  ViewPager mViewPager;
  @BindView(R.id.indicator)
  MagicIndicator mIndicator;

  /**
   * Read from the arguments in setupViewPager and used later by the share button, so it is null
   * until onActivityCreated has run.
   */
  public String liveGroupId;

  /**
   * commitAllowingStateLoss lets the dialog be added even after the host has saved its state,
   * though the add can then be lost if the state is restored.
   */
  public static void show(FragmentManager fm, String liveGroupId, int onlineUsersCount) {
    SingleLiveGroupInvitationDialog dialog = new SingleLiveGroupInvitationDialog();
    Bundle args = new Bundle();
    args.putString(ARG_LIVE_GROUP_ID, liveGroupId);
    args.putInt(ARG_ONLINE_USERS_COUNT, onlineUsersCount);
    dialog.setArguments(args);
    FragmentTransaction ft = fm.beginTransaction();
    // dismissDialog looks the dialog up by this tag string, so the two must stay equal.
    ft.add(dialog, "SingleLiveGroupInvitationDialog");
    ft.commitAllowingStateLoss();
  }

  private void setupViewPager() {
    // getArguments() is null unless the dialog was created through show(), so building it any
    // other way fails here.
    liveGroupId = getArguments().getString(ARG_LIVE_GROUP_ID);
    int onlineUsersCount = getArguments().getInt(ARG_ONLINE_USERS_COUNT);

    // The order of pages here must match the order of the tab titles below: index 0 is followers
    // and index 1 is online users.
    List<Fragment> fragmentList = new ArrayList<>();
    LiveGroupFollowersFragment liveGroupFollowersFragment =
            LiveGroupFollowersFragment.newInstance(liveGroupId, true);
    LiveGroupOnlineUserFragment liveGroupOnlineUserFragment =
            LiveGroupOnlineUserFragment.newInstance(liveGroupId, onlineUsersCount, true);
    fragmentList.add(liveGroupFollowersFragment);
    fragmentList.add(liveGroupOnlineUserFragment);

    CommonNavigator commonNavigator = new CommonNavigator(getContext());
    // IndicatorAdapter gets the pager together with the title string ids, and 35dp is converted to
    // pixels before it is passed in.
    commonNavigator.setAdapter(
        new IndicatorAdapter(mViewPager,
            new int[]{com.obnetix.app.R.string.live_group_followers,
                com.obnetix.app.R.string.live_group_online_users},
            CommonUtils.dpToPxInt(35.0F)
        )
    );
    mIndicator.setNavigator(commonNavigator);
    // Binding keeps the indicator's selected tab in step with the pager's scroll and page changes.
    ViewPagerHelper.bind(mIndicator, mViewPager);

    // The child fragment manager ties both pages to this dialog, so they are removed when the
    // dialog goes away.
    LiveGroupInfoPagerAdapter adapter = new LiveGroupInfoPagerAdapter(getChildFragmentManager(), fragmentList);
    mViewPager.setAdapter(adapter);
  }

  public static void dismissDialog(FragmentManager fm) {
    // Returns null, and nothing is dismissed, when no dialog with this tag is currently added.
    DialogFragment dialogFragment = (DialogFragment) fm.findFragmentByTag("SingleLiveGroupInvitationDialog");
    if (dialogFragment != null) {
      dialogFragment.dismissAllowingStateLoss();
    }
  }

  /**
   * MAIN thread mode delivers the event on the UI thread, whichever thread posted it, so the
   * dismissal is allowed.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleLiveRoomNotifyPopupPushEvent(LiveRoomNotifyPopupPushEvent e) {
    dismissAllowingStateLoss();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onCreateView, so the pager and indicator fields have already been bound.
    setupViewPager();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paired with the unregister in onDestroy; a second register for the same object would make
    // EventBus throw.
    EventBus.getDefault().register(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_single_live_group_invitation, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @OnClick({R.id.mask, R.id.iv_close, R.id.fl_bottom_share})
  public void onViewClicked(View v) {
    // The mask and close button only dismiss. The share button opens the invitation activity for
    // the current group, records an analytics event, and then dismisses.
    switch (v.getId()) {
      case R.id.mask:
      case R.id.iv_close:
        dismissAllowingStateLoss();
        break;
      case R.id.fl_bottom_share:
        SingleLiveGroupShowInvitationActivity.start(getLifecycleActivity(), liveGroupId);
        Analytics.track("KaraokeShowInviteMoreFriendsButtonClick");
        dismissAllowingStateLoss();
        break;
      default:
        break;
    }
  }
}
