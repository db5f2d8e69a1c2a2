/*
 * Renders MainTitle section headers in the follows list. onCreateViewHolder inflates the header
 * layout and hands the fragment to each ViewHolder, whose constructor wires two click targets.
 * onBindViewHolder uses the header's type to pick the title text, the top margin and which
 * trailing control shows. The items list is read at bind time and the fragment at click time, so
 * both should be the ones behind the displayed adapter.
 */
package com.obnetix.app.ui.main.follow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.pelmebex.bidding.MainTitle;
import com.obnetix.app.ShortVideoCache;
import com.pelmebex.bidding.Analytics;
import com.drakeet.multitype.ItemViewBinder;
import com.obnetix.app.model.data.shortvideo.ShortVideo;
import com.obnetix.app.ui.livegroup.activity.LiveGroupMasterActivity;
import com.obnetix.app.ui.shortvideo.view.ShortVideoActivity;

import java.util.ArrayList;
import java.util.List;

public class MainTitleViewProvider extends ItemViewBinder {

  private List<Object> items;
  /**
   * Passed to every ViewHolder so the short video click can read the fragment's current list and
   * its context.
   */
  private MainFollowsFragment fragment;

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return createViewHolder(inflater, parent);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
    // Only MainTitle items are expected; any other type fails the cast.
    bindItem((ViewHolder) holder, (MainTitle) item);
  }

  public MainTitleViewProvider(MainFollowsFragment fragment, List<Object> items) {
    this.items = items;
    this.fragment = fragment;
  }

  @NonNull
  protected MainTitleViewProvider.ViewHolder createViewHolder(@NonNull LayoutInflater inflater,
                                                              @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_main_nearby_title_header, parent, false);
    return new ViewHolder(root, fragment);
  }

  protected void bindItem(@NonNull ViewHolder holder, @NonNull MainTitle titleItem) {
    // Types 2, 4, 5, 6 and 7 each map to a string resource. Any other type, including 8, sets no
    // text, and for type 8 the title is hidden further down.
    switch (titleItem.type) {
      case 2: {
        holder.tvTitle.setText(R.string.main_recommend);
        break;
      }
      case 5: {
        holder.tvTitle.setText(R.string.live);
        break;
      }
      case 4: {
        holder.tvTitle.setText(R.string.friend_mv);
        break;
      }
      case 6: {
        holder.tvTitle.setText(R.string.live_group);
        break;
      }
      case 7: {
        holder.tvTitle.setText(R.string.short_video);
        break;
      }
    }
    boolean isFirstItem = false;
    // indexOf matches by equals and takes the first hit. A header at position 0 counts as first,
    // and one missing from the list gives -1 and does not.
    if (!items.isEmpty() && items.indexOf(titleItem) == 0) {
      isFirstItem = true;
    }
    // Type 8 is the short video header. It never shows the top margin and swaps the title for its
    // check-all control.
    boolean isShortVideoHeader = titleItem.type == 8;
    if (isFirstItem || isShortVideoHeader) {
      holder.topMargin.setVisibility(View.GONE);
    } else {
      holder.topMargin.setVisibility(View.VISIBLE);
    }
    // 只有烤霸标题展示查看全部
    holder.tvLiveGroupCheckAll.setVisibility(titleItem.type == 6 ? View.VISIBLE : View.GONE);
    // Both branches set both views, so a recycled holder never keeps a previous header's
    // visibility.
    if (isShortVideoHeader) {
      holder.tvTitle.setVisibility(View.GONE);
      holder.llShortVideoCheckAll.setVisibility(View.VISIBLE);
    } else {
      holder.tvTitle.setVisibility(View.VISIBLE);
      holder.llShortVideoCheckAll.setVisibility(View.GONE);
    }
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.top_margin)
    View topMargin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_live_group_check_all)
    TextView tvLiveGroupCheckAll;
    @BindView(R.id.ll_short_video_check_all)
    LinearLayout llShortVideoCheckAll;

    MainFollowsFragment fragment;

    ViewHolder(View itemView, MainFollowsFragment fragment) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      this.fragment = fragment;
      // Listeners are set once per holder here, not in bindItem, so they act the same for
      // whichever header the holder currently shows.
      tvLiveGroupCheckAll.setOnClickListener((view)-> onLiveGroupClick(view));
      llShortVideoCheckAll.setOnClickListener((view)-> onShortVideoCheckAllClick(view));
    }

    /**
     * Needs only the clicked view's context, hence static. It starts the live group screen with
     * the "mine" argument, then records an analytics event.
     */
    private static void onLiveGroupClick(View view) {
      LiveGroupMasterActivity.Companion.start(view.getContext(), "mine");
      Analytics.getInstance().trackEvent("FollowedKaraokeRoomTitleClick");
    }

    private void onShortVideoCheckAllClick(View view) {
      // The fragment's list is read at click time, so it reflects the latest load rather than the
      // state at bind time.
      List<ShortVideo> followShortVideos = fragment.getShortVideoList();
      List<ShortVideo> videos= new ArrayList<>();
      // An empty list does nothing: nothing is cached and no screen opens.
      if (!followShortVideos.isEmpty()) {
        // At most the first 8 videos are passed on. For example, 12 videos keep indices 0 to 7,
        // while 5 videos are all kept.
        if (followShortVideos.size() > 8) {
          videos.addAll(followShortVideos.subList(0, 8));
        } else {
          videos.addAll(followShortVideos);
        }
        // The selection is cached before the screen starts, and the start video is its last
        // element. With 12 videos that is index 7; with 5 it is index 4.
        ShortVideoCache.getInstance().cacheVideos(videos);
        new ShortVideoActivity.Builder(fragment.getContext(), videos.get(videos.size() - 1))
            .withDataSource(2)
            .withNavigationTab(1)
            .start();
      }
    }
  }
}
