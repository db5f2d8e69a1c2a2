/*
 * Full-screen confirmation dialog for one joint step with another user. A static show method packs
 * that user, an action code and an id into arguments and adds the dialog under a fixed tag; init
 * reads them back once the activity exists, and bindData fills the profile and button labels.
 * onViewClicked handles the buttons: positive runs the matching LivePublishActivity call and posts
 * JointConfirmPositiveBtnClickEvent, negative rejects only an anchor apply, and both dismiss. For
 * an anchor apply, a 15-second countdown measured from the request timestamp ticks every 100 ms
 * and closes the dialog when it runs out.
 */
package com.obnetix.app.ui.live.joint;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.AppComponentHolder;
import org.greenrobot.eventbus.EventBus;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.ImageUtils;
import com.obnetix.app.JointPresenter;
import com.obnetix.app.LifecycleEvent;
import com.pelmebex.bidding.Logger2;
import com.obnetix.app.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.events.live.JointConfirmPositiveBtnClickEvent;
import com.obnetix.app.model.data.joint.JointApplicant;
import com.obnetix.app.model.data.joint.liveshow.LiveAnchorJointApply;
import com.obnetix.app.model.data.live.ShowAudience;
import com.obnetix.app.model.data.show.LiveShow;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.ProgressRing;
import com.obnetix.app.ui.live.LivePublishActivity;
import com.obnetix.app.ui.profile.UserProfileActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 连麦相关的确认弹窗.
 */
public class JointConfirmDialog extends FullScreenDialogFragment {

  /**
   * USER_DATA_KEY and ACTION_KEY are set by createArguments for every dialog; the id key depends
   * on the action.
   */
  public static final String USER_DATA_KEY = "arg_key_user_data";
  public static final String ACTION_KEY = "arg_key_action";
  public static final String AUDIENCE_APPLY_JOINT_ID_KEY = "arg_audience_apply_joint_id";
  public static final String ANCHOR_APPLY_JOINT_ID_KEY = "arg_anchor_apply_joint_id";
  public static final String JOINT_ANCHOR_LIVE_SHOW_ID_KEY = "arg_joint_anchor_live_show_id";

  public static final String ANCHOR_APPLY_TIMESTAMP_KEY = "arg_anchor_apply_timestamp";
  /**
   * Action codes switched on in bindData and confirmPositive; any other value makes
   * confirmPositive throw.
   */
  public static final int ACTION_AUDIENCE_APPLY = 10001;
  public static final int ACTION_INVITE_JOINT = 10002;
  public static final int ACTION_GO_TO_JOINT = 10003;
  public static final int ACTION_ACCEPT_ANCHOR_APPLY = 10004;
  private static final String TAG = "JointConfirmDialog";
  /**
   * Measured from anchorApplyTimestamp rather than from when the dialog opens, so a dialog shown
   * late gets less time.
   */
  private static final long ANCHOR_APPLY_TIME_OUT_MS = 15 * 1000;
  /**
   * A 100 ms tick keeps the progress ring smooth, while the seconds text changes only when the
   * whole second changes.
   */
  private static final long ANCHOR_APPLY_REFRESH_INTERVAL = 100;
  @BindView(R.id.iv_avatar) ImageView mIvAvatar;
  @BindView(R.id.iv_sex) ImageView mIvSex;
  @BindView(R.id.iv_level) ImageView mIvLevel;
  @BindView(R.id.tv_name) TextView mTvName;
  @BindView(R.id.ll_name_container) LinearLayout mLlNameContainer;
  @BindView(R.id.tv_city) TextView mTvCity;
  @BindView(R.id.progress_ring) ProgressRing mProgressRing;
  @BindView(R.id.tv_timer) TextView mTvTimer;
  @Inject public JointPresenter jointPresenter;
  @Inject public SquareService mSquareService;
  @BindView(R.id.tv_message) TextView mTvMessage;
  @BindView(R.id.tv_negative) TextView mTvNegative;
  @BindView(R.id.tv_positive) TextView mTvPositive;
  private ShowAudience audience;
  private int action;
  private long anchorApplyTimestamp;
  /**
   * -1 never equals a computed second, which is at least 0, so the first tick always sets the
   * timer text.
   */
  private int lastShownSecond = -1;

  public JointConfirmDialog() {
  }

