/*
 * Shows a full-screen dialog with contributor rankings for one live group, split into three tabs
 * whose pages come from ContributorPagerAdapter. show() packs the group id and the jump-out flag
 * into arguments, and init() reads them back after the views are bound. init() then wires the
 * MagicIndicator tabs to the ViewPager and gives the pager a LiveGroupContributorPresenter. The
 * presenter fetches each page's list through SquareService and, on success, pushes today's income
 * back into the dialog through setTodayIncome. The presenter is Parcelable but writes only the id
 * and the flag, so a copy restored from a parcel has no dialog to update.
 */
package com.obnetix.app.ui.livegroup.dialog;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.ContributorPagerAdapter;
import com.obnetix.app.MagicIndicatorHelper;
import com.obnetix.app.MayBeNull;
import com.obnetix.app.R;
import com.obnetix.app.TabNavigatorAdapter;
import com.obnetix.app.Transaction;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.livegroup.LiveGroupContributorResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.profile.ContributorPresenter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class LiveGroupContributorsDialog extends FullScreenDialogFragment {

    /**
     * Argument keys written by show() and read back in init().
     */
    public static final String ARGS_KEY_LIVE_GROUP_ID = "args_key_live_group_id";
    public static final String ARGS_KEY_CAN_JUMP_OUT = "args_key_can_jump_out";

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.tv_today_income)
    TextView mTvToadyIncome;
    private String liveGroupId;
    private boolean canJumpOut;
    private ContributorPagerAdapter contributorsAdapter;

    /**
     * Adds the dialog through the activity's transaction under a fixed tag;
     * commitAllowingStateLoss lets this run even after the activity has saved its state, with the
     * risk that the dialog is not restored along with it.
     */
    public static void show(BaseActivity activity, String liveGroupId, boolean canJumpOut) {
        final LiveGroupContributorsDialog dialog = new LiveGroupContributorsDialog();
        final Bundle args = new Bundle();
        args.putString(ARGS_KEY_LIVE_GROUP_ID, liveGroupId);
        args.putBoolean(ARGS_KEY_CAN_JUMP_OUT, canJumpOut);
        dialog.setArguments(args);
        final Transaction transaction = activity.beginTransaction();
        transaction.add(dialog, "LiveGroupContributorsDialog");
        transaction.commitAllowingStateLoss();
    }

    /**
     * The close icon and the empty area around the content both dismiss; dismissAllowingStateLoss
     * avoids the exception a plain dismiss would throw when the click lands after state is saved.
     */
    @OnClick({R.id.iv_close, R.id.cl_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.cl_empty:
                dismissAllowingStateLoss();
                break;
        }
    }

    @MayBeNull
    @Override
    public View onCreateView(LayoutInflater inflater, @MayBeNull ViewGroup container, @MayBeNull Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_live_group_contributors, container, false);
        // Views must be bound here, before onActivityCreated runs init(), because init() reads
        // mViewPager and mIndicator straight away.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        liveGroupId = getArguments().getString(ARGS_KEY_LIVE_GROUP_ID);
        // If the argument is absent, jumping out defaults to true.
        canJumpOut = getArguments().getBoolean(ARGS_KEY_CAN_JUMP_OUT, true);
        final CommonNavigator navigator = new CommonNavigator(getContext());
        // The order of the three title strings gives the tab positions 0, 1 and 2 that the
        // indicator shows for the pager.
        navigator.setAdapter(new TabNavigatorAdapter(mViewPager, new int[]{R.string.contributor_daily, R.string.contributor_week, R.string.contributor_all}, ViewUtils.dp2px(37.0F)));
        mIndicator.setNavigator(navigator);
        // Keeps the indicator's selected tab in step with the pager's current page, in both
        // directions of scrolling.
        MagicIndicatorHelper.bind(mIndicator, mViewPager);
        // This presenter holds a reference to this dialog, so results it loads can update the
        // income line.
        final LiveGroupContributorPresenter presenter = new LiveGroupContributorPresenter(this, liveGroupId, canJumpOut);
        contributorsAdapter = new ContributorPagerAdapter(getChildFragmentManager(), presenter);
        mViewPager.setAdapter(contributorsAdapter);
        // With the three tabs above, a limit of 2 keeps every page alive from any position, so no
        // tab page is torn down while the dialog is open.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Called from network callbacks, which can arrive after the fragment is detached; the isAdded
     * check keeps getString from running without a context.
     */
    public void setTodayIncome(int todayIncome) {
        if (!isAdded()) {
            return;
        }
        final SpannableString spannableString = new SpannableString(getString(R.string.live_group_contributor_today_income, todayIncome));
        // Colors only the text from index 7 to the end of the formatted string, so the first seven
        // characters keep the view's default color.
        spannableString.setSpan(new ForegroundColorSpan(0xFFF5A623), 7, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvToadyIncome.setText(spannableString);
    }

    /**
     * Supplies contributor lists for one live group to the pager pages through the
     * ContributorPresenter interface.
     */
    public static class LiveGroupContributorPresenter implements ContributorPresenter {

        public static final Parcelable.Creator<LiveGroupContributorPresenter> CREATOR = new Parcelable.Creator<LiveGroupContributorPresenter>() {
            @Override
            public LiveGroupContributorPresenter createFromParcel(Parcel source) {
                return new LiveGroupContributorPresenter(source);
            }

            @Override
            public LiveGroupContributorPresenter[] newArray(int size) {
                return new LiveGroupContributorPresenter[size];
            }
        };

        private String liveGroupId;
        private boolean canJumpOut;
        /**
         * Not written to the parcel, so it is null in every instance built by createFromParcel.
         */
        private LiveGroupContributorsDialog dialog;

        public LiveGroupContributorPresenter(LiveGroupContributorsDialog dialog, String liveGroupId, boolean canJumpOut) {
            this.dialog = dialog;
            this.liveGroupId = liveGroupId;
            this.canJumpOut = canJumpOut;
        }

        @Override
        public boolean hasMoreContributors() {
            // Returns the jump-out flag unchanged.
            return canJumpOut;
        }

        @Override
        public void loadContributors(SquareService service, int type, String cursor, final ContributorCallback callback) {
            // Passes type and cursor through to the service unchanged; the call is asynchronous,
            // so the callback runs later.
            service.getLiveGroupContributors(liveGroupId, type, cursor).enqueue(new ResponseCallback<LiveGroupContributorResult>() {
                @Override
                public void onResponse(ApiResponse<LiveGroupContributorResult> response) {
                    // On success the income line is refreshed (when a dialog is attached) before
                    // the list is delivered; on failure the callback receives null instead of a
                    // list.
                    if (response.isSuccess()) {
                        final LiveGroupContributorResult result = response.getResult();
                        if (dialog != null) {
                            dialog.setTodayIncome(result.todayIncome);
                        }
                        callback.onContributorsLoaded(result.contributors);
                    } else {
                        callback.onContributorsLoaded(null);
                    }
                }
            });
        }

        @Override
        public int getContributorCount() {
            return R.string.live_group_contributor_empty;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Parcel constructor: the id string first, then the
            // flag as one byte, 1 for true and 0 for false.
            dest.writeString(this.liveGroupId);
            dest.writeByte(this.canJumpOut ? (byte) 1 : (byte) 0);
        }

        protected LiveGroupContributorPresenter(Parcel in) {
            this.liveGroupId = in.readString();
            this.canJumpOut = in.readByte() != 0;
        }

    }

}
