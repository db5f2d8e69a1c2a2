/*
 * Shows a list of users to follow in one of two modes, recommend or followers, chosen by the show
 * type in the fragment arguments. After the view is created, init reads the mode, builds the users
 * list and its adapter and sets the titles; loadUsers(false) then fetches users and replaces the
 * list. In recommend mode, taps only toggle a followed flag, and followSelected later posts every
 * flagged id in one batch. In followers mode, tapping follow posts that user at once, drops the
 * row and calls loadUsers(true) to append a replacement.
 */
package com.obnetix.app.ui.recommend;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseFragment;
import com.obnetix.app.common.OnItemClickListener;
import com.obnetix.app.di.AppComponent;
import com.obnetix.app.events.bus.EmptyStateHiddenEvent;
import com.obnetix.app.events.bus.EmptyStateShownEvent;
import com.obnetix.app.events.bus.RecommendFollowDoneEvent;
import com.obnetix.app.model.data.follow.FollowUserIdBody;
import com.obnetix.app.model.data.user.RecommendUser;
import com.obnetix.app.model.data.user.RecommendUserResult;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.profile.UserProfileActivity;
import com.obnetix.app.ui.recommend.adapter.RecommendAdapter;
import com.obnetix.app.ui.recommend.adapter.RecommendAdapter.RecommendItem;
import com.obnetix.app.utils.ApiErrorHandler;
import com.obnetix.app.ViewUtils;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RecommendUsersFragment extends BaseFragment {

    /**
     * Any value other than these two gives follow and avatar taps no effect and starts rows
     * unflagged.
     */
    public static final int SHOW_TYPE_RECOMMEND = 0;
    public static final int SHOW_TYPE_FOLLOWERS = 1;

    public static final String ARGS_KEY_SHOW_TYPE = "com.obnetix.app.ARGS_KEY_SHOW_TYPE";

    /**
     * The mode goes into the arguments bundle, which the system restores when it recreates the
     * fragment; init reads it back with getInt.
     */
    public static RecommendUsersFragment newInstance(int showType) {
        RecommendUsersFragment fragment = new RecommendUsersFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_KEY_SHOW_TYPE, showType);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    @BindView(R.id.tv_title_for_home)
    TextView mTvTitleForHome;
    @BindView(R.id.fl_title_for_followers)
    FrameLayout mFlTitleForFollowers;
    @BindView(R.id.rv_users)
    RecyclerView mRvUsers;

    @Inject
    SquareService squareService;
    @Inject
    ApiErrorHandler errorHandler;

    private RecommendAdapter adapter;
    /**
     * Holds the rows in display order. Click positions index into it directly, and each change is
     * paired with a matching adapter notify call.
     */
    private List<RecommendItem> users;
    private int showType;

    /**
     * Follow-all flags every loaded row, sends them all in one batch through followSelected, and
     * posts RecommendFollowDoneEvent on the default EventBus.
     */
    @OnClick({R.id.tv_follow_all})
    public void onClick(){
        for (RecommendItem item : users) {
            item.followed = true;
        }
        followSelected();
        EventBus.getDefault().post(new RecommendFollowDoneEvent());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend_users, container, false);

        ButterKnife.bind(this, view);
        // Injection must happen before onViewCreated, because loadUsers uses squareService right
        // after init.
        AppComponent.get().inject(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        loadUsers(false);
    }

    private void init() {
        // Read first because the click handling, the item animator choice and the titles all
        // depend on it.
        showType = getArguments().getInt(ARGS_KEY_SHOW_TYPE);

        users = new ArrayList<>();
        adapter = new RecommendAdapter(users);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int viewType) {
                switch (viewType) {
                    // Recommend mode only flips the flag and redraws that row, and nothing is sent
                    // until followSelected runs. Followers mode sends the follow immediately and
                    // removes the row.
                    case R.id.tv_follow:
                        RecommendItem item = users.get(position);
                        if (showType == SHOW_TYPE_RECOMMEND) {
                            item.followed = !item.followed;
                            adapter.notifyItemChanged(position);
                        } else if (showType == SHOW_TYPE_FOLLOWERS) {
                            follow(item.id);
                            users.remove(position);
                            adapter.notifyItemRemoved(position);
                            // Rows after the removed one shift up, so their positions are
                            // refreshed. Removing position 2 from 6 rows leaves 5 and refreshes a
                            // count of 5 - 2 = 3 rows, positions 2 to 4.
                            adapter.notifyItemRangeChanged(position, users.size() - position);
                            // Refetches in append mode so one user who is not already shown fills
                            // the gap.
                            loadUsers(true);
                        }
                        break;
                    case R.id.cv_avatar:
                        if (showType == SHOW_TYPE_FOLLOWERS) {
                            UserProfileActivity.start(getContext(), users.get(position).id);
                        }
                        break;
                }
            }
        });
        mRvUsers.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvUsers.setAdapter(adapter);
        mRvUsers.setHasFixedSize(true);
        if (showType == SHOW_TYPE_RECOMMEND) {
            // With no animator, the notifyItemChanged from a toggle redraws the row in place
            // instead of animating it.
            mRvUsers.setItemAnimator(null);
        }

        ViewUtils.setGone(mTvTitleForHome, showType == SHOW_TYPE_FOLLOWERS);
        ViewUtils.setGone(mFlTitleForFollowers, showType == SHOW_TYPE_RECOMMEND);
    }

    /**
     * When append is true, at most one new user is added through addNewUsers; when it is false,
     * all rows are replaced.
     */
    public void loadUsers(final boolean append) {
        squareService.getRecommendUsers()
                .enqueue(new ResponseCallback<RecommendUserResult>() {
                    @Override
                    public void onResponse(ApiResponse<RecommendUserResult> response) {
                        // Success and failure post events with the same empty_main_follow key; a
                        // failure also hides the whole content layout.
                        if (response.isSuccess()) {
                            if (append) {
                                addNewUsers(response.getResult().users);
                            } else {
                                replaceUsers(response.getResult().users);
                            }
                            EventBus.getDefault().post(new EmptyStateHiddenEvent("empty_main_follow"));
                            ViewUtils.setGone(mLlParent, false);
                        } else {
                            EventBus.getDefault().post(new EmptyStateShownEvent("empty_main_follow"));
                            ViewUtils.setGone(mLlParent, true);
                        }
                    }
                });
    }

    private void replaceUsers(List<RecommendUser> recommendUsers) {
        // Recommend mode starts every user flagged, so followSelected sends all of them unless
        // some are tapped off.
        boolean allFollowed = showType == SHOW_TYPE_RECOMMEND;
        List<RecommendItem> items = new ArrayList<>();
        for (RecommendUser user: recommendUsers) {
            items.add(new RecommendItem(user, allFollowed));
        }
        users.clear();
        users.addAll(items);
        adapter.notifyDataSetChanged();
    }

    // Appends only the first user that is not already in the list.
    private void addNewUsers(List<RecommendUser> recommendUsers) {
        boolean exits;
        boolean allFollowed = showType == SHOW_TYPE_RECOMMEND;
        // Each incoming user's id is compared against the current rows, and exits ends true only
        // when a match breaks the inner loop. Example: with rows a and b and incoming b, c, d, b
        // is skipped, c is added at position 2, and d is never checked.
        for (RecommendUser user: recommendUsers) {
            exits = false;
            for (RecommendItem item : users) {
                exits = user.id.equals(item.id);
                if (exits) {
                    break;
                }
            }
            if (!exits) {
                users.add(new RecommendItem(user, allFollowed));
                adapter.notifyItemInserted(users.size() - 1);
                break;
            }
        }
    }

    /**
     * Called from the activity's complete button and from follow-all; the ids of flagged rows go
     * into one batch request.
     */
    public void followSelected() {
        // With no rows loaded, no request is made.
        if (!users.isEmpty()) {
            FollowUserIdBody body = new FollowUserIdBody();
            for (RecommendItem user : users) {
                if (user.followed) {
                    body.userIds.add(user.id);
                }
            }

            squareService.postBatchFollow(body)
                    .enqueue(new ResponseCallback<ResponseBody>() {
                        @Override
                        public void onResponse(ApiResponse<ResponseBody> response) {
                            // Only a 403 reaches the error handler; other responses are ignored
                            // here.
                            if (response.getCode() == 403) {
                                errorHandler.handleError(response.getError());
                            }
                        }
                    });
        }
    }

    private void follow(String userId) {
        squareService.postFollow(userId)
                .enqueue(new ResponseCallback<ResponseBody>() {
                    @Override
                    public void onResponse(ApiResponse<ResponseBody> response) {
                        // Every failure is reported, since the row has already been removed.
                        if (!response.isSuccess()) {
                            errorHandler.handleError(response.getError());
                        }
                    }
                });
    }
}
