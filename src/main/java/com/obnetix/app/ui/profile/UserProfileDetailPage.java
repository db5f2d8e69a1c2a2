/*
 * Lists a user's profile details: a contributors header, then age and hometown rows, then
 * emotional state and signature rows when present. The user id comes from the arguments set by
 * newInstance and feeds both the presenter and the contributors row provider. bindUser rebuilds
 * the item list from a User. Each onResume asks the presenter for the first three contributors,
 * and onContributorsLoaded pushes them into the shared header object. The adapter is set only in
 * onViewCreated, and both bindUser and updateContributors call it.
 */
package com.obnetix.app.ui.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseFragment;
import com.obnetix.app.model.data.user.Contributor;
import com.obnetix.app.model.data.user.ContributorResult;
import com.obnetix.app.model.data.user.User;
import com.obnetix.app.ui.profile.multitype.ProfileContributorViewProvider;
import com.obnetix.app.ui.profile.multitype.ProfileDetailViewProvider;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ProfileContributors;
import com.pelmebex.bidding.ProfileDetail;

import java.util.ArrayList;
import java.util.List;

public class UserProfileDetailPage extends BaseFragment {

  public static final String BUNDLE_KEY_USER_ID
      = "com.obnetix.app.BUNDLE_KEY_USER_ID";

  @BindView(R.id.rv_profile_detail)
  RecyclerView mRvProfileDetail;

  public MultiTypeAdapter adapter;
  public ContributorsProfileView presenter;
  public String userId;
  /**
   * The adapter wraps this same list, so the page changes by rebuilding this list and then
   * notifying the adapter.
   */
  public List<Object> items = new ArrayList<>();

  /**
   * 贡献榜详情
   */
  public List<Contributor> contributors = new ArrayList<>();
  /**
   * One header object wraps contributors and is re-added on each bindUser call, so updates to it
   * reach the row that shows it.
   */
  public ProfileContributors contributorsHeader = new ProfileContributors(contributors);

  private void setupRecyclerView() {
    adapter = new MultiTypeAdapter(items);
    adapter.register(ProfileContributors.class, new ProfileContributorViewProvider(userId));
    adapter.register(ProfileDetail.class, new ProfileDetailViewProvider());
    mRvProfileDetail.setAdapter(adapter);
    mRvProfileDetail.setLayoutManager(new LinearLayoutManager(getContext()));
  }

  public static UserProfileDetailPage newInstance(String userId) {
    UserProfileDetailPage fragment = new UserProfileDetailPage();
    Bundle bundle = new Bundle();
    bundle.putString(BUNDLE_KEY_USER_ID, userId);
    fragment.setArguments(bundle);
    return fragment;
  }

  public void bindUser(User user) {
    // Skips binding while the fragment is detached, because getContext is needed below for the
    // default hometown text.
    if (getLifecycleActivity() == null || !isAdded()) {
      return;
    }
    items.clear();
    items.add(contributorsHeader);
    items.add(new ProfileDetail(R.string.age, CommonUtils.getAgeText(user.birthday)));
    // A null or empty hometown falls back to the default string, since TextUtils.isEmpty treats
    // both the same way.
    String hometown = TextUtils.isEmpty(user.hometown)
        ? getContext().getString(R.string.hometown_default) : user.hometown;
    items.add(new ProfileDetail(R.string.hometown, hometown));
    if (user.haveEmotionalState()) {
      items.add(new ProfileDetail(R.string.emotional_state,
          CommonUtils.getEmotionalStateText(user.emotionalState)));
    }
    if (!TextUtils.isEmpty(user.signature)) {
      items.add(new ProfileDetail(R.string.signature, user.signature));
    }
    adapter.notifyDataSetChanged();
  }

  public final void updateContributors(List<Contributor> newContributors) {
    contributorsHeader.update(newContributors);
    // Refreshes only once bindUser has placed the header in the list. Before that, the new data is
    // kept in the header and appears on the next bind.
    if (items.indexOf(contributorsHeader) != -1) {
      adapter.notifyDataSetChanged();
    }
  }

  public final void onContributorsLoaded(ContributorResult result) {
    updateContributors(result.contributors);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    userId = requireArguments().getString(BUNDLE_KEY_USER_ID);
    presenter = new ContributorsProfileView(userId);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_user_profile_detail, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupRecyclerView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on each resume, so returning to the page fetches page 1 of size 3 again. The lifecycle
    // transformer ties the request to this fragment.
    presenter.loadContributors(
        /* pageIndex = */ 1,
        /* pageSize = */ 3,
        /* bindLifecycle = */ RxTransformers.bindLifecycle(this),
        /* completedCallback = */ this::onContributorsLoaded
    );
  }
}
