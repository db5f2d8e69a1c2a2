/*
 * Renders a profile's top-contributor row in a multitype list as three rank slots, each showing a
 * contributor photo, an anonymous look or an empty placeholder, plus a rank badge. The provider is
 * built with the profile owner's user id and copies it into the holder on every bind; the holder's
 * click handler reads that id to open ContributorsActivity and log an analytics event. The holder
 * gathers its three bound rank views into a list in slot order, and onBindViewHolder walks that
 * list by index against both the contributor list and rankResources.
 */
package com.obnetix.app.ui.profile.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.Contributor;
import com.obnetix.app.ui.profile.ContributorsActivity;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ProfileContributors;
import com.drakeet.multitype.ItemViewBinder;

import java.util.ArrayList;
import java.util.List;

public class ProfileContributorViewProvider extends ItemViewBinder<ProfileContributors, ProfileContributorViewProvider.ViewHolder> {

    /**
     * Indexed by slot position 0 to 2, in step with the holder's rankViews list.
     */
    public int[] rankResources = new int[]{R.drawable.rank_1, R.drawable.rank_2, R.drawable.rank_3};
    public String userId;

    public ProfileContributorViewProvider(String userId) {
        this.userId = userId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_contributor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, ProfileContributors item) {
        holder.userId = userId;//把userId传入ViewHolder
        // The loop runs over the slots, not the contributors: with 2 contributors, slots 0 and 1
        // get their photos and slot 2 gets the empty picture, and any contributor past the third
        // is not shown.
        for (int i = 0; i < holder.rankViews.size(); i++) {
            ContributeRankView rankView = holder.rankViews.get(i);
            if (i < item.getContributors().size()) {
                Contributor contributor = item.getContributors().get(i);
                // Anonymous contributors get the anonymous UI and no photo URL, so their user
                // object is not read.
                if (contributor.realmGet$isAnonymous()) {
                    rankView.getContributorUserPhoto().showAnonymousUI();
                } else {
                    rankView.setUserPhoto(contributor.realmGet$user().realmGet$photoUrl());
                    rankView.getContributorUserPhoto().showNormalUI();
                }
            } else {
                //如果未满3个，则后面头像显示为空
                rankView.setUserPhoto(R.drawable.empty_contributor_small);
                rankView.getContributorUserPhoto().showNormalUI();
            }
            // The badge is set for every slot, filled or empty.
            rankView.setRankResource(rankResources[i]);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public List<ContributeRankView> rankViews;
        @BindView(R.id.contribute_rank1)
        ContributeRankView mContributeRank1;
        @BindView(R.id.contribute_rank2)
        ContributeRankView mContributeRank2;
        @BindView(R.id.contribute_rank3)
        ContributeRankView mContributeRank3;
        @BindView(R.id.fl_contributor)
        FrameLayout mFLContributor;

        public String userId;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, but the user id it reads comes from the most
            // recent bind.
            mFLContributor.setOnClickListener(this::onContributorClick);
            rankViews = new ArrayList<>();
            rankViews.add(mContributeRank1);
            rankViews.add(mContributeRank2);
            rankViews.add(mContributeRank3);
        }

        private void onContributorClick(View view) {
            // Until the first bind userId is null, so a click does nothing.
            if (userId != null) {
                ContributorsActivity.start(view.getContext(), userId);
                Analytics.track("ProfileContributorClick", "from", "userProfile");
            }
        }
    }
}
