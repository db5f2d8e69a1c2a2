/*
 * Shows the anchor a full-screen prompt about one audience member's joint application, with the
 * applicant's avatar, name, sex, level and city and a countdown. showConfirmDialog packs the
 * applicant, the joint id and the apply timestamp into the arguments and adds the dialog under a
 * fixed tag, which dismissConfirmDialog later looks up. Once the views are bound, init reads those
 * arguments and fills the views. Each onStart begins a 100 ms ticker, bound until stop, that
 * redraws the countdown and dismisses the dialog once more than 15 seconds have passed since the
 * apply timestamp. Rejecting or accepting informs the hosting LivePublishActivity and removes the
 * apply before the dialog closes.
 */
package com.obnetix.app.ui.liveshow.joint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.ImageLoader2;
import com.obnetix.app.Logger;
import com.trello.rxlifecycle3.android.FragmentEvent;
import io.reactivex.Observable;
import androidx.fragment.app.DialogFragment;
import com.obnetix.app.base.BaseActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.fragment.app.FragmentTransaction;
import com.obnetix.app.model.data.joint.liveshow.LiveShowAnchorJointApply;
import com.obnetix.app.model.data.liveshow.ShowAudience;
import com.obnetix.app.ui.custom.ProgressRing;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.profile.UserProfileActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;

import java.util.concurrent.TimeUnit;

public class LiveShowJointConfirmDialog extends FullScreenDialogFragment {
  /**
   * Argument keys written by showConfirmDialog and read back in init.
   */
  public static final String KEY_USER_DATA = "arg_key_user_data";
  public static final String KEY_ANCHOR_APPLY_JOINT_ID = "arg_anchor_apply_joint_id";
  public static final String KEY_ANCHOR_APPLY_TIMESTAMP = "arg_anchor_apply_timestamp";

  @BindView(R.id.fl_parent) FrameLayout mFlParent;
  @BindView(R.id.iv_avatar) ImageView mIvAvatar;
  @BindView(R.id.tv_name) TextView mTvName;
  @BindView(R.id.iv_sex) ImageView mIvSex;
  @BindView(R.id.iv_level) ImageView mIvLevel;
  @BindView(R.id.ll_name_container) LinearLayout mLlNameContainer;
  @BindView(R.id.tv_city) TextView mTvCity;
  @BindView(R.id.tv_message) TextView mTvMessage;
  @BindView(R.id.tv_negative) TextView mTvNegative;
  @BindView(R.id.tv_positive) TextView mTvPositive;
  @BindView(R.id.progress_ring) ProgressRing mProgressRing;
  @BindView(R.id.tv_timer) TextView mTvTimer;

  private String jointId;
  private long applyTimestamp;
  /**
   * Whole second last written to mTvTimer. Real values are never negative, so -1 makes the first
   * tick always write the text.
   */
  private int lastShownSecond = -1;

  private ShowAudience audience;
  private LivePublishActivity liveActivity;

  /**
   * Commits allowing state loss, so the dialog can still be added after the activity has saved its
   * state, where a plain commit would throw.
   */
  public static void showConfirmDialog(BaseActivity activity, LiveShowAnchorJointApply apply, long applyTimestamp) {
    Bundle args = new Bundle();
    args.putParcelable(KEY_USER_DATA, apply.user);
    args.putString(KEY_ANCHOR_APPLY_JOINT_ID, apply.jointId);
    args.putLong(KEY_ANCHOR_APPLY_TIMESTAMP, applyTimestamp);
    LiveShowJointConfirmDialog dialog = new LiveShowJointConfirmDialog();
    dialog.setArguments(args);
    FragmentTransaction manager = activity.beginTransaction();
    manager.add(dialog, "LiveShowJointConfirmDialog");
    manager.commitAllowingStateLoss();
  }

  public static void dismissConfirmDialog(BaseActivity activity) {
    // Uses the same tag as showConfirmDialog. Nothing happens when no dialog is found or it is no
    // longer added.
    DialogFragment dialog = (DialogFragment) activity.findFragmentByTag("LiveShowJointConfirmDialog");
    if (dialog != null && dialog.isAdded()) {
      dialog.dismissAllowingStateLoss();
    }
  }