  /**
   * timestamp must be in epoch milliseconds, because updateCountdown subtracts it from
   * System.currentTimeMillis.
   */
  public static void showAnchorApplyDialog(FragmentManager fragmentManager, LiveAnchorJointApply liveAnchorJointApply, long timestamp) {
    Bundle bundle = createArguments(liveAnchorJointApply.user, ACTION_ACCEPT_ANCHOR_APPLY);
    bundle.putString(ANCHOR_APPLY_JOINT_ID_KEY, liveAnchorJointApply.jointId);
    bundle.putLong(ANCHOR_APPLY_TIMESTAMP_KEY, timestamp);
    showDialog(fragmentManager, bundle);
  }

  public static void showAudienceApplyDialog(FragmentManager fragmentManager,
                                             JointApplicant applicant) {
    Bundle bundle = createArguments(applicant.user, ACTION_AUDIENCE_APPLY);
    bundle.putString(AUDIENCE_APPLY_JOINT_ID_KEY, applicant.id);
    showDialog(fragmentManager, bundle);
  }

  /**
   * The caller passes ACTION_INVITE_JOINT or ACTION_GO_TO_JOINT; both later call requestJoint with
   * this live show id.
   */
  public static void showInviteDialog(FragmentManager fragmentManager, LiveShow liveShow,
                                      int action) {
    Bundle bundle = createArguments(liveShow.creator.getShowAudienceInstance(), action);
    bundle.putString(JOINT_ANCHOR_LIVE_SHOW_ID_KEY, liveShow.id);
    showDialog(fragmentManager, bundle);
  }

