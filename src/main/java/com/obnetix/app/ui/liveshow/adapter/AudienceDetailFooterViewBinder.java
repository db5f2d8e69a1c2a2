/*
 * Renders the footer row below an audience list as a multitype ItemViewBinder. The footer text
 * depends only on how many entries the list shared at construction holds. The bound FooterItem
 * itself is never read.
 */
package com.obnetix.app.ui.liveshow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.liveshow.RoomTopAudience;
import com.obnetix.app.ui.liveshow.LiveShowAudiencePage;
import com.drakeet.multitype.ItemViewBinder;

import java.util.List;

public class AudienceDetailFooterViewBinder
        extends ItemViewBinder<LiveShowAudiencePage.FooterItem, AudienceDetailFooterViewBinder.ViewHolder> {

    /**
     * Kept as the caller's reference. Its size is read only at bind time, so the footer text
     * changes only when the footer is bound again.
     */
    public List<RoomTopAudience> audiences;

    public AudienceDetailFooterViewBinder(List<RoomTopAudience> audiences) {
        this.audiences = audiences;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_audience_detail_footer, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LiveShowAudiencePage.FooterItem item) {
        // For example, 99 entries show no_more, while 100 or more show the audience limit message.
        if (audiences.size() >= 100) {
            holder.mTvContent.setText(R.string.live_show_audiences_limit);
        } else {
            holder.mTvContent.setText(R.string.no_more);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
