/*
 * Shows a list of JointApplicant entries in a RecyclerView, one item_joint_applicant row per entry
 * with the applicant user's avatar and name. onCreateViewHolder inflates a row and wraps it in
 * ViewHolder, whose constructor fills its fields through ButterKnife. onBindViewHolder reads the
 * entry at the given position and registers the row's parent frame with the base class's item
 * click handling. The list is kept by reference, so changes to it show only after the caller
 * notifies the adapter.
 */
package com.obnetix.app.ui.live.joint;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.ImageUtils;
import com.obnetix.app.R;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.joint.JointApplicant;
import com.obnetix.app.model.data.live.ShowAudience;

import java.util.List;

public class JointAudienceApplicantAdapter extends RecyclerAdapter {
  private List<JointApplicant> applicants;

  public JointAudienceApplicantAdapter(List<JointApplicant> applicants) {
    this.applicants = applicants;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder returns this ViewHolder type for every viewType.
    bindApplicantHolder((ViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createApplicantHolder(parent, viewType);
  }

  public ViewHolder createApplicantHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches rows itself; parent is passed only for
    // layout params.
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_joint_applicant, parent, false);
    return new ViewHolder(itemView);
  }

  public void bindApplicantHolder(ViewHolder holder, int position) {
    // position lies below getItemCount, which is the list size as last reported to RecyclerView.
    JointApplicant applicant = applicants.get(position);
    ShowAudience user = applicant.user;
    ImageUtils.loadImage(user.photoUrl, holder.ivAvatar);
    holder.tvName.setText(user.name);
    setItemClickListener(holder.flParent, holder);
  }

  @Override
  public int getItemCount() {
    return applicants.size();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fl_parent) FrameLayout flParent;
    @BindView(R.id.iv_avatar) ImageView ivAvatar;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_tag) TextView tvTag;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
