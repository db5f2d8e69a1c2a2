package com.obnetix.app.ui.custom.share;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.events.common.LiveEndEvent;
import com.pelmebex.bidding.ShareCallback;
import com.pelmebex.bidding.ShareItem;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog listing the share channels (WeChat moments and WeChat, plus the community feed
 * where the subclass supports it). Picking a channel calls onShare with it and getShareType();
 * the dialog closes when the live show ends.
 */
public abstract class BaseShareDialog extends DialogFragment {

  public interface ShareTargetAction {
    void run(@Nullable ShareCallback shareCallback);
  }

  public interface ShareListenerAction {
    void run(@Nullable ShareCallback shareListener);
  }

  TextView mTvTitle;
  TextView mTvSubtitle;
  RecyclerView mRvShare;

  private Unbinder unbinder;
  private final List<ShareItem> shareItems = new ArrayList<>();
  private ShareAdapter shareAdapter;
  /** Set when the feed entry is added; picking it calls onFeedShare instead of onShare. */
  private ShareItem feedShareItem;

  public abstract String getShareType();

  public boolean supportsFeedShare() {
    return false;
  }

  public void onFeedShare() {
  }

  /**
   * Subclasses share to shareMedia here; the base does nothing.
   */
  public void onShare(SHARE_MEDIA shareMedia, String shareType) {
  }

  public void onShareMedia(SHARE_MEDIA shareMedia, String shareType) {
    onShare(shareMedia, shareType);
  }

  public List<ShareItem> getShareItems() {
    return shareItems;
  }

  public ShareAdapter getShareAdapter() {
    return shareAdapter;
  }

  /**
   * Hands the host's share callback (parent fragment first, then activity) to action; null when
   * neither is one.
   */
  public final void withShareTarget(ShareTargetAction action) {
    Fragment parent = getParentFragment();
    if (parent instanceof ShareCallback) {
      action.run((ShareCallback) parent);
    } else if (getActivity() instanceof ShareCallback) {
      action.run((ShareCallback) getActivity());
    } else {
      action.run(null);
    }
  }

  /**
   * Hands the host's share listener (parent fragment first, then activity) to action; null when
   * neither is one.
   */
  public final void withShareListener(ShareListenerAction action) {
    Fragment parent = getParentFragment();
    if (parent instanceof ShareCallback) {
      action.run((ShareCallback) parent);
    } else if (getActivity() instanceof ShareCallback) {
      action.run((ShareCallback) getActivity());
    } else {
      action.run(null);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    Window window = getDialog() == null ? null : getDialog().getWindow();
    if (window != null) {
      window.requestFeature(Window.FEATURE_NO_TITLE);
    }
    View view = inflater.inflate(R.layout.fragment_dialog_share, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    shareItems.clear();
    shareItems.add(new ShareItem(R.drawable.share_timeline_color, R.string.wx_timeline, SHARE_MEDIA.WEIXIN_CIRCLE));
    shareItems.add(new ShareItem(R.drawable.share_wx_color, R.string.weixin, SHARE_MEDIA.WEIXIN));
    if (supportsFeedShare()) {
      feedShareItem = new ShareItem(R.drawable.share_feed, R.string.forward_feed, null);
      shareItems.add(feedShareItem);
    }
    shareAdapter = new ShareAdapter(shareItems);
    shareAdapter.setOnItemClickListener((itemView, position, viewId) -> onShareItemClick(position));
    mRvShare.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, shareItems.size())));
    mRvShare.setAdapter(shareAdapter);
  }

  private void onShareItemClick(int position) {
    ShareItem item = shareItems.get(position);
    if (item == feedShareItem) {
      onFeedShare();
      dismissAllowingStateLoss();
    } else {
      onShareMedia(item.media, getShareType());
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = getDialog() == null ? null : getDialog().getWindow();
    if (window != null) {
      window.setGravity(Gravity.BOTTOM);
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleLiveEndEvent(LiveEndEvent event) {
    dismissAllowingStateLoss();
  }
}
