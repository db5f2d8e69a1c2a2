/*
 * Feeds a RecyclerView from a mixed List<Object> held by reference and read on every call.
 * getItemViewType maps each element's class to a layout ID, onCreateViewHolder inflates that same
 * layout and picks a holder, and onBindViewHolder casts the element at the position back to its
 * class. Headers span three grid columns and the other items span one. Image loads run only while
 * the fragment is added.
 */
package com.obnetix.app.ui.main.adapter;

import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.AppSettingsHelper;
import com.obnetix.app.CropType;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.ImageUtils;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.livegroup.LiveGroupPortalConfig;
import com.obnetix.app.model.data.show.LiveShow;
import com.obnetix.app.model.data.show.NearbyLiveShow;
import com.obnetix.app.ui.custom.OnlineUsersPreview;
import com.obnetix.app.ui.custom.SquareImageView;

import java.util.List;

public class MainNearbyAdapter extends RecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, not a copy. Any element that is not a header marker or
     * LiveGroupPortalConfig is bound as a NearbyLiveShow, so other types fail with a
     * ClassCastException at bind time.
     */
    private List<Object> mDataList;
    private Fragment fragment;
    private int itemSize;
    private CropType roundedTransform;
    private int lastItemPaddingBottom;
    private int horizontalPadding;
    private int itemPaddingBottom;

    public MainNearbyAdapter(Fragment f, List<Object> dataList) {
        super();
        fragment = f;
        mDataList = dataList;
        // Three equal cells fit the screen width after subtracting four 4dp gaps. For example,
        // with a 1080px screen and dp(4) = 12, (1080 - 48) / 3 = 344px. Integer division drops any
        // remainder.
        itemSize = (ViewUtils.getScreenWidth() - ViewUtils.dp(4.0F) * 4) / 3;
        lastItemPaddingBottom = ViewUtils.dp(30.0F);
        horizontalPadding = ViewUtils.dp(2.0F);
        itemPaddingBottom = ViewUtils.dp(4.0F);
        // One transform instance is shared by the cover loads of both show and portal rows.
        roundedTransform = new CropType(10, 0, CropType.CornerType.ALL);
    }

    public static class TitleHeaderItem {
        /**
         * The only constructor always overwrites this default.
         */
        public int title = R.string.main_living;

        public TitleHeaderItem(int title) {
            this.title = title;
        }

        public void setTitle(@StringRes int title) {
            this.title = title;
        }

        @Override
        public int hashCode() {
            // The hash is the string resource ID itself.
            return title;
        }
    }

    /**
     * Marker with no data; only its class matters, selecting the location header layout and a
     * full-row span.
     */
    public static class LocationHeaderItem {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.item_main_nearby_location_header) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_main_nearby_location_header, parent, false);
            return new LocationHeaderHolder(view);
        } else if (viewType == R.layout.item_main_nearby_title_header) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_nearby_title_header, parent, false);
            return new TitleHeaderHolder(view);
        } else if (viewType == R.layout.item_live_group_portal) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_group_portal, parent, false);
            return new PortalHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_nearby, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TitleHeaderHolder) {
            TitleHeaderHolder h = (TitleHeaderHolder) holder;
            TitleHeaderItem item = (TitleHeaderItem) mDataList.get(position);
            h.tvTitle.setText(item.title);
        }

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder h = (ItemViewHolder) holder;
            NearbyLiveShow nearbyShow = (NearbyLiveShow) mDataList.get(position);
            LiveShow item = nearbyShow.liveShow;
            h.tvGeoInfo.setText(nearbyShow.geoInfo);
            h.tvName.setText(item.creator.name);
            // When the fragment is not added, no images load, and a recycled holder keeps the
            // images of its previous item.
            if (fragment.isAdded()) {
                ImageUtils.load(item.creator.levelIconUrl, h.ivLevel);
                ImageLoader4.with(fragment)
                        .load(item.creator.photoUrl)
                        .override(itemSize, itemSize)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .centerCrop()
                        .placeholder(R.drawable.live_holder)
                        .transform(roundedTransform)
                        .into(h.ivCover);

                // Clearing the drawable when the URL is null or empty stops a recycled row from
                // showing an earlier item's tag.
                if (TextUtils.isEmpty(nearbyShow.tagUrl)) {
                    h.ivTag.setImageDrawable(null);
                } else {
                    ImageLoader4.with(fragment)
                            .load(nearbyShow.tagUrl)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(h.ivTag);
                }
            }
            bindItemClick(h.llParent, holder);
            // The last item gets extra bottom padding
            if (mDataList.isEmpty() || position != mDataList.size() - 1) {
                h.llParent.setPadding(horizontalPadding, 0, horizontalPadding, itemPaddingBottom);
            } else {
                h.llParent.setPadding(horizontalPadding, 0, horizontalPadding, lastItemPaddingBottom);
            }
        }

        if (holder instanceof PortalHolder) {
            PortalHolder h = (PortalHolder) holder;
            LiveGroupPortalConfig item = (LiveGroupPortalConfig) mDataList.get(position);
            h.tvGeoInfo.setText(item.city);
            // The are_playing string is formatted with the online user count.
            h.tvDescription.setText(ViewUtils.getString(R.string.are_playing, item.onlineUsersCount));
            h.tvName.setText(item.name);
            h.onlineUsers.setData(item.onlineUsers);
            if (fragment.isAdded()) {
                ImageUtils.load(item.tagUrl, h.ivTag);
                ImageLoader4.with(fragment)
                        .load(item.iconUrl)
                        .override(itemSize, itemSize)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .centerCrop()
                        .placeholder(R.drawable.live_holder)
                        .transform(roundedTransform)
                        .into(h.ivCover);
            }
            bindItemClick(h.llParent, holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // attaches.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Headers take the whole row of three columns
                    Object o = mDataList.get(position);
                    if (o instanceof TitleHeaderItem || o instanceof LocationHeaderItem) {
                        // This returns a fixed 3 and does not read the grid's span count.
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = mDataList.get(position);
        if (item instanceof LocationHeaderItem) {
            return R.layout.item_main_nearby_location_header;
        } else if (item instanceof TitleHeaderItem) {
            return R.layout.item_main_nearby_title_header;
        } else if (item instanceof LiveGroupPortalConfig) {
            return R.layout.item_live_group_portal;
        }

        return R.layout.item_main_nearby;
    }

    public static class TitleHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.top_margin)
        View topMargin;

        public TitleHeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Hidden once per holder at creation, so no title row in this adapter ever shows the
            // top margin.
            topMargin.setVisibility(View.GONE);
        }
    }

    public static class PortalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        SquareImageView ivCover;
        @BindView(R.id.online_users)
        OnlineUsersPreview onlineUsers;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_geo_info)
        TextView tvGeoInfo;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public PortalHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static public class LocationHeaderHolder extends RecyclerView.ViewHolder {
        /**
         * The button opens the system location settings from the button's own context. It needs no
         * per-position data, so it is set once here.
         */
        @BindView(R.id.btn_go_to_set)
        Button mBtnGoToSet;

        public LocationHeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mBtnGoToSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppSettingsHelper.openLocationSettings(view.getContext());
                }
            });
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ButterKnife.bind in the constructor; onBindViewHolder writes the
         * NearbyLiveShow data into these fields.
         */
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_geo_info)
        TextView tvGeoInfo;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.iv_level)
        ImageView ivLevel;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
