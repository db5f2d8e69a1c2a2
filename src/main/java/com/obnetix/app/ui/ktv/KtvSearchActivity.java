/*
 * Lets the user search accompaniments inside either a live show or a live group, switching between
 * a list of saved search keywords and a paged list of results. Each text change stores the text in
 * mKeyword. Empty text shows the history and reloads it from Realm; other text resets paging and
 * requests page 1. requestSearch picks the live-show or live-group endpoint by the intent's
 * live-show flag, and a response is applied only if its keyword still equals mKeyword. Keywords
 * are written to Realm on IME search, on touches in the results list, on feedback and on a play
 * event. Play, book and live-end events close the screen.
 */
package com.obnetix.app.ui.ktv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmebex.bidding.AccompanyItem;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.common.OnLoadMoreListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.ItemList;
import com.obnetix.app.KtvPlayEvent;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.events.common.LiveEndEvent;
import com.pelmebex.bidding.NoMoreState;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.common.multitypes.KtvSearchLoadMoreViewBinder;
import com.obnetix.app.events.live.BookAccompanyEvent;
import com.obnetix.app.model.data.ktv.AccompaniesResult;
import com.obnetix.app.model.data.ktv.StateAccompaniesResult;
import com.obnetix.app.model.data.ktv.StateAccompany;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.model.db.KtvSearchHistory;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.ktv.adapter.AccompanyViewBinder;
import com.obnetix.app.ui.ktv.adapter.KtvSearchHistoryViewBinder;
import com.obnetix.app.ui.ktv.livegroup.LiveGroupAccompanyViewBinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class KtvSearchActivity extends BaseActivity {

    /**
     * Intent extra keys read by this activity; startForLiveShow and startForLiveGroup are the two
     * ways it is launched with them.
     */
    public static final String EXTRA_LIVE_SHOW_ID_KEY =
            "com.obnetix.app.EXTRA_KEY_LIVE_SHOW_ID";
    public static final String EXTRA_LIVE_GROUP_ID_KEY =
            "com.obnetix.app.EXTRA_KEY_LIVE_GROUP_ID";
    public static final String EXTRA_IS_LIVE_SHOW_KEY =
            "com.obnetix.app.EXTRA_KEY_IS_LIVE_SHOW";
    public static final String EXTRA_IS_LIVE_GROUP_PLAY_NOW_KEY =
            "com.obnetix.app.EXTRA_KEY_IS_LIVE_GROUP_PLAY_NOW";
    public static final String EXTRA_IS_PUBLISHER_KEY =
            "com.obnetix.app.EXTRA_KEY_IS_PUBLISHER";
    /**
     * onActivityResult checks for this code and then clears the input, whatever the resultCode is.
     */
    public static final int REQUEST_CODE_FEEDBACK = 1001;

    private MultiTypeAdapter searchAdapter;
    private LinearLayoutManager searchLayoutManager;
    /**
     * Current search text, set on every edit. Each request captures its own keyword and compares
     * it with this field when the response arrives, so responses for text the user has since
     * changed are ignored.
     */
    private String mKeyword = "";
    private OnLoadMoreListener loadMoreListener;
    /**
     * Backs searchAdapter, which is built from its getItems(), and carries the paging flags
     * hasMore and loaded that showResults and the load-more listener use.
     */
    private ItemList<Object> accompanyPagedList;
    private MultiTypeAdapter historyAdapter;

    /**
     * The adapter is built over this list object, so loadHistory clears and refills it in place
     * rather than replacing it.
     */
    private List<KtvSearchHistory> historyList = new ArrayList<>();
    private Realm realm;
    private boolean isPublisher;
    /**
     * Defaults to false, so a launch without the extra searches the live group.
     */
    private boolean isLiveShow = false;

    @BindView(R.id.et_search_bar)
    EditText mEtInput;

    @BindView(R.id.iv_clear)
    ImageView mIvClear;

    @BindView(R.id.view_stub)
    ViewStub mViewStub;

    @BindView(R.id.rv_search)
    EmptyRecyclerView mRvSearch;

    @BindView(R.id.rv_search_history)
    RecyclerView mRvHistory;

    @Inject
    public SquareService mSquareService;

    @OnClick({R.id.tv_close, R.id.iv_clear, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing the text fires afterTextChanged with empty text, which switches back to
                // the history list.
                mEtInput.setText("");
                break;
            case R.id.iv_search:
                ViewUtils.showKeyboard(mEtInput);
                break;
            case R.id.tv_close:
                finish();
                break;
        }
    }

    public static void startForLiveShow(Context context, String liveShowId, boolean isPublisher) {
        Intent intent = new Intent(context, KtvSearchActivity.class);
        intent.putExtra(EXTRA_LIVE_SHOW_ID_KEY, liveShowId);
        intent.putExtra(EXTRA_IS_PUBLISHER_KEY, isPublisher);
        intent.putExtra(EXTRA_IS_LIVE_SHOW_KEY, true);
        context.startActivity(intent);
    }

    /**
     * No publisher extra is set here, so init reads isPublisher as false for live-group launches.
     */
    public static void startForLiveGroup(Context context,
            String liveGroupId,
            boolean isLiveGroupPlayNow) {
        Intent intent = new Intent(context, KtvSearchActivity.class);
        intent.putExtra(EXTRA_LIVE_GROUP_ID_KEY, liveGroupId);
        intent.putExtra(EXTRA_IS_LIVE_SHOW_KEY, false);
        intent.putExtra(EXTRA_IS_LIVE_GROUP_PLAY_NOW_KEY, isLiveGroupPlayNow);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ktv_search);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        // init must come before showHistory and loadHistory, because it opens the Realm and
        // creates historyAdapter, which loadHistory uses.
        init();
        showHistory();
        loadHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm instance opened in init. It is also used by the save, load and delete
        // helpers, so none of them may run after this point.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FEEDBACK) {
            // Emptying the input returns the screen to the history list once feedback ends.
            mEtInput.setText("");
        }
    }

    /**
     * With POSTING, the handler runs on the thread that posted the event. It saves the keyword
     * that led to the played item and then closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handlePlayAccompanyEvent(KtvPlayEvent event) {
        saveKeywordHistory(mKeyword);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleBookAccompanyEvent(BookAccompanyEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveSummaryShownEvent(LiveEndEvent event) {
        finish();
    }

    private void init() {
        realm = Realm.getDefaultInstance();
        isPublisher = getIntent().getBooleanExtra(EXTRA_IS_PUBLISHER_KEY, false);
        // isPublisher must be read before initSearchList, because AccompanyViewBinder takes it
        // when it is constructed.
        isLiveShow = getIntent().getBooleanExtra(EXTRA_IS_LIVE_SHOW_KEY, false);
        initSearchBar();
        initHistoryList();
        initSearchList();
    }

    private void initSearchBar() {
        mEtInput.setHint(R.string.ktv_search_hint);
        mEtInput.setOnEditorActionListener((v, actionId, event) ->
                onEditorAction(v, actionId, event));
        mEtInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit lands here, including setText from a history tap or the clear button.
                // For example, typing "ab" starts searches for "a" and then "ab". If the "a"
                // response arrives later, it is dropped because "a" no longer equals mKeyword.
                mKeyword = s.toString();
                if (TextUtils.isEmpty(mKeyword)) {
                    mIvClear.setVisibility(View.GONE);
                    showHistory();
                    loadHistory();
                } else {
                    mIvClear.setVisibility(View.VISIBLE);
                    searchKeyword(mKeyword);
                }
            }
        });
    }

    /**
     * Consumes only the IME search action, and only with a non-empty keyword. It requests page 1
     * again, stores the keyword and hides the keyboard. Any other action returns false so the
     * default handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(mKeyword)) {
                searchKeyword(mKeyword);
                saveKeywordHistory(mKeyword);
                ViewUtils.hideKeyboard(mEtInput, this);
                return true;
            }
        }

        return false;
    }

    private void initHistoryList() {
        // The binder's callback passes the row position and the id of the child that was tapped,
        // and onHistoryItemClick switches on that id.
        KtvSearchHistoryViewBinder searchHistoryViewBinder = new KtvSearchHistoryViewBinder(
                (view, position, action) -> onHistoryItemClick(view,
                        position,
                        action));
        historyAdapter = new MultiTypeAdapter(historyList);
        historyAdapter.register(KtvSearchHistory.class, searchHistoryViewBinder);
        mRvHistory.setAdapter(historyAdapter);
        mRvHistory.setLayoutManager(new LinearLayoutManager(this));
        mRvHistory.setHasFixedSize(true);
    }

    private void onHistoryItemClick(View view, int position, int action) {
        // The item is read before any removal, so the delete branch still holds the object it
        // later deletes from Realm.
        KtvSearchHistory ktvSearchHistory = historyList.get(position);
        switch (action) {
            case R.id.tv_title:
                // setText triggers the text watcher, which runs the search. The cursor is then
                // moved to the end of the keyword.
                mEtInput.setText(ktvSearchHistory.realmGet$keyword());
                mEtInput.setSelection(ktvSearchHistory.realmGet$keyword().length());
                break;
            case R.id.iv_delete:
                historyList.remove(position);
                historyAdapter.notifyItemRemoved(position);
                // The rows after the removed one have shifted down by one index, so they are
                // rebound from position to the end of the list.
                historyAdapter.notifyItemRangeChanged(position, historyAdapter.getItemCount() - position);
                deleteHistory(ktvSearchHistory);
                break;
        }
    }

    private void initSearchList() {
        accompanyPagedList = new ItemList<>();

        searchAdapter = new MultiTypeAdapter(accompanyPagedList.getItems());
        // Live-show results are wrapped as AccompanyItem and live-group results stay as Accompany.
        // NoMoreState is the paging row.
        searchAdapter.register(AccompanyItem.class, new AccompanyViewBinder(isPublisher, "search"));
        // Live-group results arrive as Accompany, and their binder takes the play-now flag from
        // the intent.
        searchAdapter.register(Accompany.class,
                new LiveGroupAccompanyViewBinder(
                        getIntent().getBooleanExtra(EXTRA_IS_LIVE_GROUP_PLAY_NOW_KEY, false),
                        false));
        searchAdapter.register(NoMoreState.class, new KtvSearchLoadMoreViewBinder());
        mRvSearch.setAdapter(searchAdapter);

        searchLayoutManager = new LinearLayoutManager(this);
        // onLoadMore receives the next page number and requests it only while the list still
        // reports more pages. searchKeyword calls resetState before each new page-1 request.
        loadMoreListener = new OnLoadMoreListener(searchLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (accompanyPagedList.hasMore()) {
                    // view.post delays the request until after the current scroll callback has
                    // returned.
                    view.post(() -> loadPage(page));
                }
            }

            private void loadPage(int page) {
                // Uses mKeyword as it is when the page loads. The response check then compares it
                // against the current text as usual.
                requestSearch(mKeyword, page);
            }
        };

        mRvSearch.setLayoutManager(searchLayoutManager);
        mRvSearch.setHasFixedSize(true);
        mRvSearch.addOnScrollListener(loadMoreListener);
        mRvSearch.setEmptyView(mViewStub);
        // The empty view is the ViewStub, together with a callback that reports whether a keyword
        // is entered.
        mRvSearch.setEmptyViewInterface(() -> isKeywordNotEmpty());
        mRvSearch.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // A finger lifting anywhere on the results saves the keyword and hides the
                // keyboard. Returning false lets the touch reach the rows, so item clicks still
                // work.
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    saveKeywordHistory(mKeyword);
                    ViewUtils.hideKeyboard(mEtInput, rv.getContext());
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // The feedback button sits inside the stub's layout, so its listener can only be attached
        // after the stub inflates.
        mViewStub.setOnInflateListener((viewStub, view) -> onViewStubInflated(viewStub, view));
    }

    private boolean isKeywordNotEmpty() {
        return !TextUtils.isEmpty(mKeyword);
    }

    private void onViewStubInflated(ViewStub viewStub, View view) {
        Button searchFeedbackView = view.findViewById(R.id.button);
        searchFeedbackView.setOnClickListener(v -> onFeedbackClick(v));
    }

    private void onFeedbackClick(View view) {
        saveKeywordHistory(mKeyword);
        // The result returns to onActivityResult under REQUEST_CODE_FEEDBACK.
        KtvFeedbackActivity.startForResult(this, mKeyword, REQUEST_CODE_FEEDBACK);
    }

    private void searchKeyword(String keyword) {
        loadMoreListener.resetState();
        requestSearch(keyword, 1);
    }

    private void requestSearch(String keyword, int page) {
        if (isLiveShow) {
            searchInLiveShow(keyword, page);
        } else {
            searchInLiveGroup(keyword, page);
        }
    }

    private void searchInLiveShow(String keyword, int page) {
        String liveShowId = getIntent().getStringExtra(EXTRA_LIVE_SHOW_ID_KEY);
        mSquareService
                .searchAccompaniesInLiveShow(liveShowId, keyword, page)
                .enqueue(new ResponseCallback<StateAccompaniesResult>() {
                    @Override
                    public void onResponse(ApiResponse<StateAccompaniesResult> response) {
                        // Failed or stale responses change nothing. Page 1 clears earlier results,
                        // so a new keyword replaces the list instead of adding to it. Each
                        // StateAccompany is wrapped as an AccompanyItem so it matches the type
                        // registered with the adapter.
                        if (response.isSuccess() && keyword.equals(mKeyword)) {
                            if (page == 1) {
                                accompanyPagedList.clear();
                            }
                            List<Object> items = new ArrayList<>();
                            for (StateAccompany accompany : response.getResult().accompanies) {
                                items.add(new AccompanyItem(accompany));
                            }
                            // The results list is made visible before the data is updated, and the
                            // history list is hidden.
                            showSearchResults();
                            showResults(items);
                        }
                    }
                });
    }

    private void searchInLiveGroup(String keyword, int page) {
        String liveGroupId = getIntent().getStringExtra(EXTRA_LIVE_GROUP_ID_KEY);
        mSquareService
                .searchAccompaniesInLiveGroup(liveGroupId, keyword, page)
                .enqueue(new ResponseCallback<AccompaniesResult>() {
                    @Override
                    public void onResponse(ApiResponse<AccompaniesResult> response) {
                        if (response.isSuccess() && keyword.equals(mKeyword)) {
                            if (page == 1) {
                                accompanyPagedList.clear();
                            }
                            // Accompany objects are added as they are, matching the type
                            // registered for live-group results.
                            List<Accompany> accompanies = response.getResult().accompanies;
                            showSearchResults();
                            showResults(accompanies);
                        }
                    }
                });
    }

    /**
     * The raw List parameter accepts both the wrapped live-show items and the Accompany list. An
     * empty page adds nothing and sets hasMore to false, which stops onLoadMore. For example, if
     * page 3 returns 0 rows, the list stays as it was. An empty page 1 arriving after the clear
     * leaves the list empty.
     */
    private void showResults(List items) {
        if (items.isEmpty()) {
            accompanyPagedList.setHasMore(false);
        } else {
            accompanyPagedList.addAll(items);
            // Records the last visible row before the adapter refreshes.
            accompanyPagedList.setLastVisiblePosition(
                    searchLayoutManager.findLastVisibleItemPosition());
        }
        // Marked as loaded in both branches, and the whole adapter is then refreshed.
        accompanyPagedList.setLoaded(true);
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Empty keywords are never stored. Each call replaces any entry for the same keyword with a
     * new one stamped with the current time.
     */
    private void saveKeywordHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        final KtvSearchHistory ktvSearchHistory =
                new KtvSearchHistory(keyword, System.currentTimeMillis());
        // Runs as a synchronous write transaction on this thread's Realm. The lambda's realm
        // parameter hides the field of the same name.
        realm.executeTransaction(realm -> saveHistoryToRealm(ktvSearchHistory, realm));
    }

    private static void saveHistoryToRealm(
            KtvSearchHistory searchHistory,
            Realm realm) {
        // Deleting every row with the same keyword before inserting keeps one row per keyword. For
        // example, saving "love" twice leaves a single row carrying the later timestamp.
        realm.where(KtvSearchHistory.class)
                .equalTo("keyword", searchHistory.realmGet$keyword())
                .findAll()
                .deleteAllFromRealm();
        KtvSearchHistory managedHistory = realm.copyToRealm(searchHistory);
    }

    private void loadHistory() {
        // Cleared first so that each return to empty text refills the list instead of adding
        // duplicates to it.
        historyList.clear();
        RealmResults<KtvSearchHistory> results = realm
                .where(KtvSearchHistory.class)
                .findAll()
                .sort("timeStamp", Sort.DESCENDING);
        // Show at most the ten newest entries.
        if (results.size() > 10) {
            // For example, with 14 stored rows this takes indexes 0 to 9, which are the ten newest
            // because of the descending sort.
            historyList.addAll(results.subList(0, 10));
        } else if (results.size() > 0) {
            historyList.addAll(results.subList(0, results.size()));
        }
        historyAdapter.notifyDataSetChanged();
    }

    private void deleteHistory(KtvSearchHistory ktvSearchHistory) {
        // deleteFromRealm changes Realm data and needs a write transaction. The object comes from
        // a RealmResults query in loadHistory, so it is managed by this Realm.
        realm.executeTransaction(realm -> deleteHistoryFromRealm(ktvSearchHistory, realm));
    }

    private static void deleteHistoryFromRealm(
            KtvSearchHistory searchHistory,
            Realm realm) {
        searchHistory.deleteFromRealm();
    }

    private void showHistory() {
        // Exactly one of the two lists is visible at a time; showSearchResults does the reverse.
        mRvSearch.setVisibility(View.GONE);
        mRvHistory.setVisibility(View.VISIBLE);
    }

    private void showSearchResults() {
        mRvSearch.setVisibility(View.VISIBLE);
        mRvHistory.setVisibility(View.GONE);
    }
}
