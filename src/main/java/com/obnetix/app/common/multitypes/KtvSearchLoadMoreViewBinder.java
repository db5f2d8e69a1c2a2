/*
 * Turns a NoMoreState item into a footer row of the search list. The multitype callbacks cast the
 * raw holder and item and pass them to typed methods. The row shows a spinner while loading, and
 * shows the feedback area only once loading has stopped with nothing more to load. Tapping the row
 * opens the feedback screen only while that area is visible.
 */
package com.obnetix.app.common.multitypes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.pelmebex.bidding.NoMoreState;
import com.obnetix.app.ViewUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.obnetix.app.ui.ktv.KtvFeedbackActivity;

/**
 * Binds the NoMoreState footer row of the KTV search list, with its progress bar and feedback
 * entry.
 */
public class KtvSearchLoadMoreViewBinder extends ItemViewBinder {

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return this.createViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts assume this binder is registered for NoMoreState items; any other type throws
        // ClassCastException.
        this.bindItem((ViewHolder) holder, (NoMoreState) item);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_ktv_feedback, parent, false);
        return new ViewHolder(view);
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull NoMoreState item) {
        ViewUtils.setVisible(holder.progressBar, item.isLoading());
        // Loading shows only the spinner; not loading with no more shows only feedback; not
        // loading with more hides both.
        if (!item.isLoading() && item.hasNoMore()) {
            holder.flFeedback.setVisibility(View.VISIBLE);
        } else {
            holder.flFeedback.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_parent)
        FrameLayout flParent;
        @BindView(R.id.pb)
        ProgressBar progressBar;
        @BindView(R.id.fl_feedback)
        FrameLayout flFeedback;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fields are null until bind runs, so it must come before the listener setup below.
            ButterKnife.bind(this, itemView);
            flParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reuses bindItem's visibility decision, so taps while loading or while more
                    // items remain do nothing.
                    if (flFeedback.getVisibility() == View.VISIBLE) {
                        KtvFeedbackActivity.start(v.getContext());
                    }
                }
            });
        }
    }
}
