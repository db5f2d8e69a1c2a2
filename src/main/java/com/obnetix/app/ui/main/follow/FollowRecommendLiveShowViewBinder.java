/*
 * Renders recommended live shows as cards in a multitype RecyclerView list. bindInfo fills the
 * text fields from a RecommendLiveShow. A full bind also loads the cover through Glide, sized for
 * a two-column grid with rounded corners. The binder passes its showList to every ViewHolder, so a
 * tap finds the item's index in that list and builds the switch list from it.
 */
package com.obnetix.app.ui.main.follow;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.GlideRequest;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.RoundingType;
import com.drakeet.multitype.ItemViewBinder;
import com.obnetix.app.model.data.liveshow.RoomShowSwitch;
import com.obnetix.app.model.data.show.wrapper.RecommendLiveShow;

import java.util.ArrayList;
import java.util.List;

public class FollowRecommendLiveShowViewBinder extends ItemViewBinder {

  /**
   * Screen width minus three 4dp gaps, split into two columns. For example, a 1080px screen with
   * 12px per 4dp gives (1080 - 36) / 2 = 522. The width is computed once, when the binder is
   * created.
   */
  private int itemWidth = (ViewUtils.getScreenWidth()-ViewUtils.dp2px(4)*3)/2;
  private Fragment fragment;
  private RoundingType cornerTransform;
  private List<Object> showList;

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return createViewHolder(inflater, parent);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
    bindView((ViewHolder) holder, (RecommendLiveShow) item);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item, @NonNull List payloads) {
    bindView((ViewHolder) holder, (RecommendLiveShow) item, payloads);
  }

  @NonNull
  protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_live_show, parent, false);
    return new FollowRecommendLiveShowViewBinder.ViewHolder(root, showList);
  }

  /**
   * An empty payload list hands off to the base ItemViewBinder for a full bind. Otherwise only the
   * first payload is used: it must be a RecommendLiveShow, and only the text is refreshed, so the
   * cover is not reloaded.
   */
  protected void bindView(@NonNull ViewHolder holder, @NonNull RecommendLiveShow liveShow, @NonNull List<Object> payloads) {
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, liveShow, payloads);
    }
    else {
      bindInfo(holder, (RecommendLiveShow) payloads.get(0));
    }
  }

  protected void bindView(@NonNull ViewHolder holder, @NonNull RecommendLiveShow liveShow) {
    bindInfo(holder, liveShow);
    // The text is always bound, but the image load is skipped when the fragment is not attached,
    // so no Glide request is tied to a detached fragment.
    if (fragment.isAdded()) {
      GlideRequest<Drawable> glide = ImageLoader4.with(fragment).load(liveShow.creator.photoUrl);
      // The image is resized to an itemWidth square and centre-cropped, with the shared
      // rounded-corner transform. DATA caches the downloaded source on disk.
      glide.override(itemWidth, itemWidth)
          .diskCacheStrategy(DiskCacheStrategy.DATA)
          .centerCrop()
          .placeholder(R.drawable.live_holder)
          .transform(cornerTransform)
          .into(holder.ivCover);
    }
  }

  private void bindInfo(ViewHolder holder, RecommendLiveShow liveShow) {
    // The current item is stored so the click listener acts on whatever show the holder is bound
    // to at click time. tvTag is hidden on every bind.
    holder.show = liveShow;

    // When the title is null or empty, the creator's name is shown instead.
    if (TextUtils.isEmpty(liveShow.title)) {
      holder.tvName.setText(liveShow.creator.name);
    }
    else {
      holder.tvName.setText(liveShow.title);
    }
    holder.tvCity.setText(liveShow.city);
    holder.mTvUserCount.setText(String.valueOf(liveShow.audiencesCount));
    holder.tvTag.setVisibility(View.GONE);
  }

  public FollowRecommendLiveShowViewBinder(Fragment fragment, List<Object> showList) {
    super();
    this.fragment = fragment;
    // A single 3dp rounding on all corners is built once and reused for every cover.
    cornerTransform = new RoundingType(ViewUtils.dp2px(3), 0, RoundingType.CornerType.ALL);
    this.showList = showList;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ll_live_show_parent)
    LinearLayout llParent;

    @BindView(R.id.tv_users_count)
    TextView mTvUserCount;

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_city)
    TextView tvCity;

    RecommendLiveShow show;
    List<Object> showList;

    public ViewHolder(View itemView, List<Object> showList) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      this.showList = showList;

      // The listener is set once per holder. It reads show and showList when tapped, so it follows
      // rebinds without being reattached.
      llParent.setOnClickListener((View v) -> {
        enterShow(v);
      });
    }

    private void enterShow(View v) {
      // indexOf compares with equals. It gives -1 if the show is not in the list and the first
      // match if the list holds duplicates.
      int currentIndex = showList.indexOf(show);
        show.enterLiveShow(v.getContext(), "followRecommend",
                currentIndex,buildSwitchList());
    }

    private ArrayList<RoomShowSwitch> buildSwitchList() {
      return RoomShowSwitch.getSwitchList(showList);
    }
  }
}
