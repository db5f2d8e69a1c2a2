/*
 * Shows a full-screen dialog that ranks a live group's contributors over three tabs. show passes
 * the group id and the jump-out flag through fragment arguments. Once the activity exists, init
 * reads them, builds the tab indicator and ViewPager, and gives ContributorPageAdapter a
 * LiveGroupContributorPresenter. The presenter's loadContributors fetches through SquareService,
 * and on success it also pushes the group's today income back into this dialog's header. Tapping
 * the mask or the close icon dismisses the dialog.
 */
package com.obnetix.app.ui.livegroup;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.IndicatorBinder;
import com.obnetix.app.R;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.TabNavigatorAdapter;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.livegroup.LiveGroupContributorResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.profile.ContributorPresenter;
import com.obnetix.app.ui.profile.adapter.ContributorPageAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class LiveGroupContributorsDialog extends FullScreenDialogFragment {

  @BindView(R.id.tv_today_income) TextView mTvToadyIncome;
  @BindView(R.id.viewpager) ViewPager mViewPager;
  @BindView(R.id.indicator) MagicIndicator mIndicator;

  public static final String KEY_LIVE_GROUP_ID = "args_key_live_group_id";
  public static final String KEY_CAN_JUMP_OUT = "args_key_can_jump_out";

  private String liveGroupId;
  private ContributorPageAdapter pageAdapter;
  private boolean canJumpOut;

  public static void show(FragmentManager fragmentManager, String liveGroupId, boolean canJumpOut) {
    LiveGroupContributorsDialog dialog = new LiveGroupContributorsDialog();
    Bundle args = new Bundle();
    args.putString(KEY_LIVE_GROUP_ID, liveGroupId);
    args.putBoolean(KEY_CAN_JUMP_OUT, canJumpOut);
    dialog.setArguments(args);
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.add(dialog, "LiveGroupContributorsDialog");
    // Committing while allowing state loss keeps show from throwing when the host has already
    // saved its state. In that case the dialog can be lost if that state is restored.
    transaction.commitAllowingStateLoss();
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_live_group_contributors, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Views are bound in onCreateView, which runs before this callback, so mIndicator and
    // mViewPager are non-null inside init.
    init();
  }

  private void init() {
    liveGroupId = getArguments().getString(KEY_LIVE_GROUP_ID);
    // If the argument is absent, the flag defaults to true, which allows jumping out.
    canJumpOut = getArguments().getBoolean(KEY_CAN_JUMP_OUT, true);
    CommonNavigator commonNavigator = new CommonNavigator(getContext());
    // The three label ids are in page order: daily, week, all.
    commonNavigator.setAdapter(new TabNavigatorAdapter(mViewPager,
        new int[]{R.string.contributor_daily, R.string.contributor_week, R.string.contributor_all},
        ViewUtils.dpToPx(37.0F)));
    mIndicator.setNavigator(commonNavigator);
    IndicatorBinder.bind(mIndicator, mViewPager);
    ContributorPresenter presenter
        = new LiveGroupContributorPresenter(this, liveGroupId, canJumpOut);
    pageAdapter = new ContributorPageAdapter(getChildFragmentManager(), presenter);
    mViewPager.setAdapter(pageAdapter);
    // A limit of 2 keeps all three pages alive once they are created, so switching tabs does not
    // rebuild a page.
    mViewPager.setOffscreenPageLimit(2);
    mViewPager.setCurrentItem(0);
  }

  public void setTodayIncome(int incomeCount) {
    // The presenter's callback can arrive after the dialog is detached. Without this check,
    // getString would throw on a detached fragment.
    if (!isAdded()) {
      return;
    }
    SpannableString spannableString = new SpannableString(
        getString(R.string.live_group_contributor_today_income, incomeCount));
    // The colour runs from character index 7 to the end, so the formatted string must be at least
    // 7 characters long or setSpan throws.
    spannableString
        .setSpan(new ForegroundColorSpan(0xfff5a623), 7, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    mTvToadyIncome.setText(spannableString);
  }

  @OnClick({R.id.mask, R.id.iv_close})
  public void onViewClicked(View view) {
    // Both the mask and the close icon dismiss while allowing state loss, so a click after state
    // is saved does not throw.
    switch (view.getId()) {
      case R.id.mask:
        dismissAllowingStateLoss();
        break;
      case R.id.iv_close:
        dismissAllowingStateLoss();
        break;
    }
  }

  /**
   * Only the group id and the flag go into the Parcel, not the dialog. A copy rebuilt from a
   * Parcel therefore has a null dialog.
   */
  public static class LiveGroupContributorPresenter implements ContributorPresenter {

    private LiveGroupContributorsDialog dialog;

    private String liveGroupId;
    private boolean canJumpOut;

    public LiveGroupContributorPresenter(LiveGroupContributorsDialog dialog, String liveGroupId, boolean canJumpOut) {
      this.dialog = dialog;
      this.liveGroupId = liveGroupId;
      this.canJumpOut = canJumpOut;
    }

    @Override public int getEmptyResId() {
      return R.string.live_group_contributor_empty;
    }

    @Override public boolean isCanJumpOut() {
      return canJumpOut;
    }

    @Override
    public void loadContributors(SquareService service, int profit, String caption, final ContributorCallback callback) {
      service.getLiveGroupContributors(liveGroupId, profit, caption).enqueue(
          new ResponseCallback<LiveGroupContributorResult>() {
            @Override
            public void onResponse(ApiResponse<LiveGroupContributorResult> response) {
              if (response.isSuccess()) {
                LiveGroupContributorResult result = response.getResult();
                // Null for a presenter restored from a Parcel; then only the list callback runs
                // and the income header stays unchanged.
                if (dialog != null) {
                  dialog.setTodayIncome(result.todayIncome);
                }
                callback.onContributorsLoaded(result.contributors);
              } else {
                // On failure the callback receives null instead of a list, so ContributorCallback
                // implementations must handle null.
                callback.onContributorsLoaded(null);
              }
            }
          });
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.liveGroupId);
      // The boolean is written as 1 or 0 and read back as != 0. The read order in the Parcel
      // constructor must match this write order.
      dest.writeByte(this.canJumpOut ? (byte) 1 : (byte) 0);
    }

    protected LiveGroupContributorPresenter(Parcel in) {
      this.liveGroupId = in.readString();
      this.canJumpOut = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LiveGroupContributorPresenter> CREATOR
        = new Parcelable.Creator<LiveGroupContributorPresenter>() {
      @Override
      public LiveGroupContributorPresenter createFromParcel(Parcel source) {
        return new LiveGroupContributorPresenter(source);
      }

      @Override
      public LiveGroupContributorPresenter[] newArray(int size) {
        return new LiveGroupContributorPresenter[size];
      }
    };
  }
}
