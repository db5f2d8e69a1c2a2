/*
 * Shows a user's recorded shows in a multitype list and lets the user open them or, optionally,
 * delete them. Binding fills the title, relative time and audience count, and stores the show id
 * as a tag on the row container. A tap enters the bound show. When deletion is allowed, a long
 * press opens a one-entry menu that sends a delete request. On a 200 reply the row is removed from
 * the shared FooterList and the adapter is notified, but only if the holder's position still holds
 * that show id. On a 403 reply the raw response goes to the account helper.
 */
package com.obnetix.app.ui.profile.multitype;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.show.Show;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.FooterList;
import com.pelmebex.bidding.HttpResponse;
import com.drakeet.multitype.ItemViewBinder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RetrofitCallback;
import com.pelmebex.bidding.TimeUtils;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class MyRecordingViewProvider extends ItemViewBinder<Show, MyRecordingViewProvider.ViewHolder> {
    /**
     * Read once in each holder's constructor, so a later change affects only holders created after
     * it.
     */
    public boolean allowDelete;

    /**
     * deleteRecording indexes this list by adapter position, so its order is expected to match the
     * adapter's; the id check there guards against a mismatch.
     */
    public FooterList list;

    public MyRecordingViewProvider(FooterList recordingList, boolean allowDelete) {
        this.allowDelete = allowDelete;
        list = recordingList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_my_recording, parent, false);
        return new ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Show show) {
        holder.show = show;
        // Empty or null titles are set to blank text explicitly, so a recycled row never keeps the
        // previous show's title.
        if (!TextUtils.isEmpty(show.title)) {
            holder.tvTitle.setText(show.title);
        } else {
            holder.tvTitle.setText("");
        }
        holder.tvTime.setText(TimeUtils.formatRelativeTimeFromString(show.createdAt));
        holder.tvAudiencesCount.setText(String.valueOf(show.audiencesCount));
        // The show id is read back by the long-click delete handler.
        holder.flParent.setTag(show.id);
    }

    public FooterList<Show> getList() {
        return list;
    }

    public boolean isAllowDelete() {
        return allowDelete;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_time) TextView tvTime;
        @BindView(R.id.tv_audiences_count) TextView tvAudiencesCount;
        @BindView(R.id.fl_parent) FrameLayout flParent;

        @Inject ApiUtils accountManager;
        @Inject SquareService squareService;

        public Show show;

        public MyRecordingViewProvider provider;

        public ViewHolder(MyRecordingViewProvider myRecordingViewProvider, View itemView) {
            super(itemView);
            this.provider = myRecordingViewProvider;
            // Injection must run before deleteRecording, which is the only place the injected
            // services are used.
            AppComponentHolder.getAppComponent().inject(this);
            ButterKnife.bind(this, itemView);

            flParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The show and the layout position are read at click time, so both reflect the
                    // current binding.
                    show.enterShow(v.getContext(), "profile", getLayoutPosition());
                }
            });

            // The long-click listener is attached only when deletion was allowed at the time the
            // holder was created.
            if (provider.isAllowDelete()) {
                flParent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The id comes from the tag written in onBindViewHolder. When the id is
                        // empty, returning false leaves the long press unconsumed and no menu
                        // opens.
                        String showId = (String) v.getTag();
                        boolean isIdValid = !TextUtils.isEmpty(showId);
                        if (isIdValid) {
                            showDeleteMenu(ViewHolder.this, v.getContext(), showId);
                        }
                        return isIdValid;
                    }
                });
            }
        }

        public static void showDeleteMenu(ViewHolder holder, Context context, String showId) {
            holder.openDeleteDialog(context, showId);
        }

        public static void requestDelete(ViewHolder holder, Context context, String showId) {
            holder.deleteRecording(context, showId);
        }

        public final void openDeleteDialog(final Context context, final String showId) {
            // The menu has a single item, so any selection requests deletion directly, with no
            // further confirmation.
            new AlertDialog.Builder(context).setItems(new String[]{CommonUtils.getString(R.string.delete)}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    requestDelete(ViewHolder.this, context, showId);
                }
            }).show();
        }

        public final void deleteRecording(final Context context, final String showId) {
            squareService
                    .deleteRecordingShow(showId)
                    .enqueue(new RetrofitCallback<okhttp3.ResponseBody>() {
                        @Override
                        public void onResponse(HttpResponse<ResponseBody> httpResponse) {
                            if (httpResponse.getCode() == 200) {
                                // The reply arrives asynchronously, so the row may have moved or
                                // been recycled since the long press. The next three checks
                                // confirm that this position still holds the same show before
                                // removing anything.
                                int position = getAdapterPosition();
                                if (position == RecyclerView.NO_POSITION) {
                                    return;
                                }
                                FooterList<Show> list = provider.getList();
                                if (position >= list.getSize()) {
                                    return;
                                }
                                if (!(list.getItem(position) instanceof Show)) {
                                    return;
                                }
                                if (!(((Show) list.getItem(position)).id.equals(showId))) {
                                    return;
                                }
                                // For example, with six items and the matching show at position 2,
                                // the item is removed, and rows 2 through 4 are then marked
                                // changed so they rebind.
                                list.removeItemAt(position);
                                RecyclerView.Adapter adapter = provider.getAdapter();
                                adapter.notifyItemRemoved(position);
                                // Rebinding the rows that shifted keeps the positions they pass to
                                // enterShow up to date.
                                adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
                            }
                            // This is checked separately from 200; any other status code is
                            // ignored.
                            if (httpResponse.getCode() == 403) {
                                accountManager.reportResponseMessage(httpResponse.getRawResponse());
                            }
                        }
                    });
        }
    }
}
