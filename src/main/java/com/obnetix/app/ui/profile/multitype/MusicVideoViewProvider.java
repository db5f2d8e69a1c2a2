/*
 * Binds MusicVideo items to rows in a multitype RecyclerView list. For each row it fills the name,
 * the formatted creation date, the like count and the income, and loads the cover with a center
 * crop and rounded corners. The provider builds the transforms and the year reference once and
 * shares them across all rows. Each holder keeps the item last bound to it, so that tapping the
 * cover opens that video with the activity and stat entry captured when the holder was created.
 */
package com.obnetix.app.ui.profile.multitype;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.obnetix.app.R;
import com.obnetix.app.model.data.mv.MusicVideo;
import com.pelmebex.bidding.AppRequestManager;
import com.pelmebex.bidding.ImageLoader4;
import com.drakeet.multitype.ItemViewBinder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RoundingType;
import com.pelmebex.bidding.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MusicVideoViewProvider extends ItemViewBinder<MusicVideo, MusicVideoViewProvider.ViewHolder> {
    /**
     * Passed negated to CommonUtils.setViewGone for flTopParent on every bind, so that view's
     * visibility follows this flag.
     */
    public boolean isMySelf;
    /**
     * Handed to each holder, which passes it to MusicVideo.showMusicVideo when the cover is
     * tapped.
     */
    public String statEntry;

    public CenterCrop centerCrop;

    /**
     * Created once and reused for every cover load. The radius is 10dp converted to pixels and
     * applies to all corners.
     */
    public RoundingType roundedCorners;

    /**
     * formatDate reuses this calendar and overwrites its time, so after the first bind it no
     * longer holds the current moment.
     */
    public Calendar calendar;
    /**
     * Captured once at construction. formatDate compares each date's year against this value, not
     * against the clock.
     */
    public int currentYear;
    /**
     * Supplies the activity for new holders and serves as the scope for ImageLoader4.with in every
     * bind.
     */
    public Fragment fragment;

    public MusicVideoViewProvider(Fragment fragment, boolean isMySelf, String statEntry) {
        this.fragment = fragment;
        this.isMySelf = isMySelf;
        calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        currentYear = calendar.get(Calendar.YEAR);
        this.statEntry = statEntry;
        centerCrop = new CenterCrop();
        roundedCorners = new RoundingType(
                CommonUtils.dpToPxInt(10.0F),
                0,
                RoundingType.CornerType.ALL
        );
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is not attached here because RecyclerView adds it to the parent itself.
        View view = inflater.inflate(R.layout.item_music_video, parent, false);
        return new ViewHolder(fragment.getActivity(), view, statEntry);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MusicVideo musicVideo) {
        // Stored so the click listener, which is set once in the holder constructor, opens
        // whichever item is bound now.
        holder.musicVideo = musicVideo;
        holder.tvName.setText(musicVideo.accompanyName);
        holder.tvDate.setText(formatDate(musicVideo.createdAt));
        holder.tvLikeNum.setText(String.valueOf(musicVideo.likesCount));
        holder.tvIncome.setText(CommonUtils.formatLargeNumber(musicVideo.income) + " 星光");
        CommonUtils.setViewGone(holder.flTopParent, !isMySelf);

        // The cover is requested at the image view's current measured size. DATA caches the
        // fetched source data, and the transforms run in order: center crop first, then rounding.
        ImageLoader4.with(fragment).load(musicVideo.coverUrl)
                .override(holder.ivCover.getWidth(), holder.ivCover.getHeight())
                .placeholder(R.drawable.live_holder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(centerCrop, roundedCorners)
                .into(holder.ivCover);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover) ImageView ivCover;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_date) TextView tvDate;
        @BindView(R.id.tv_like_num) TextView tvLikeNum;
        @BindView(R.id.fl_item_music_video_parent) FrameLayout flParent;
        @BindView(R.id.fl_top_parent) FrameLayout flTopParent;
        @BindView(R.id.tv_income) TextView tvIncome;

        public MusicVideo musicVideo;
        public String statEntry;

        /**
         * The activity is captured once per holder and reused for every item that is later bound
         * to it.
         */
        public ViewHolder(final Activity activity, View itemView, String statEntry) {
            super(itemView);
            this.statEntry = statEntry;
            ButterKnife.bind(this, itemView);

            // The listener reads musicVideo when the tap happens, so it follows rebinding without
            // being replaced.
            ivCover.setOnClickListener(v -> onCoverClick(activity, v));
        }

        public final void onCoverClick(Activity activity, View v) {
            musicVideo.showMusicVideo(activity, statEntry);
        }
    }

    // Dates in the current year omit the year.
    public final String formatDate(String dateStr) {
        SimpleDateFormat simpleDateFormat;
        // In the current year the M月d日 pattern leaves the month and day unpadded; other years use
        // zero-padded yyyy/MM/dd.
        Date date = TimeUtils.parseFlexibleDate(dateStr);
        // Only the year is read from the calendar, so the time of day and the time zone do not
        // affect which format is chosen.
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        if (currentYear == year) {
            simpleDateFormat = new SimpleDateFormat("M月d日");
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        }
        return simpleDateFormat.format(date);
    }
}
