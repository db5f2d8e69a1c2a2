/*
 * Shows a full-screen dialog with four tabs for a live show: daily, weekly and all-time
 * contributor rankings plus an audience page. The static show method packs the live show id, user
 * id and jump-out flag into arguments. Once the activity is created, init reads those arguments,
 * links the tab indicator to the ViewPager and builds the pager adapter. The three ranking pages
 * share one Parcelable LiveShowContributorPresenter, which fetches contributors for the user
 * through SquareService. The dialog closes when the mask view is tapped or when a LiveEndEvent
 * arrives on the event bus.
 */
package com.obnetix.app.ui.liveshow;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.events.common.LiveEndEvent;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.TabNavigatorAdapter;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.TabPagerAdapter;
import com.obnetix.app.UserSession;
import com.obnetix.app.model.data.user.ContributorResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.profile.ContributorPresenter;
import com.obnetix.app.ui.profile.ContributorsFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

public class LiveShowContributorsDialog extends FullScreenDialogFragment {
    /**
     * Argument keys: show writes all three and init reads them back, so a key renamed in one place
     * must be renamed in the other.
     */
    public static final String KEY_LIVE_SHOW_ID = "args_key_live_show_id";
    public static final String KEY_USER_ID = "args_key_user_id";
    public static final String KEY_CAN_JUMP_OUT = "args_key_can_jump_out";

    @BindView(R.id.view_mask)
    View mMask;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    MagicIndicator mIndicator;


    /**
     * Built in init and kept for the dialog's lifetime; it holds the four page fragments.
     */
    private ContributorsPagerAdapter pagerAdapter;
    private String mUserId;
    private boolean canJumpOut;

    /**
     * Adds the dialog through a transaction under the tag "LiveShowContributorsDialog".
     * commitAllowingStateLoss lets this run even after the host has saved its state, at the cost
     * that the dialog may not come back if that state is later restored.
     */
    public static void show(FragmentManager fragmentManager, String liveShowId, String userId, boolean canJumpOut) {
        LiveShowContributorsDialog dialog = new LiveShowContributorsDialog();
        Bundle args = new Bundle();
        args.putString(KEY_LIVE_SHOW_ID, liveShowId);
        args.putString(KEY_USER_ID, userId);
        args.putBoolean(KEY_CAN_JUMP_OUT, canJumpOut);
        dialog.setArguments(args);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(dialog, "LiveShowContributorsDialog");
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so handleLiveEndEvent is delivered only
        // while the fragment exists; without the unregister, EventBus would keep a reference to a
        // destroyed dialog.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_show_contributors, container, false);
        // Binding must happen before the listener below and before init, since both use the bound
        // fields.
        ButterKnife.bind(this, view);
        mMask.setOnClickListener(v -> onMaskClick(v));
        return view;
    }

    private void onMaskClick(View v) {
        // The state-loss variant lets the dismiss go through even if the host has already saved
        // its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // init runs here because by now the views from onCreateView are bound and getContext is
        // available.
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Delivered on the main thread, so the dismiss is allowed even when the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveEndEvent(LiveEndEvent liveEndEvent) {
        dismissAllowingStateLoss();
    }

    private void init() {
        mUserId = getArguments().getString(KEY_USER_ID);
        // Defaults to true when the argument is missing.
        canJumpOut = getArguments().getBoolean(KEY_CAN_JUMP_OUT, true);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // The four title resources must stay in the same order as the pages that
        // ContributorsPagerAdapter builds: day, week, all, then audience.
        TabNavigatorAdapter adapter = new TabNavigatorAdapter(mViewPager,
                new int[]{R.string.contributor_daily, R.string.contributor_week, R.string.contributor_all, R.string.online_audiences}, false);
        commonNavigator.setAdapter(adapter);
        adapter.setColors(-10066330, -13421773);
        mIndicator.setNavigator(commonNavigator);
        // Forwards ViewPager scroll and selection changes to the indicator, so its highlight
        // follows the current page.
        ViewPagerHelper.bind(mIndicator, mViewPager);
        LiveShowContributorPresenter presenter = new LiveShowContributorPresenter(mUserId, canJumpOut);

        String liveshowId = getArguments().getString(KEY_LIVE_SHOW_ID, "");
        // The child fragment manager ties the page fragments to this dialog's lifecycle.
        pagerAdapter = new ContributorsPagerAdapter(getChildFragmentManager(), liveshowId, presenter);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Supplies the ranking pages with data for one user. mUserId and canJumpOut are its only
     * state, and both survive parcelling.
     */
    public static class LiveShowContributorPresenter implements ContributorPresenter {
        private String mUserId;
        private boolean canJumpOut;

        public LiveShowContributorPresenter(String userId, boolean canJumpOut) {
            this.mUserId = userId;
            this.canJumpOut = canJumpOut;
        }

        @Override
        public int getContributorCount() {
            if (mUserId.equals(UserSession.getInstance().getUserId())) {
                return R.string.empty_no_contributors_myself;
            } else {
                return R.string.empty_no_contributors_user;
            }
        }

        @Override
        public boolean hasMoreContributors() {
            // Reports the canJumpOut flag taken from the dialog's arguments, which is true unless
            // the caller passed false.
            return canJumpOut;
        }

        @Override
        public void loadContributors(SquareService service, int limit, String period, ContributorCallback callback) {
            service.getUserContributors(mUserId, limit, period)
                    .enqueue(new ResponseCallback<ContributorResult>() {
                        @Override
                        public void onResponse(ApiResponse<ContributorResult> response) {
                            if (response.isSuccess()) {
                                ContributorResult result = response.getResult();
                                callback.onContributorsLoaded(result.contributors);
                            } else {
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
            dest.writeString(this.mUserId);
            dest.writeByte(this.canJumpOut ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads the fields in the order writeToParcel wrote them; any nonzero byte counts as true.
         */
        protected LiveShowContributorPresenter(Parcel in) {
            this.mUserId = in.readString();
            this.canJumpOut = in.readByte() != 0;
        }

        /**
         * Used by the platform to rebuild the presenter from a Parcel.
         */
        public static final Parcelable.Creator<LiveShowContributorPresenter> CREATOR = new Parcelable.Creator<LiveShowContributorPresenter>() {
            @Override
            public LiveShowContributorPresenter createFromParcel(Parcel source) {
                return new LiveShowContributorPresenter(source);
            }

            @Override
            public LiveShowContributorPresenter[] newArray(int size) {
                return new LiveShowContributorPresenter[size];
            }
        };
    }

    /**
     * Holds a fixed list of four pages built up front, so getItem returns the same instance for a
     * given position every time.
     */
    public static class ContributorsPagerAdapter extends TabPagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();

        public ContributorsPagerAdapter(FragmentManager fragmentManager, String liveShowId, ContributorPresenter presenter) {
            super(fragmentManager);
            // The three ranking pages differ only in the period string, and they share one
            // presenter instance.
            fragments.add(ContributorsFragment.newInstance("day", true, true, presenter));
            fragments.add(ContributorsFragment.newInstance("week", true, true, presenter));
            fragments.add(ContributorsFragment.newInstance("all", true, true, presenter));
            fragments.add(LiveShowAudiencePage.newInstance(liveShowId));
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to 3 throw IndexOutOfBoundsException from the list.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


    }


}