  /**
   * The avatar opens the applicant's profile. Either answer is reported first, then the apply with
   * the same joint id is removed, and then the dialog closes.
   */
  @OnClick({R.id.iv_avatar, R.id.tv_negative, R.id.tv_positive})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_avatar:
        UserProfileActivity.launchWithProfile(getContext(), new UserDataAdapter(audience));
        break;
      case R.id.tv_negative:
        liveActivity.rejectJoint(jointId);
        liveActivity.removeJointApply(jointId);
        dismissAllowingStateLoss();
        break;
      case R.id.tv_positive:
        liveActivity.acceptJoint(jointId);
        liveActivity.removeJointApply(jointId);
        dismissAllowingStateLoss();
        break;
      default:
        break;
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.dialog_live_show_joint_confirm, container, false);
    // Binds the annotated fields to this root before init runs from onActivityCreated and fills
    // them.
    ButterKnife.bind(this, root);
    return root;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs once the activity exists, because init casts getActivity() to LivePublishActivity.
    init();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Started on every onStart and disposed at the STOP event. Because the countdown reads the
    // wall clock, time spent while stopped still counts when it resumes.
    startTimer();
  }

  private void init() {
    liveActivity = (LivePublishActivity) getActivity();
    audience = getArguments().getParcelable(KEY_USER_DATA);
    jointId = getArguments().getString(KEY_ANCHOR_APPLY_JOINT_ID, "");
    // A missing timestamp defaults to the current time, so the countdown then starts from the full
    // 15 seconds.
    applyTimestamp = getArguments().getLong(KEY_ANCHOR_APPLY_TIMESTAMP, System.currentTimeMillis());

    setupParentLayout(mFlParent);
    showUserInfo();
  }

  private void showUserInfo() {
    loadAvatar(audience.photoUrl, mIvAvatar);
    mTvName.setText(audience.name);
    mIvSex.setImageResource(ViewUtils.getSexResId(audience.sex));
    ImageLoader2.loadImage(audience.levelIconUrl, mIvLevel);

    mTvCity.setText(audience.city);
    // The timer text and the ring are made visible here, and their values come from the first tick
    // after onStart.
    mTvTimer.setVisibility(View.VISIBLE);
    mProgressRing.setVisibility(View.VISIBLE);
  }

  private void startTimer() {
    // Emits at once and then every 100 ms. Ticks are handled on the main thread because they touch
    // views, and errors are passed to Logger.e.
    Observable.interval(0, 100, TimeUnit.MILLISECONDS)
        .compose(bindUntilEvent(FragmentEvent.STOP))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onTimerTick, Logger::e);
  }

  private void onTimerTick(Long aLong) throws Exception {
    updateCountdown();
  }

  // Counts down 15 seconds from the apply timestamp; the dialog closes once it runs out.
  private void updateCountdown() {
    // Remaining time is 15000 ms minus the time elapsed since the apply. For example, an apply
    // made 3400 ms ago leaves 11600 ms.
    int timeDiffMillis = (int) (15000L - (System.currentTimeMillis() - applyTimestamp));
    if (timeDiffMillis < 0) {
      dismissAllowingStateLoss();
    }
    else {
      mProgressRing.setTimeMillis(timeDiffMillis);
      // Integer division floors, so 11600 ms shows 11s and the final partial second shows 0s.
      int timeDiffSecond = timeDiffMillis / 1000;
      // The text is rewritten only when the whole second changes, roughly once every ten ticks,
      // while the ring is updated on every tick.
      if (lastShownSecond != timeDiffSecond) {
        lastShownSecond = timeDiffSecond;
        mTvTimer.setText(timeDiffSecond + "s");
      }
    }
  }

  private void loadAvatar(String photoUrl, ImageView ivAvatar) {
    // Skips loading when the fragment has no activity or is not added, since the loader is started
    // with this fragment.
    if (getActivity() != null && isAdded()) {
      // Asks for the avatar resized to 90 by 90 dp, with Glide's RESOURCE disk caching, and draws
      // it into the given view.
      ImageLoader4.with(this)
          .load(photoUrl)
          .override(ViewUtils.dp(90), ViewUtils.dp(90))
          .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
          .oj(R.drawable.avatar_holder)
          .aDo()
          .aDu()
          .into(ivAvatar);
    }
  }

  /**
   * Casts getActivity() on each call instead of returning the liveActivity field set in init.
   */
  public LivePublishActivity getLiveActivity() {
    return (LivePublishActivity) getActivity();
  }
}
