/*
 * A compound view that shows avatars for up to three contributors. init inflates the layout into
 * this view, binds its three ImageViews and puts them in slot order. setData copies the given list
 * and then fills every slot. A slot with a contributor loads that contributor's photo URL, and a
 * slot without one gets a placeholder request.
 */
package com.obnetix.app.ui.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.PhotoLoader;
import com.obnetix.app.model.db.Contributor;

import java.util.ArrayList;
import java.util.List;

public class ContributorPreview extends FrameLayout {

    @BindView(R.id.iv_person_1)
    ImageView mIvPerson1;
    @BindView(R.id.iv_person_2)
    ImageView mIvPerson2;
    @BindView(R.id.iv_person_3)
    ImageView mIvPerson3;

    private List<Contributor> contributors;
    private List<ImageView> avatarViews;

    public ContributorPreview(Context context) {
        super(context);
        init();
    }

    public ContributorPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContributorPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ContributorPreview(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The order matters here. ButterKnife must bind before the ImageView fields are added to
     * avatarViews, or the list would hold nulls.
     */
    private void init() {
        ButterKnife.bind(this,
                LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.custom_contributor_preview, this, true));

        contributors = new ArrayList<>();
        avatarViews = new ArrayList();
        avatarViews.add(mIvPerson1);
        avatarViews.add(mIvPerson2);
        avatarViews.add(mIvPerson3);
    }

    /**
     * Works on a copy, so later changes to items don't reach the view. A null list throws from
     * addAll. For example, one contributor gives a photo in slot 0 and placeholders in slots 1 and
     * 2. Contributors past the third are ignored.
     */
    public void setData(List<Contributor> items) {
        contributors.clear();
        contributors.addAll(items);
        for (int i = 0; i < 3; ++i) {
            loadAvatar(i);
        }
    }

    /**
     * A slot index beyond the list size takes the placeholder branch, which uses a 44dp override
     * size and a separate error drawable.
     */
    private void loadAvatar(int i) {
        if (contributors == null || contributors.isEmpty() || i >= contributors.size()) {
            ImageLoader4.with(getContext())
                    .placeholder(R.drawable.empty_contributor_small)
                    .override(ViewUtils.dpToPx(44), ViewUtils.dpToPx(44))
                    .error(R.drawable.avatar_holder)
                    .centerCrop()
                    .crossFade()
                    .into(avatarViews.get(i));
        } else {
            PhotoLoader.load(contributors.get(i).realmGet$photoUrl(), avatarViews.get(i));
        }
    }
}
