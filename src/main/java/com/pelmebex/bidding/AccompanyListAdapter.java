/*
 * A list item binder that shows one accompaniment per row: the track name, the singer name and the
 * singer photo, loaded as a rounded square. The constructor works out the image size and the crop
 * and rounding transforms once, then injects the SquareService through the app component.
 * onCreateViewHolder inflates the item_ktv binding and onBindViewHolder fills it. When the binder
 * is built as deletable, a long press opens a one-entry dialog. Choosing delete removes the item
 * from the shared dataList, tells the adapter about the removal and the shifted rows, and then
 * asks SquareService to delete the item by id.
 */
package com.pelmebex.bidding;

import com.drakeet.multitype.ItemViewBinder;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.obnetix.app.databinding.ItemKtvBinding;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.ktv.book.viewbinder.AccompanyViewHolder;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public abstract class AccompanyListAdapter extends ItemViewBinder<AccompanyItem, AccompanyViewHolder> {
    public final int imageSize;
    @NotNull
    public final CenterCrop centerCrop;
    @NotNull
    public final RoundingType roundedCorners;
    @NotNull
    public final Fragment fragment;
    @NotNull
    public final List<AccompanyItem> dataList;
    public final boolean deletable;

    @Inject
    public SquareService squareService;

    public final void setSquareService(@NotNull SquareService squareService) {
        Intrinsics.checkNotNullParameter(squareService, "<set-?>");
        this.squareService = squareService;
    }

    public AccompanyListAdapter(
            @NotNull Fragment mHost,
            @NotNull List<AccompanyItem> mDataList,
            boolean deletable
    ) {
        this.fragment = mHost;
        this.dataList = mDataList;
        this.deletable = deletable;
        // 56dp in pixels, used as both the width and the height in loadImage, so each cover is
        // decoded as a square of this size.
        this.imageSize = CommonUtils.dpToPxInt(56f);
        this.centerCrop = new CenterCrop();
        // A 10dp radius on all four corners; loadImage applies it after centerCrop, so the
        // rounding is cut from the cropped square.
        this.roundedCorners = new RoundingType(CommonUtils.dpToPx(10f), 0, RoundingType.CornerType.ALL);

        // Must run before any delete, because getSquareService throws while the field is still
        // unset.
        AppComponentHolder.getAppComponent().inject(this);
    }

    public final void showDeleteDialog(AccompanyViewHolder holder, AccompanyItem item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        String deleteStr = CommonUtils.getString(com.obnetix.app.R.string.delete);
        Intrinsics.checkNotNullExpressionValue(deleteStr, "getString(...)");
        builder.setItems(
                new CharSequence[]{deleteStr},
                (dialog, which) -> {
                    // Reads the position when the click happens rather than when the row was
                    // bound, since earlier removals shift rows; the position is NO_POSITION when
                    // the holder no longer stands for a row.
                    int position = holder.getAbsoluteAdapterPosition();

                    if (position != RecyclerView.NO_POSITION) {
                        getDataList().remove(position);

                        getAdapter().notifyItemRemoved(position);
                        // Rows after the removed one have new indexes and are rebound. For
                        // example, removing index 1 and leaving 4 items rebinds 3 rows, starting
                        // at 1.
                        getAdapter().notifyItemRangeChanged(position, getAdapter().getItemCount() - position);

                        Accompany accompany = item.accompany;
                        Intrinsics.checkNotNullExpressionValue(accompany, "accompany");
                        // The server call comes after the local removal, so the row is gone
                        // whatever the request returns.
                        deleteAccompany(accompany);
                    }
                }
        ).show();
    }

    @Override
    @NotNull
    public AccompanyViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");

        ViewDataBinding binding = DataBindingUtil.inflate(inflater, com.obnetix.app.R.layout.item_ktv, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        ItemKtvBinding ktvBinding = (ItemKtvBinding) binding;

        return new AccompanyViewHolder(ktvBinding);
    }

    @Override
    public void onBindViewHolder(@NotNull AccompanyViewHolder holder, @NotNull AccompanyItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        holder.getBinding().name.setText(item.accompany.name);
        holder.getBinding().singer.setText(item.accompany.singer.name);

        String photoUrl = item.accompany.singer.photoUrl;
        Intrinsics.checkNotNullExpressionValue(photoUrl, "photoUrl");

        ImageView ivCover = holder.getBinding().cover;
        Intrinsics.checkNotNullExpressionValue(ivCover, "ivCover");
        loadImage(photoUrl, ivCover);

        // The listener is only attached when deletable is set; since that flag is fixed for the
        // binder, recycled holders never carry a listener from another mode.
        if (deletable) {
            holder.getBinding().parent.setOnLongClickListener(
                    v -> {
                        showDeleteDialog(holder, item);
                        // Returning false leaves the long click unconsumed, so other long-click
                        // handling on the view can still run.
                        return false;
                    }
            );
        }
    }

    public final void loadImage(String url, ImageView imageView) {
        // Loads at high priority and caches the transformed resource on disk. The same default
        // drawable serves as the placeholder and as the error image.
        ImageLoader4.with(fragment)
                .load(url)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(com.obnetix.app.R.drawable.album_video_accompany_default)
                .error(com.obnetix.app.R.drawable.album_video_accompany_default)
                .override(imageSize, imageSize)
                .transform(centerCrop, roundedCorners)
                .into(imageView);
    }

    @NotNull
    public final SquareService getSquareService() {
        SquareService squareService = this.squareService;
        if (squareService != null) return squareService;
        // Reached only when injection never set the field; it throws, naming the property
        // mSquareService.
        Intrinsics.throwUninitializedProperty("mSquareService");
        return null;
    }

    @NotNull
    public final Fragment getFragment() {
        return fragment;
    }

    @NotNull
    public final List<AccompanyItem> getDataList() {
        return dataList;
    }

    public final void deleteAccompany(Accompany accompany) {
        SquareService squareService1 = getSquareService();
        String id = accompany.id;
        Intrinsics.checkNotNullExpressionValue(id, "id");

        // Enqueued asynchronously. The callback only checks the response for null, so the outcome
        // changes nothing locally.
        squareService1.deleteSungAccompany(id).enqueue(new RetrofitCallback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull HttpResponse<ResponseBody> response) {
                Intrinsics.checkNotNullParameter(response, "response");
            }
        });
    }
}
