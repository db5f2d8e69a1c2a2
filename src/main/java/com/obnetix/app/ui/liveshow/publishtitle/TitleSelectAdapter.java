/*
 * RecyclerView adapter that shows one selectable title per LivePublishTitleSelectItem, with every
 * row using the same layout. onBindViewHolder stores the item in the holder, writes its title, and
 * picks the text colour and background from darkStyle and the item's selected flag. Each holder
 * registers one click handler when it is built, and that handler passes the holder's current item
 * to listener. Selection is therefore only reported to the listener; the adapter itself changes no
 * item.
 */
package com.obnetix.app.ui.liveshow.publishtitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;
import com.obnetix.app.fl9;
import kotlin.jvm.internal.Intrinsics;
import com.obnetix.app.model.data.liveshow.LivePublishTitleSelectItem;
import com.obnetix.app.my8;
import com.obnetix.app.ni5;
import androidx.annotation.NonNull;
import com.obnetix.app.xm0;
import com.obnetix.app.yf9;

import java.util.List;

public final class TitleSelectAdapter extends RecyclerView.Adapter<TitleSelectAdapter.TitleViewHolder> {

    @NonNull
    public final List<LivePublishTitleSelectItem> titleItems;
    @NonNull
    public final LivePublishTitleSelectLayout.OnItemSelectListener listener;
    public final boolean darkStyle;

    public TitleSelectAdapter(
            @NonNull List<LivePublishTitleSelectItem> titleItems,
            @NonNull LivePublishTitleSelectLayout.OnItemSelectListener listener,
            boolean darkStyle) {

        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.titleItems = titleItems;
        this.listener = listener;
        this.darkStyle = darkStyle;
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView attaches the row itself; viewType is ignored
        // since every row uses this layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_live_publish_title_select, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");

        return new TitleViewHolder(itemView, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        LivePublishTitleSelectItem item = titleItems.get(position);
        // Set before styling so that a later click on this recycled holder reports this position's
        // item, not the one bound before.
        holder.setItem(item);

        holder.getTvTitle2().setText(item.getTitle());
        // Every branch sets both text colour and background, because a recycled view keeps the
        // styling of its previous item. Colours are ARGB ints: -1 is 0xFFFFFFFF, opaque white, and
        // 0xff666666 is opaque grey. Dark style always uses white text and switches only between
        // selector_rc_red_gradient and shape_rc_black30. Light style uses white text on
        // selector_rc_red_gradient when selected and grey text on shape_rc_stroke_c9 otherwise.
        if (darkStyle) {
            holder.getTvTitle2().setTextColor(-1);
            if (item.getSelected()) {
                holder.getTvTitle2().setBackgroundResource(R.drawable.selector_rc_red_gradient);
            } else {
                holder.getTvTitle2().setBackgroundResource(R.drawable.shape_rc_black30);
            }
        } else {
            if (item.getSelected()) {
                holder.getTvTitle2().setTextColor(-1);
                holder.getTvTitle2().setBackgroundResource(R.drawable.selector_rc_red_gradient);
            } else {
                holder.getTvTitle2().setTextColor(0xff666666);
                holder.getTvTitle2().setBackgroundResource(R.drawable.shape_rc_stroke_c9);
            }
        }
    }

    @Override
    public int getItemCount() {
        return titleItems.size();
    }

    public static final class TitleViewHolder extends RecyclerView.ViewHolder {

        /**
         * Single-entry property array; getTvTitle2 passes properties[0] to
         * tvTitleDelegate.getValue when it resolves the title view.
         */
        public static final ni5<Object>[] properties = {fl9.Wwwwwwwwwwwwww(
                new my8(TitleViewHolder.class, "tvTitle", "getTvTitle()Landroid/widget/TextView;", 0))
        };

        @NonNull
        public final yf9 tvTitleDelegate = xm0.Wwwwwwwwww(this, R.id.tv_title);
        public LivePublishTitleSelectItem item;

        public TitleViewHolder(
                @NonNull View itemView,
                @NonNull LivePublishTitleSelectLayout.OnItemSelectListener onTitleSelectListener) {
            super(itemView);

            Intrinsics.checkNotNullParameter(itemView, "itemView");
            Intrinsics.checkNotNullParameter(onTitleSelectListener, "onTitleSelectListener");

            TitleViewHolder holder = this;
            // Registered once per holder. The lambda calls holder.getItem() at click time, so it
            // follows every rebind, and a click before the first bind reaches getItem's
            // uninitialized-property exception.
            getTvTitle2().setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(onTitleSelectListener, "$onTitleSelectListener");
                Intrinsics.checkNotNullParameter(holder, "this$0");

                onTitleSelectListener.onItemSelected(holder.getItem());
            });
        }

        public final void setItem(@NonNull LivePublishTitleSelectItem livePublishTitleSelectItem) {
            Intrinsics.checkNotNullParameter(livePublishTitleSelectItem, "<set-?>");
            this.item = livePublishTitleSelectItem;
        }

        @NonNull
        public final TextView getTvTitle2() {
            // The cast needs R.id.tv_title in the row layout to be a TextView; any other view type
            // throws ClassCastException.
            return (TextView) this.tvTitleDelegate.getValue(this, properties[0]);
        }

        /**
         * Until setItem has run, the field is null and control goes to Intrinsics.throwUninitializedPropertyAccessException("item")
         * instead of returning an item.
         */
        @NonNull
        public final LivePublishTitleSelectItem getItem() {
            LivePublishTitleSelectItem selectItem = this.item;
            if (selectItem != null) {
                return selectItem;
            }
            Intrinsics.throwUninitializedPropertyAccessException("item");
            return null;
        }
    }
}
