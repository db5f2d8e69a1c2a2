/*
 * Shows a list of joint applicants as rows of the shared item_base_user layout, each with an
 * avatar, name, sex icon, level icon and an action button. RecyclerView calls onCreateViewHolder,
 * which inflates the row through newViewHolder, and then onBindViewHolder, which fills the row
 * through bind from the applicant's user. The holder keeps the user it is currently bound to, so
 * an avatar tap opens a profile dialog for that user on the host activity's fragment manager.
 */
package com.obnetix.app.ui.liveshow.joint.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.BaseRecyclerAdapter;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.ImageLoader2;
import com.obnetix.app.model.data.joint.JointApplicant;
import com.obnetix.app.model.data.liveshow.ShowAudience;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.ui.profile.dialog.LiveShowProfileDialog;

import java.util.List;

public class JointAudienceAdapter extends BaseRecyclerAdapter {

    /**
     * The caller's list is stored as passed, and the row count and row content are read from it on
     * each call.
     */
    private List<JointApplicant> applicants;

    private BaseActivity activity;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public JointAudienceAdapter(BaseActivity activity, List<JointApplicant> applicants) {
        this.applicants = applicants;
        this.activity = activity;
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_base_user, parent, false);
        return new ViewHolder(activity, view);
    }

    /**
     * The user is stored on the holder first, so the avatar listener, which is set once at
     * creation, opens the profile of the row now shown. The divider is hidden only on the last
     * row: with 3 applicants, positions 0 and 1 show it and position 2 does not.
     */
    public void bind(ViewHolder vh, int position) {
        ShowAudience user = applicants.get(position).user;
        vh.user = user;
        ImageLoader2.loadAvatar(user.photoUrl, vh.ivAvatar);
        ImageLoader2.load(user.levelIconUrl, vh.ivLevel);
        vh.tvName.setText(ViewUtils.ellipsize(user.name, 10));
        vh.ivSex.setImageResource(ViewUtils.getSexIcon(user.sex));
        vh.bottomDivider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        bindButton(vh.tvButton, vh);
    }

    @Override
    public int getItemCount() {
        return applicants.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.iv_level)
        ImageView ivLevel;
        @BindView(R.id.tv_button)
        TextView tvButton;
        @BindView(R.id.bottom_divider)
        View bottomDivider;

        ShowAudience user;
        BaseActivity activity;

        public ViewHolder(BaseActivity activity, View itemView) {
            super(itemView);
            this.activity = activity;
            // The views must be bound before the next lines touch tvButton and ivAvatar, because
            // those fields are null until then.
            ButterKnife.bind(this, itemView);
            tvButton.setText(R.string.joint);
            ivAvatar.setOnClickListener(this::showProfileDialog);
        }

        private void showProfileDialog(View view) {
            LiveShowProfileDialog.showDialog(activity.getSupportFragmentManager(), new UserDataAdapter(user));
        }
    }

}
