/*
 * Shows up to three user avatars in a frame, one per image view. initViews inflates and binds the
 * views, then records them in order, and setData copies the users and shows or hides each slot
 * through loadPerson.
 */
package com.obnetix.app.ui.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.BaseUser;
import com.pelmebex.bidding.ImageLoader5;

import java.util.ArrayList;
import java.util.List;

public class OnlineUsersPreview extends FrameLayout {

    @BindView(R.id.iv_person_1) ImageView mIvPerson1;
    @BindView(R.id.iv_person_2) ImageView mIvPerson2;
    @BindView(R.id.iv_person_3) ImageView mIvPerson3;

    /**
     * Holds setData's copy of the list, so later changes to the caller's list do not reach this
     * view.
     */
    public List<BaseUser> users;
    /**
     * Index-aligned with users: slot 0 is mIvPerson1, slot 1 mIvPerson2, slot 2 mIvPerson3.
     */
    public List<ImageView> personViews;

    public OnlineUsersPreview(Context context) {
        super(context);
        initViews();
    }

    public OnlineUsersPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OnlineUsersPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public OnlineUsersPreview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * The index must be below 3, the size of personViews, or get throws. A slot with no matching
     * user is hidden with GONE; otherwise it is shown and its user's photoUrl goes to
     * ImageLoader5.loadAvatar.
     */
    public final void loadPerson(int index) {

        if (users == null || users.isEmpty() || index >= users.size()) {
            personViews.get(index).setVisibility(GONE);
        } else {
            personViews.get(index).setVisibility(VISIBLE);
            ImageLoader5.loadAvatar(users.get(index).photoUrl, personViews.get(index));
        }
    }

    public final void initViews() {
        View root = LayoutInflater.from(getContext())
                .inflate(R.layout.custom_online_users_preview, this, true);

        ButterKnife.bind(this, root);

        // Created after binding so the three bound views are non-null when added to personViews.
        users = new ArrayList<>();
        personViews = new ArrayList<>();
        personViews.add(mIvPerson1);
        personViews.add(mIvPerson2);
        personViews.add(mIvPerson3);
    }

    public void setData(List<BaseUser> data) {
        // A null or empty list hides the whole preview and keeps the previous users.
        if (data == null || data.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        users.clear();
        users.addAll(data);
        // The loop bound matches the three slots; with two users, slots 0 and 1 load avatars and
        // slot 2 is hidden.
        for (int i = 0; i < 3; i++) {
            loadPerson(i);
        }
    }
}
