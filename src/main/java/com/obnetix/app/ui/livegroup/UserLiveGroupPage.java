/*
 * Shows one user's live groups in a two-column grid, split into created, joined and optionally
 * applying sections, each headed by a full-width title row. newInstance packs the user id and two
 * flags into arguments; onCreateView binds views and injects services, init (from
 * onActivityCreated) reads the arguments and builds adapter, layout manager and spacing, and each
 * onResume or pull-to-refresh reloads the data. loadLiveGroups rebuilds mDataList in place, which
 * the adapter holds directly, and refills three per-section lists that the item decoration uses to
 * place each card's margins. When there are no rows an empty view appears, and its button checks
 * with the server before opening the create screen.
 */
package com.obnetix.app.ui.livegroup;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.base.StatFragment;
import com.obnetix.app.ErrorHandler2;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.UserSession;
import com.obnetix.app.SwipeRefreshStyler;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.BaseItemViewBinder;
import com.obnetix.app.EmptyResult;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.UserLiveGroupsResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupViewBinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.MultiTypeAdapter;

public class UserLiveGroupPage extends StatFragment {
    public static final String ARG_USER_ID = "args_key_user_id";
    public static final String ARG_REFRESH_ENABLED = "args_key_refresh_enabled";
    public static final String ARG_SHOW_APPLYING_DATA = "args_key_show_applying_data";
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_live_group)
    EmptyRecyclerView mRvLiveGroups;
    @BindView(R.id.ll_empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.btn_empty)
    Button mBtnEmpty;
    @Inject
    public SquareService mSquareService;
    @Inject
    public ErrorHandler2 errorHandler;

    /**
     * Set from the arguments in init and used for the server request and for picking the self or
     * other-user texts.
     */
    private String mUserId;
    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the MultiTypeAdapter in init; it is cleared and refilled in place
     * rather than replaced, so the adapter keeps reading the current rows.
     */
    private List<Object> mDataList = new ArrayList<>();
    /**
     * Per-section copies of the LiveGroup rows in mDataList, read only by the item decoration to
     * find a card's column within its own section.
     */
    private List<LiveGroup> createdGroups = new ArrayList<>();
    private List<LiveGroup> joinedGroups = new ArrayList<>();
    private List<LiveGroup> applyingGroups = new ArrayList<>();
    private TitleItem followedTitle;
    private TitleItem createdTitle;
    private TitleItem applyingTitle;
    /**
     * Horizontal margins in pixels: a card gets largeSpacing on its outer side and smallSpacing
     * toward its neighbour, so two cards in a row are 2 + 2 dp apart and 4 dp from each edge.
     */
    private int smallSpacing = ViewUtils.dpToPx(2f);
    private int largeSpacing = ViewUtils.dpToPx(4f);
    private boolean showApplyingData;

    /**
     * Arguments go through a Bundle so they are restored with the fragment; init reads them back.
     */
    public static UserLiveGroupPage newInstance(String userId, boolean showApplying, boolean refreshEnabled) {
        UserLiveGroupPage fragment = new UserLiveGroupPage();
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, userId);
        args.putBoolean(ARG_SHOW_APPLYING_DATA, showApplying);
        args.putBoolean(ARG_REFRESH_ENABLED, refreshEnabled);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_user_live_group, container, false);
        ButterKnife.bind(this, inflate);
        // Injection here makes mSquareService available before onResume runs the first load.
        AppComponentHolder.getAppComponent().inject(this);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs after onCreateView, so the bound views it configures already exist.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadLiveGroups();
    }

    private void init() {
        // Relies on the fragment having been built through newInstance, since getArguments() is
        // read without a null check.
        mUserId = getArguments().getString(ARG_USER_ID);
        showApplyingData = getArguments().getBoolean(ARG_SHOW_APPLYING_DATA);
        SwipeRefreshStyler.style(mSwipeRefreshLayout);
        // Pull-to-refresh stays disabled unless the flag was passed as true.
        mSwipeRefreshLayout.setEnabled(getArguments().getBoolean(ARG_REFRESH_ENABLED, false));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLiveGroups();
            }
        });
        // Viewing one's own page uses the "my" titles and keeps the create button; for other users
        // the button is hidden.
        if (UserSession.isCurrentUser(mUserId)) {
            followedTitle = new TitleItem(R.string.my_live_groups_followed);
            createdTitle = new TitleItem(R.string.my_live_groups_created);
            mTvEmpty.setText(R.string.empty_my_live_group_notice);
            mBtnEmpty.setText(R.string.go_to_create);
        } else {
            followedTitle = new TitleItem(R.string.anchor_live_groups_followed);
            createdTitle = new TitleItem(R.string.anchor_live_groups_created);
            mTvEmpty.setText(R.string.empty_user_live_group_notice);
            mBtnEmpty.setVisibility(View.GONE);
        }

        applyingTitle = new TitleItem(R.string.my_live_groups_applying);

        adapter = new MultiTypeAdapter(mDataList);
        adapter.register(LiveGroup.class, new LiveGroupViewBinder(getActivity()));
        adapter.register(TitleItem.class, new TitleViewBinder());
        GridLayoutManager layoutManager = new GridLayoutManager(
                getActivity(),
                2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Title rows span both columns and cards one; e.g. [title, g1, g2, g3] lays out as
                // the title alone, then g1 | g2, then g3 on the left.
                return mDataList.get(position) instanceof TitleItem ? 2 : 1;
            }
        });
        mRvLiveGroups.setAdapter(adapter);
        mRvLiveGroups.setLayoutManager(layoutManager);
        mRvLiveGroups.setHasFixedSize(true);
        mRvLiveGroups.setItemAnimator(null);
        mRvLiveGroups.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only card roots get margins; title rows keep zero offsets.
                if (view.getId() == R.id.rl_live_group_parent) {
                    int position = parent.getChildLayoutPosition(view);
                    // -1 is the no-position value, e.g. for a view that is no longer laid out.
                    if (position == -1) return;
                    // Guards against a position beyond the list while rows are being rebuilt.
                    if (position >= mDataList.size()) return;
                    // Each section list is tried in turn; a list that does not contain the item
                    // leaves outRect untouched.
                    setGroupOffset(outRect, createdGroups, position);
                    setGroupOffset(outRect, joinedGroups, position);
                    setGroupOffset(outRect, applyingGroups, position);
                }
            }

            // Column within the item's own group decides which side gets the wider margin.
            private void setGroupOffset(Rect outRect, List<LiveGroup> groups, int position) {
                // Because every section starts after a full-width title, the index inside the
                // section matches the grid column: e.g. a section's third card has index 2, even,
                // so it sits left with the wide margin on its left.
                int index = groups.indexOf(mDataList.get(position));
                if (index != -1) {
                    if (index % 2 == 0) {
                        outRect.left = largeSpacing;
                        outRect.right = smallSpacing;
                    } else {
                        outRect.left = smallSpacing;
                        outRect.right = largeSpacing;
                    }
                }
            }
        });
    }

    private void loadLiveGroups() {
        // The spinner is turned off at the start of the callback, whether or not the request
        // succeeded.
        mSwipeRefreshLayout.setRefreshing(true);
        mSquareService.getUserLiveGroups(mUserId).onResponse(new ResponseCallback<UserLiveGroupsResult>() {
            @Override
            public void onResponse(ApiResponse<UserLiveGroupsResult> response) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.isSuccess()) {
                    // The old rows are copied before mDataList is cleared, since DiffUtil needs
                    // both versions to compare.
                    List<Object> oldData = new ArrayList<>();
                    oldData.addAll(mDataList);
                    mDataList.clear();
                    createdGroups.clear();
                    joinedGroups.clear();
                    applyingGroups.clear();
                    List<LiveGroup> created = response.getResult().created;
                    List<LiveGroup> joined = response.getResult().joined;
                    List<LiveGroup> applying = response.getResult().applying;

                    // Sections are added in the fixed order created, joined, applying, and a null
                    // or empty list adds neither title nor cards; e.g. created=[a, b] and
                    // joined=null give [createdTitle, a, b].
                    if (created != null && !created.isEmpty()) {
                        mDataList.add(createdTitle);
                        mDataList.addAll(created);
                        createdGroups.addAll(created);
                    }
                    if (joined != null && !joined.isEmpty()) {
                        mDataList.add(followedTitle);
                        mDataList.addAll(joined);
                        joinedGroups.addAll(joined);
                    }
                    // Applying groups appear only when the showApplyingData argument was true.
                    if (applying != null && !applying.isEmpty() && showApplyingData) {
                        mDataList.add(applyingTitle);
                        mDataList.addAll(applying);
                        applyingGroups.addAll(applying);
                    }

                    // With no rows the adapter is fully refreshed; otherwise DiffUtil compares
                    // oldData with the new rows and dispatches only the changes, with move
                    // detection turned off by the false argument.
                    if (mDataList.isEmpty()) {
                        adapter.notifyDataSetChanged();
                    } else {
                        DiffUtil.calculateDiff(
                                new DataCallBack(oldData, mDataList),
                                false
                        ).dispatchUpdatesTo(adapter);
                    }
                    // The empty view and a transparent list background go together, so the empty
                    // view shows through only when there are no rows.
                    ViewUtils.setVisible(mEmptyView, mDataList.isEmpty());
                    mRvLiveGroups.setBackgroundColor(!mDataList.isEmpty() ? Color.WHITE : Color.TRANSPARENT);
                } else {
                    // On a failed response mDataList keeps the previous rows and the adapter just
                    // rebinds them.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void checkCreateLiveGroup() {
        // Asks the server whether the current user may create a live group before opening the
        // create screen.
        mSquareService.canICreateLiveGroup().onResponse(new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(ApiResponse<EmptyResult> response) {
                if (response.isSuccess()) {
                    LiveGroupCreateSubmitActivity.start(getContext());
                }
                // A 403 response is passed to the error handler; other failed codes are not
                // handled in this callback.
                if (response.getCode() == 403) {
                    errorHandler.handleError(response.getError());
                }
            }
        });
    }

    @OnClick(R.id.btn_empty)
    public void onViewClicked() {
        checkCreateLiveGroup();
    }

    /**
     * Renders a TitleItem into the item_title layout; creating and binding are split into
     * protected methods that subclasses can override.
     */
    public static class TitleViewBinder extends BaseItemViewBinder<TitleItem, ViewHolder> {
        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return createViewHolder(inflater, parent);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TitleItem item) {
            bindTitle(holder, item);
        }

        @NonNull
        protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ViewHolder(inflater.inflate(R.layout.item_title, parent, false));
        }

        protected void bindTitle(@NonNull ViewHolder holder, @NonNull TitleItem item) {
            // content holds a string resource id, so setText(int) resolves it to the localized
            // text.
            holder.tvTitle.setText(item.content);
        }
    }


    /**
     * Both checks use equals, so a row is either kept unchanged or treated as removed and
     * inserted, never as changed in place.
     */
    public static class DataCallBack extends DiffUtil.Callback {
        private List<Object> oldList;
        private List<Object> newList;

        /**
         * The lists are read directly; newList is mDataList itself, so the caller passes a
         * separate copy as oldList.
         */
        public DataCallBack(List<Object> oldList, List<Object> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Object oldObject = oldList.get(oldItemPosition);
            Object newObject = newList.get(newItemPosition);
            return oldObject.equals(newObject);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            Object oldObject = oldList.get(oldItemPosition);
            Object newObject = newList.get(newItemPosition);
            return oldObject.equals(newObject);
        }
    }

    /**
     * Has no equals override, so DiffUtil matches a title only to the same instance; the titles
     * created once in init are reused on every reload and therefore match.
     */
    public static class TitleItem {
        public int content;

        public TitleItem(int content) {
            this.content = content;
        }
    }

    /**
     * The constructor binds tvTitle from the inflated item_title view through ButterKnife.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
