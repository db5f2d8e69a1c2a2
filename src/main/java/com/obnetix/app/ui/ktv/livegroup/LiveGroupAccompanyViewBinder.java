/*
 * Renders Accompany records as rows in a multitype list and handles two row actions.
 * onCreateViewHolder inflates the row, remembers the parent's context for cover loading and hands
 * the binder's playNow and deletable flags to each ViewHolder. onBindViewHolder fills the texts,
 * loads the singer photo and sets the button label and score visibility. Tapping play posts a
 * KtvPlayEvent on the default EventBus with the bound item and the playNow flag. When deletable is
 * set, a long press offers a delete dialog that removes the item from the adapter's list and then
 * sends a delete request to the server.
 */
package com.obnetix.app.ui.ktv.livegroup;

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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.appcompat.app.AlertDialog;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.KtvPlayEvent;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.ViewUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.obnetix.app.DeleteResult;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.request.http.SquareService;

import java.util.List;

import javax.inject.Inject;

public class LiveGroupAccompanyViewBinder extends ItemViewBinder<Accompany, LiveGroupAccompanyViewBinder.ViewHolder> {

    /**
     * Cover edge in pixels, 50dp converted once in the constructor and used for both width and
     * height of the resized image.
     */
    private int coverSize;
    /**
     * Overwritten by every onCreateViewHolder, so it stays null until the first holder is created;
     * loadCover casts it to Activity.
     */
    private Context mContext;

    /**
     * True labels the button as play, false as go-to-apply; also travels in each KtvPlayEvent.
     */
    private boolean playNow;
    private boolean deletable;

    /**
     * The single-argument form leaves rows non-deletable.
     */
    public LiveGroupAccompanyViewBinder(boolean playNow) {
        this(playNow, false);
    }

    public LiveGroupAccompanyViewBinder(boolean playNow, boolean deletable) {
        this.playNow = playNow;
        coverSize = ViewUtils.dpToPx(50);
        this.deletable = deletable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(
        @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ktv, parent, false);
        mContext = parent.getContext();
        ViewHolder holder = new ViewHolder(v, this, deletable, playNow);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,
        @NonNull Accompany accompany) {
        // Holders are reused, so the item is stored on each bind; the click and delete handlers
        // act on whichever item was bound last.
        holder.accompany = accompany;
        holder.tvName.setText(accompany.realmGet$name());
        holder.tvSinger.setText(accompany.realmGet$singer().name);
        loadCover(accompany.realmGet$singer().photoUrl, holder.ivCover);
        if (playNow) {
            holder.tvPlay.setText(R.string.ktv_play);
        } else {
            holder.tvPlay.setText(R.string.live_group_show_go_to_apply);
        }
        // Both visibilities are reset on every bind so a recycled row never keeps state from an
        // earlier item.
        holder.tvAudioLength.setVisibility(View.VISIBLE);
        holder.tvDescribe.setVisibility(View.GONE);
        holder.tvAudioLength.setText(accompany.realmGet$audio().getLength());
        // Both branches set visibility, so the score label is shown only for items whose
        // supportLct is true, even on recycled rows.
        if (accompany.supportLct()) {
            holder.tvScore.setVisibility(View.VISIBLE);
        } else {
            holder.tvScore.setVisibility(View.GONE);
        }
    }

