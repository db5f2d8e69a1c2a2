/*
 * Lists hot live groups page by page, with a backdrop, a title and a subtitle built from summary
 * counts, on top of the paging and list handling of HotBaseActivity. Each page load asks the
 * square service for the summary and for the page of groups; the page result is unwrapped to a
 * list and handed to showPageData with the first group's icon URL. refreshShowingStatus checks the
 * visible groups against the service and removes those reported as not showing. Every request is
 * bound to the activity's lifecycle through RxTransformers, and failures in all three requests are
 * ignored.
 */
package com.obnetix.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.functions.Function;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.pelmebex.bidding.RxTransformers;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.livegroup.LiveGroupSummary;
import com.obnetix.app.model.data.livegroup.LiveGroupWrapper;
import com.obnetix.app.model.data.liveshow.IdsRequest;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HotLiveGroupActivity extends HotBaseActivity {
    /**
     * Maps view ids to views found by _$_findCachedViewById; created on first use.
     */
    private HashMap _$_findViewCache;
    /**
     * Entry point for opening the screen; Launcher.start needs only a context.
     */
    public static final Launcher Companion = new Launcher((DefaultConstructorMarker) null);

    // Lets the anonymous consumer reach the private method below.
    public static final void accessRemoveNoShowingLiveGroups(HotLiveGroupActivity activity, List liveGroupList, Map map) {
        activity.removeNoShowingLiveGroups(liveGroupList, map);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ImageView) this._$_findCachedViewById(R.id.iv_backdrop_cover)).setImageResource(R.drawable.shape_gradient_hot_live_group);
        ((TextView) this._$_findCachedViewById(R.id.tv_title)).setText(R.string.hot_live_group);
    }

    @Override
    public void onLoadPage(int page) {
        // The summary reloads with every page, not only the first.
        super.onLoadPage(page);
        this.loadLiveGroupSummary();
        this.loadHotLiveGroups(page);
    }

    private final void loadHotLiveGroups(final int page) {
        // The service result goes through LiveGroupListExtractor to become a list of wrappers
        // before it reaches the subscriber.
        this.getSquareService().getHotLiveGroups(page).map((Function) LiveGroupListExtractor.INSTANCE).compose(RxTransformers.bindToLifecycle((RxAppCompatActivity) this)).doFinally((Action) (new Action() {
            @Override
            public final void run() {
                // Runs after success and failure alike, so the refresh spinner stops in both
                // cases.
                SwipeRefreshLayout layout = (SwipeRefreshLayout) HotLiveGroupActivity.this._$_findCachedViewById(R.id.swipe_refresh_layout);
                layout.setRefreshing(false);
            }
        })).subscribe((Consumer) (new Consumer() {
            @Override
            public final void accept(Object o) {
                List<LiveGroupWrapper> list = (List<LiveGroupWrapper>) o;
                // The first group's icon URL goes along with the page; an empty page sends an
                // empty string instead, since there is no first item to read.
                String url = list.isEmpty() ? "" : list.get(0).liveGroup.iconUrl;
                HotLiveGroupActivity.this.showPageData(page, list, url);
            }
        }), (Consumer) (new Consumer() {
            @Override
            public final void accept(Object o) {
                // A failed load leaves the list as it is. doFinally still stops the spinner.
            }
        }));
    }

    private final void loadLiveGroupSummary() {
        this.getSquareService().getLiveGroupSummary().compose(RxTransformers.bindToLifecycle((RxAppCompatActivity) this)).subscribe((Consumer) (new Consumer() {
            @Override
            public final void accept(Object o) {
                LiveGroupSummary summary = (LiveGroupSummary) o;
                // The subtitle joins roomsCount and onlineUsersCount with fixed text between them.
                HotLiveGroupActivity.this.setSubtitle(summary.roomsCount + "个群在K歌  |  " + summary.onlineUsersCount + "人在玩");
            }
        }), (Consumer) (new Consumer() {
            @Override
            public final void accept(Object o) {
                // A failed load leaves the subtitle as it is.
            }
        }));
    }

    @Override
    public void refreshShowingStatus() {
        // Only groups in the layout manager's visible range are checked, filtered to
        // LiveGroupWrapper items; if none is visible, no request is sent.
        final List liveGroupList = ViewUtils.filterList(this.getLayoutManager().getVisibleRange(), this.getItems().getList(), LiveGroupWrapper.class);
        if (liveGroupList.isEmpty()) {
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        for (LiveGroupWrapper wrapper : (List<LiveGroupWrapper>) liveGroupList) {
            ids.add(wrapper.liveGroup.id);
        }
        this.getSquareService().getLiveGroupShowingStatus(new IdsRequest((List) ids)).compose(RxTransformers.bindToLifecycle((RxAppCompatActivity) this)).subscribe((Consumer) (new Consumer() {
            @Override
            public final void accept(Object o) {
                // The reply maps group ids to a showing flag and is checked against the same
                // visible list that was sent in the request.
                HotLiveGroupActivity.accessRemoveNoShowingLiveGroups(HotLiveGroupActivity.this, liveGroupList, (Map) o);
            }
        }), (Consumer) (new Consumer() {
            @Override
            public final void accept(Object o) {
                // A failed check keeps every group in the list.
            }
        }));
    }

    private final void removeNoShowingLiveGroups(List<? extends LiveGroupWrapper> liveGroupList, Map<String, Boolean> map) {
        boolean needNotifyDataSetChanged = false;
        for (LiveGroupWrapper liveGroup : liveGroupList) {
            Boolean showing = map.get(liveGroup.liveGroup.id);
            // Only an explicit false removes a group; an id missing from the map, or mapped to
            // true, keeps it. Example: with map {a: false, b: true} and visible groups a, b and c,
            // only a is removed.
            if (showing != null && !showing) {
                needNotifyDataSetChanged = true;
                this.getItems().removeItem(liveGroup);
            }
        }

        // The adapter is notified once after all removals, and not at all when nothing was
        // removed.
        if (needNotifyDataSetChanged) {
            this.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        // A null from findViewById is stored as well, but since get then returns null, the id is
        // looked up again next time.
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * The marker argument is unused; this constructor only forwards to the private one.
         */
        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void start(@NotNull Context context) {
            context.startActivity(new Intent(context, HotLiveGroupActivity.class));
        }
    }
}
