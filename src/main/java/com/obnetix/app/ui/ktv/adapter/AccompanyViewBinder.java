/*
 * Binds accompaniment items to rows of a multi-type list, shown either as playable entries or as
 * entries to book, depending on playMode. onCreateViewHolder inflates the row and hands the
 * binder's current flags to a new ViewHolder, which wires its own click handlers. onBindViewHolder
 * then fills in the text, the cover and the visibility of views for each item. Play clicks post a
 * KtvPlayEvent on the default EventBus and book clicks open a booking dialog. If deletable was set
 * before the holder was created, a long press offers to remove the row from the adapter list and
 * then sends a server delete request.
 */
package com.obnetix.app.ui.ktv.adapter;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.appcompat.app.AlertDialog;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.KtvPlayEvent;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.AccompanyItem;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.Analytics;
import com.drakeet.multitype.ItemViewBinder;
import com.obnetix.app.DeleteResult;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.ktv.KtvBookAlertDialog;

import java.util.List;

import javax.inject.Inject;

public class AccompanyViewBinder extends ItemViewBinder<AccompanyItem, AccompanyViewBinder.ViewHolder> {

    private boolean playMode;
    private String source;

    /**
     * Read only in onCreateViewHolder, so setDeletable affects holders created after the call and
     * not rows that already exist.
     */
    private boolean deletable;
    private boolean showHaveSung;
    /**
     * Taken from the parent in onCreateViewHolder; it stays null until the first holder is
     * created, and loadCover skips loading while it is null.
     */
    private Context mContext;

    /**
     * Width and height in pixels of a 50 dp square, passed to the loader's override.
     */
    private int coverSize = ViewUtils.dp(50);

    public AccompanyViewBinder(boolean playMode, String source) {
        super();
        this.playMode = playMode;
        this.source = source;
        // For example, a list with source "booked" still manages the have-sung label, while any
        // other source outside play mode leaves the label as the layout sets it.
        this.showHaveSung = playMode || "booked".equals(source);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                          @NonNull ViewGroup parent) {
        // The supplied inflater is not used; the row is inflated from the parent's context, with
        // attachToRoot false because RecyclerView attaches rows itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ktv, parent, false);
        mContext = parent.getContext();
        return new ViewHolder(this, root, playMode, source, deletable);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,
                            @NonNull AccompanyItem item) {
        // The holder keeps the bound item so that its click handlers act on the row's current item
        // after recycling.
        holder.item = item;
        holder.tvName.setText(item.accompany.realmGet$name());
        holder.tvSinger.setText(item.accompany.realmGet$singer().name);
        loadCover(item.accompany.realmGet$singer().photoUrl, holder.ivCover);

        if (playMode) {
            holder.tvPlay.setText(R.string.ktv_play);
        } else {
            holder.tvPlay.setText(R.string.ktv_book);
        }
        // Booked items show how many users want to hear the song in place of the audio length.
        // Both views are set each time because a recycled row may still hold the other state.
        if (item.booked) {
            holder.tvAudioLength.setVisibility(View.GONE);
            holder.tvDescribe.setVisibility(View.VISIBLE);
            holder.tvDescribe.setText(holder.tvDescribe.getContext().
                    getString(R.string.ktv_wanna_listen, item.bookedUsersCount));
        } else {
            holder.tvAudioLength.setVisibility(View.VISIBLE);
            holder.tvDescribe.setVisibility(View.GONE);
            holder.tvAudioLength.setText(item.accompany.realmGet$audio().getLength());
        }

        if (showHaveSung) {
            // The label is visible only for items whose isSung is true.
            ViewUtils.setVisible(holder.tvHaveSung, item.isSung);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_singer)
        TextView tvSinger;

        @BindView(R.id.tv_audio_length)
        TextView tvAudioLength;

        @BindView(R.id.tv_describe)
        TextView tvDescribe;

        @BindView(R.id.tv_play)
        TextView tvPlay;

        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        @BindView(R.id.fl_parent)
        FrameLayout flParent;

        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        @BindView(R.id.tv_progress)
        TextView tvProgress;

        @BindView(R.id.fl_progress)
        FrameLayout flProgress;

        @BindView(R.id.iv_cover)
        ImageView ivCover;

        @BindView(R.id.tv_have_sung)
        TextView tvHaveSung;

        @Inject
        public SquareService mSquareService;

        Context mContext;
        AccompanyItem item;
        boolean playMode;
        String source;
        boolean deletable;
        AccompanyViewBinder owner;

        public ViewHolder(AccompanyViewBinder owner, View itemView, boolean playMode, String source, boolean deletable) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AppComponentHolder.getAppComponent().inject(this);
            mContext = itemView.getContext();
            this.playMode = playMode;
            this.source = source;
            this.deletable = deletable;
            this.owner = owner;

            tvPlay.setOnClickListener(v -> onPlayClick(v));

            if (deletable) {
                flParent.setOnLongClickListener(v -> onLongClick(v));
            }
        }