    private void loadCover(String coverUrl, ImageView imageView) {
        // Skips the load before any holder has been created, or when the hosting activity is
        // destroyed (checked only on API 17+, where isDestroyed exists) or finishing.
        if (mContext == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
            && ((Activity) mContext).isDestroyed()) {
            return;
        }

        if (((Activity) mContext).isFinishing()) {
            return;
        }
        // Requests a coverSize square, centre-cropped image at high priority, caching the
        // transformed resource on disk; one placeholder drawable serves for both loading and
        // error.
        ImageLoader4.with(mContext).load(coverUrl)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.cover_holder)
            .error(R.drawable.cover_holder)
            .override(coverSize, coverSize)
            .centerCrop()
            .into(imageView);
    }

    /**
     * View fields are filled by the generated binding in ButterKnife.bind; mSquareService is
     * filled by the app component.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_singer) TextView tvSinger;
        @BindView(R.id.tv_audio_length) TextView tvAudioLength;
        @BindView(R.id.tv_describe) TextView tvDescribe;
        @BindView(R.id.tv_play) TextView tvPlay;
        @BindView(R.id.iv_delete) ImageView ivDelete;
        @BindView(R.id.fl_parent) FrameLayout flParent;
        @BindView(R.id.progress_bar) ProgressBar progressBar;
        @BindView(R.id.tv_progress) TextView tvProgress;
        @BindView(R.id.fl_progress) FrameLayout flProgress;
        @BindView(R.id.iv_cover) ImageView ivCover;
        @BindView(R.id.tv_have_sung) TextView tvHaveSung;
        @BindView(R.id.tv_score) TextView tvScore;

        Accompany accompany;
        Context mContext;
        @Inject public SquareService mSquareService;

        boolean deletable;
        boolean playNow;
        LiveGroupAccompanyViewBinder binder;

        public ViewHolder(View view, LiveGroupAccompanyViewBinder binder, boolean deletable,
            boolean playNow) {
            super(view);
            mContext = view.getContext();
            this.binder = binder;
            this.deletable = deletable;
            // Injection and binding must precede the listener setup, since tvPlay and flParent are
            // null until ButterKnife.bind runs.
            AppComponentHolder.getAppComponent().inject(this);
            ButterKnife.bind(this, view);
            this.playNow = playNow;
            tvPlay.setOnClickListener(this::onPlayClick);
            // The long-press listener is attached only for deletable lists, so other lists never
            // show the delete dialog.
            if (this.deletable) {
                flParent.setOnLongClickListener(this::onLongClick);
            }
        }

        private void onPlayClick(View view) {
            // Subscribers such as LiveGroupKtvMainActivity receive this; that activity finishes
            // itself on any KtvPlayEvent.
            EventBus.getDefault().post(new KtvPlayEvent(accompany, playNow));
        }

        private boolean onLongClick(View view) {
            showDeleteDialog();
            // Returning false reports the long press as not consumed.
            return false;
        }

        private void showDeleteDialog() {
            // The dialog lists a single delete entry, and choosing it deletes at once without a
            // further confirmation.
            new AlertDialog.Builder(mContext)
                .setItems(new String[]{mContext.getString(R.string.delete)}, (dialog, which) ->
                    onDeleteConfirmed(dialog, which))
                .show();
        }

        private void onDeleteConfirmed(DialogInterface dialog, int which) {
            // getAdapterPosition returns -1 when the holder is no longer tied to an adapter
            // position; the checks also skip stale indexes, e.g. position 3 with only 3 items
            // left.
            int position = ViewHolder.this.getAdapterPosition();
            List items = binder.getAdapter().getItems();
            if (position != -1 && items != null && !items.isEmpty() && position < items.size()
                && items.get(position) instanceof Accompany) {
                // The row is removed locally before the server request is sent.
                items.remove(position);
                binder.getAdapter().notifyItemRemoved(position);
                // The count runs to the end of the list: with 5 items and position 1 removed, 4
                // remain and positions 1 to 3 are rebound, since they shifted up by one.
                binder.getAdapter().notifyItemRangeChanged(position,
                    binder.getAdapter().getItemCount() - 1);
                deleteAccompany();
            }
        }

        private void deleteAccompany() {
            // Sends the id of the currently bound item; onResponse is empty, so the reply is not
            // acted on.
            mSquareService.deleteSungAccompany(accompany.realmGet$id())
                .subscribe(new ResponseCallback<DeleteResult>() {
                    @Override
                    public void onResponse(ApiResponse<DeleteResult> apiResponse) {
                    }
                });
        }

    }
}