  private static Bundle createArguments(ShowAudience audience, int action) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(USER_DATA_KEY, audience);
    bundle.putInt(ACTION_KEY, action);
    return bundle;
  }

  /**
   * commitAllowingStateLoss avoids an exception after state is saved, at the cost that the add can
   * be lost if the activity is restored. Each call adds a new instance under the same TAG.
   */
  private static void showDialog(FragmentManager fragmentManager, Bundle bundle) {
    JointConfirmDialog dialog = new JointConfirmDialog();
    dialog.setArguments(bundle);
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.add(dialog, TAG);
    transaction.commitAllowingStateLoss();
  }

  /**
   * Does nothing when no fragment with TAG is attached; if several were added, findFragmentByTag
   * returns only one of them.
   */
  public static void dismissDialog(FragmentManager fragmentManager) {
    DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag(TAG);
    if (dialogFragment != null && dialogFragment.isAdded()) {
      dialogFragment.dismissAllowingStateLoss();
    }
  }

  @OnClick({R.id.mask, R.id.tv_negative, R.id.tv_positive, R.id.iv_avatar})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_avatar:
        UserProfileActivity.start(getContext(), new UserDataAdapter(audience));
        break;
      case R.id.mask:
        dismissAllowingStateLoss();
        break;
      case R.id.tv_negative:
        // Only an anchor apply is actively rejected; for other actions the negative button just
        // closes the dialog.
        if (action == ACTION_ACCEPT_ANCHOR_APPLY) {
          String jointId = getArguments().getString(ANCHOR_APPLY_JOINT_ID_KEY, "");
          LivePublishActivity activity = getLivePublishActivity();
          if (activity != null) {
            activity.rejectJointRequest(jointId);
          }
        }
        dismissAllowingStateLoss();
        break;
      case R.id.tv_positive:
        // confirmPositive runs before dismissing so that it can still read the arguments and reach
        // the host activity.
        confirmPositive();
        dismissAllowingStateLoss();
        break;
    }
  }

  private void confirmPositive() {
    LivePublishActivity activity = getLivePublishActivity();
    // When detached, nothing is called and no event is posted.
    if (activity == null) {
      return;
    }
    switch (action) {
      case ACTION_AUDIENCE_APPLY:
        String audienceJointId = getArguments().getString(AUDIENCE_APPLY_JOINT_ID_KEY, "");
        activity.acceptAudienceApply(audienceJointId, audience);
        break;
      case ACTION_INVITE_JOINT:
        String inviteJointLiveShowId = getArguments().getString(JOINT_ANCHOR_LIVE_SHOW_ID_KEY, "");
        activity.requestJoint(inviteJointLiveShowId, audience);
        break;
      case ACTION_GO_TO_JOINT:
        String goJointLiveShowId = getArguments().getString(JOINT_ANCHOR_LIVE_SHOW_ID_KEY, "");
        activity.requestJoint(goJointLiveShowId, audience);
        break;
      case ACTION_ACCEPT_ANCHOR_APPLY:
        String anchorApplyJointId = getArguments().getString(ANCHOR_APPLY_JOINT_ID_KEY, "");
        activity.acceptJointRequest(anchorApplyJointId);
        break;
      default:
        throw new IllegalArgumentException("no recognized action");
    }
    // Posted only after a recognised action was handled, because the default case throws first.
    EventBusProvider.get().post(new JointConfirmPositiveBtnClickEvent(action));
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View parent = inflater.inflate(R.layout.dialog_joint_confirm, container, false);
    ButterKnife.bind(this, parent);
    // Injection runs here, so jointPresenter and mSquareService are set before init runs in
    // onActivityCreated.
    AppComponentHolder.getAppComponent().inject(this);
    return parent;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onCreateView has bound the views, so bindData can write into them.
    init();
  }

  private void init() {
    audience = getArguments().getParcelable(USER_DATA_KEY);
    action = getArguments().getInt(ACTION_KEY);
    // If no timestamp was given, the current time is used, which gives the full 15 seconds.
    anchorApplyTimestamp = getArguments().getLong(ANCHOR_APPLY_TIMESTAMP_KEY, System.currentTimeMillis());
    bindData();
  }

  private void bindData() {
    loadAvatar(audience.photoUrl, mIvAvatar);
    mTvName.setText(audience.name);
    mIvSex.setImageResource(ViewUtils.getSexIcon(audience.sex));
    ImageUtils.loadIconImage(audience.levelIconUrl, mIvLevel);
    mTvCity.setText(audience.city);
    if (action == ACTION_INVITE_JOINT) {
      mTvPositive.setText(R.string.invite);
    } else if (action == ACTION_ACCEPT_ANCHOR_APPLY) {
      mTvPositive.setText(R.string.accept);
      mTvNegative.setText(R.string.deny);
      mTvTimer.setVisibility(View.VISIBLE);
      mProgressRing.setVisibility(View.VISIBLE);
      startCountdown();
    } else {
      mTvPositive.setText(R.string.go_to_joint);
    }
  }

  private void startCountdown() {
    // An initial delay of 0 makes the first update immediate. bindUntilEvent ends the stream at
    // the STOP lifecycle event. observeOn is needed because interval emits on RxJava's computation
    // scheduler, while updateCountdown touches views.
    Observable.interval(0L, ANCHOR_APPLY_REFRESH_INTERVAL, TimeUnit.MILLISECONDS)
        .compose(bindUntilEvent(LifecycleEvent.STOP))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((Long num) -> updateCountdown(), Logger::e);
  }

  private void updateCountdown() {
    // Example: a request made 3,200 ms ago leaves 15000 - 3200 = 11800 ms.
    int countdownMillis = (int) (ANCHOR_APPLY_TIME_OUT_MS - (System.currentTimeMillis() - anchorApplyTimestamp));
    // Only a negative value dismisses, so a value of exactly 0 still shows "0s".
    if (countdownMillis < 0) {
      dismissAllowingStateLoss();
      return;
    }
    mProgressRing.setTimeMillis(countdownMillis);
    // Integer division floors: 11800 gives 11 and 999 gives 0, so the last second reads "0s".
    int second = countdownMillis / 1000;
    if (lastShownSecond != second) {
      lastShownSecond = second;
      String timerText = second + "s";
      mTvTimer.setText(timerText);
    }
  }

  private void loadAvatar(String photoUrl, ImageView ivAvatar) {
    // ImageLoader4.with(this) needs the fragment to be attached, so the avatar is skipped
    // otherwise.
    if (getActivity() == null || !isAdded()) {
      return;
    }
    // Decodes at a 90 dp square, caches the transformed resource on disk, crops it to a circle and
    // skips the fade-in animation.
    ImageLoader4.with(this)
        .load(photoUrl)
        .override(ViewUtils.dpToPx(90f), ViewUtils.dpToPx(90f))
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .placeholder(R.drawable.avatar_holder)
        .circleCrop()
        .dontAnimate()
        .into(ivAvatar);
  }

  /**
   * Returns null when detached; the cast throws ClassCastException if the dialog is hosted by any
   * other activity.
   */
  public LivePublishActivity getLivePublishActivity() {
    return ((LivePublishActivity) getActivity());
  }
}
