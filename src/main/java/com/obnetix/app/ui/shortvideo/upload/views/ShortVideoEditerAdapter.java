/*
 * Backs the edit view's thumbnail strip with an in-memory list of frame bitmaps, one item per
 * bitmap. Each item is bound into an ImageView through ImageLoader4 with a center-crop transform
 * and no disk caching. replaceBitmaps, insertBitmap and clearBitmaps change the list and notify
 * the RecyclerView so it rebinds.
 */
package com.obnetix.app.ui.shortvideo.upload.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.obnetix.app.R;
import com.pelmebex.bidding.BitmapRequest;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RoundingType;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoEditerAdapter extends RecyclerView.Adapter<ShortVideoEditerAdapter.ViewHolder> {
    public Activity activity;
    public ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public RoundingType leftBorder;
    public RoundingType rightBorder;
    public CenterCrop cropTransform;


    public ShortVideoEditerAdapter(Context context) {
        // The activity resolved from the context scopes every ImageLoader4 load in
        // onBindViewHolder.
        this.activity = CommonUtils.getActivity(context);
        leftBorder = new RoundingType(CommonUtils.getDimenPixelOffset(R.dimen.video_range_slider_border_corners), 0, RoundingType.CornerType.LEFT);
        rightBorder = new RoundingType(CommonUtils.getDimenPixelOffset(R.dimen.video_range_slider_border_corners), 0, RoundingType.CornerType.RIGHT);
        cropTransform = new CenterCrop();
    }

    public void replaceBitmaps(List<Bitmap> list) {
        // Clears before adding so the list holds exactly the given bitmaps; a full data-set change
        // is then signalled.
        bitmaps.clear();
        bitmaps.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbView;
        public final FrameLayout parentLayout;
        public final View crossLine;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.iv_thumb);
            parentLayout = itemView.findViewById(R.id.fl_parent);
            crossLine = itemView.findViewById(R.id.cross_line);
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Clearing the drawable on recycle stops a reused holder from showing an old frame until
        // its new load lands.
        holder.thumbView.setImageDrawable(null);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tc_video_editer, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bitmap is already in memory, so DiskCacheStrategy.NONE keeps each frame out of the
        // disk cache; the shared CenterCrop fills the thumbnail slot.
        BitmapRequest<Drawable> Request = ImageLoader4.with(activity).load(bitmaps.get(position)).diskCacheStrategy(DiskCacheStrategy.NONE);

        Request.transform(cropTransform);

        Request.into(holder.thumbView);

    }

    public void clearBitmaps() {
        bitmaps.clear();
        notifyDataSetChanged();
    }

    public void insertBitmap(int index, Bitmap bitmap) {
        bitmaps.add(bitmap);
        notifyItemInserted(index);
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }
}
