/*
 * Supplies the row layout and data binding for followed recording shows in a list.
 * createViewHolder inflates the row and passes the shared show list to the holder. bindViewHolder
 * copies one FollowedRecordingShow into the row's views and stores it on the holder. The click
 * listeners are attached once per holder and read that stored show when tapped, so they always act
 * on the row's current item. Avatar and medal images load through Glide, tied to the fragment, and
 * are skipped once the fragment has no activity.
 */
package com.obnetix.app.ui.main.follow;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.BaseItemViewBinder;
import com.bumptech.glide.Glide;
import com.obnetix.app.R;
import com.obnetix.app.TimeUtils;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.show.wrapper.FollowedRecordingShow;

import java.util.List;

public class RecordingShowViewProvider extends BaseItemViewBinder<FollowedRecordingShow, RecordingShowViewProvider.ViewHolder> {

    /**
     * Lifecycle owner for Glide requests; a null fragment or a fragment without an activity turns
     * image loading into a no-op.
     */
    private Fragment fragment;

    /**
     * The same list instance goes to every ViewHolder, so a click position is looked up in
     * whatever the list holds at click time.
     */
    private List<FollowedRecordingShow> shows;

    public RecordingShowViewProvider(Fragment fragment, List<FollowedRecordingShow> shows) {
        this.fragment = fragment;
        this.shows = shows;
    }

    @NonNull
    @Override
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_main_follow_recording, parent, false);
        return new ViewHolder(root, shows);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull FollowedRecordingShow data) {
        // The holder's listeners were set in its constructor and read this field on click, so it
        // must be updated on every bind, or a recycled row would open the previous show.
        holder.show = data;
        loadAvatar(data.creator.photoUrl, holder.ivAvatar);
        loadMedal(data.creator.medalUrl, holder.ivMetal);
        holder.tvName.setText(data.creator.name);
        // Hides the subtitle when the title is null or empty; setText still runs so a recycled row
        // never keeps an older title.
        ViewUtils.setVisible(holder.tvSubtitle, !TextUtils.isEmpty(data.title));
        holder.tvSubtitle.setText(data.title);
        // The audience count is formatted into the people_count string resource, using the row's
        // context.
        holder.tvAudiencesCount.setText(holder.tvName.getContext().getString(R.string.people_count, data.audiencesCount));
        holder.tvTime.setText(TimeUtils.formatTime(data.createdAt));

    }

    private void loadAvatar(String url, final ImageView target) {
        if (fragment == null || fragment.getActivity() == null) return;
        Glide.with(fragment)
                .load(url)
                .override(ViewUtils.dp2px(38.0F))
                .into(target);
    }

    private void loadMedal(String url, final ImageView target) {
        // Visibility is set before the early returns, so a recycled row that showed a medal is
        // hidden when the new URL is empty.
        ViewUtils.setVisible(target, !TextUtils.isEmpty(url));
        if (TextUtils.isEmpty(url)) return;
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        // RESOURCE disk caching keeps the decoded image, and dontAnimate shows the medal without
        // Glide's default transition.
        Glide
                .with(fragment)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .into(target);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.iv_metal)
        ImageView ivMetal;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.tv_audiences_count)
        TextView tvAudiencesCount;
        @BindView(R.id.ll_content_parent)
        LinearLayout contentParent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.fl_parent)
        FrameLayout flParent;

        /**
         * Set by bindViewHolder; null until the first bind.
         */
        FollowedRecordingShow show;

        private List<FollowedRecordingShow> shows;

        public ViewHolder(View itemView, final List<FollowedRecordingShow> shows) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.shows = shows;
            flParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // indexOf compares with equals and yields -1 when the show is no longer in the
                    // shared list.
                    show.enterShow(v.getContext(), "follow", shows.indexOf(show));
                }
            });

            ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the avatar opens the creator's profile instead of the show.
                    show.showProfile(view.getContext(), "followRecord");
                }
            });
        }
    }
}