        private void onPlayClick(View view) {
            // This is the playMode copied when the holder was created, which matches the label set
            // in onBindViewHolder.
            if (playMode) {
                Analytics.trackClick(mContext, "KtvPlay", "from", source);
                EventBus.getDefault().post(new KtvPlayEvent(item.accompany));
            } else {
                Analytics.trackClick(mContext, "KtvBooked", "from", source);
                // The row's inflation context is cast to BaseActivity to reach its support
                // fragment manager.
                showBookDialog((BaseActivity) mContext, item.accompany);
            }
        }


        private boolean onLongClick(View view) {
            showDeleteDialog();
            // Returning false reports the long click as not consumed.
            return false;
        }

        private void showDeleteDialog() {
            new AlertDialog.Builder(mContext)
                    .setItems(new String[]{mContext.getString(R.string.delete)}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Remove the row locally first, then ask the server to delete it
                            int position = ViewHolder.this.getAdapterPosition();
                            List<?> items = owner.getAdapter().getItems();
                            // The position is checked against the live list, since the row may
                            // have moved or been removed between the long press and the menu
                            // choice. If any check fails, nothing is removed and no request is
                            // sent.
                            if (position != RecyclerView.NO_POSITION && items != null && !items.isEmpty() && position < items.size() && items.get(position) instanceof AccompanyItem) {
                                items.remove(position);
                                owner.getAdapter().notifyItemRemoved(position);
                                // Rows after the removed one are told they changed so that they
                                // rebind. With five items and position 3, the count after removal
                                // is 4 if it follows the list, so the one row now at index 3 is
                                // refreshed.
                                owner.getAdapter().notifyItemRangeChanged(position, owner.getAdapter().getItemCount() - position);
                                requestDelete();
                            }
                        }
                    }).show();
        }

        private void requestDelete() {
            // onResponse does nothing with the reply.
            mSquareService.deleteSungAccompany(item.accompany.realmGet$id()).enqueue(new ResponseCallback<DeleteResult>() {
                @Override
                public void onResponse(ApiResponse<DeleteResult> response) {

                }
            });
        }

        private void showBookDialog(AppCompatActivity activity, Accompany accompany) {
            KtvBookAlertDialog.show(activity.getSupportFragmentManager(), accompany);
        }

    }


    private void loadCover(String coverUrl, ImageView ivCover) {

        //防止Activity finish后加载引起的crash
        if (mContext == null) {
            return;
        }
        // isDestroyed exists only from API 17, so older devices skip the destroyed check and rely
        // on isFinishing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) mContext).isDestroyed()) {
            return;
        }
        if (((Activity) mContext).isFinishing()) {
            return;
        }
        // Requests a center-cropped square of coverSize pixels at high priority, with the same
        // placeholder shown while loading and on error, and the RESOURCE disk-cache strategy.
        ImageLoader4.with(mContext)
                .load(coverUrl)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.cover_holder)
                .error(R.drawable.cover_holder)
                .override(coverSize, coverSize)
                .centerCrop()
                .into(ivCover);
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }
}
