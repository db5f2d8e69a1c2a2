/*
 * Lists joint live show applicants in a RecyclerView, one row per entry, showing the creator's
 * avatar, name and an optional coloured tag pill. onCreateViewHolder inflates item_joint_applicant
 * into a ViewHolder, whose constructor binds the row's views. onBindViewHolder casts the holder
 * and delegates to bindItem, which reads the entry at that position. bindItem then passes the row
 * container to bindParentClick in the base RecyclerAdapter.
 */
package com.obnetix.app.ui.live.joint;

import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.ImageUtils;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.joint.liveshow.JointLiveShow;
import com.obnetix.app.model.data.joint.liveshow.JointLiveShowTag;
import com.obnetix.app.model.data.live.LiveUser;

import java.util.List;

public class JointLiveShowApplicantAdapter extends RecyclerAdapter {

    /**
     * Held by reference from the constructor, so getItemCount and bindItem see whatever the caller
     * later does to this list.
     */
    private List<JointLiveShow> liveShows;

    public JointLiveShowApplicantAdapter(List<JointLiveShow> liveShows) {
        this.liveShows = liveShows;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter receives was built by
        // inflateViewHolder.
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_joint_applicant, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItem(ViewHolder holder, int position) {
        // Position must be within the list, and the entry's liveShow and creator are read without
        // null checks.
        LiveUser user = liveShows.get(position).liveShow.creator;
        JointLiveShowTag tag = liveShows.get(position).tag;

        ImageUtils.loadImage(user.photoUrl, holder.ivAvatar);
        holder.tvName.setText(user.name);

        // Both branches set visibility because holders are reused: a row that last showed a tag
        // would otherwise keep it for an untagged entry. GONE also frees the tag's space.
        if (tag == null) {
            holder.tvTag.setVisibility(View.GONE);
        } else {
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(tag.title);
            // A new drawable per bind: tag colour fill, a 3 px white border and a 100 px corner
            // radius, which gives rounded pill ends for any tag up to 200 px high.
            GradientDrawable bgDrawable = new GradientDrawable();
            bgDrawable.setColor(tag.getBgColor());
            bgDrawable.setStroke(3, 0xffffffff);
            bgDrawable.setCornerRadius(100);
            holder.tvTag.setBackgroundDrawable(bgDrawable);
        }

        bindParentClick(holder.flParent, holder);
    }

    @Override
    public int getItemCount() {
        return liveShows.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.fl_parent)
        FrameLayout flParent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields below from itemView; they must be set before
            // bindItem runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
