package com.pelmebex.bidding;

import android.net.Uri;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.obnetix.app.model.data.selectphoto.AddMoreImage;
import com.obnetix.app.model.db.UserPhoto;
import com.obnetix.app.ui.custom.selectphoto.ImageTouchCallback;
import com.obnetix.app.ui.custom.selectphoto.PhotoSettingView;
import com.obnetix.app.ui.custom.selectphoto.binder.AbsPhotoSelectViewBinder;
import com.obnetix.app.ui.custom.selectphoto.binder.AddMoreImageProvider;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Drives a photo grid: the photos in their order, then an add tile while fewer than
 * getMaxPhotoCount() photos are shown. Photos are reordered by drag (ImageTouchCallback); the
 * item binders ask the presenter whether a position can be dragged and how its settings overlay
 * looks, and hand clicks on a photo, its delete and its edit control back to it.
 */
public abstract class BasePhotoPresenter implements PhotoSelectListener {

    /** Used when the grid's layout does not name a layout manager. */
    private static final int SPAN_COUNT = 3;

    @NotNull
    public final RecyclerView recyclerView;

    /** The shown photos (LocalMedia, Uri or UserPhoto), in grid order. */
    @NotNull
    public final List<Object> photos = new ArrayList<>();

    private final AddMoreImage addMoreImage = new AddMoreImage();

    /** The adapter's items: a live view of photos, followed by the add tile while there is room. */
    private final List<Object> gridItems = new AbstractList<Object>() {
        @Override
        public Object get(int index) {
            return index < photos.size() ? photos.get(index) : addMoreImage;
        }

        @Override
        public int size() {
            return photos.size() < getMaxPhotoCount() ? photos.size() + 1 : photos.size();
        }
    };

    private final MultiTypeAdapter adapter = new MultiTypeAdapter(gridItems);

    public BasePhotoPresenter(@NotNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** Registers the item binders and attaches the adapter and the drag helper to the grid. */
    public void setup() {
        adapter.register(LocalMedia.class, new LocalMediaBinder(this));
        adapter.register(UserPhoto.class, new UserPhotoBinder(this));
        adapter.register(Uri.class, new UriBinder(this));
        adapter.register(AddMoreImage.class, new AddMoreImageProvider(() -> {
            onAddButtonClick();
            return Unit.INSTANCE;
        }));
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), SPAN_COUNT));
        }
        recyclerView.setAdapter(adapter);
        new ItemTouchHelper(new ImageTouchCallback(this)).attachToRecyclerView(recyclerView);
    }

    @NotNull
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    public int getPhotoCount() {
        return photos.size();
    }

    /** The grid itself sets no cap; a subclass whose photo source has a limit returns it. */
    public int getMaxPhotoCount() {
        return Integer.MAX_VALUE;
    }

    public void addItem(@NotNull Object item) {
        photos.add(item);
        adapter.notifyDataSetChanged();
    }

    public void replaceItem(int position, @NotNull Object item) {
        photos.set(position, item);
        adapter.notifyDataSetChanged();
    }

    public void removeItem(Object item) {
        if (photos.remove(item)) {
            adapter.notifyDataSetChanged();
        }
    }

    public void removeItemAt(int position) {
        if (position >= 0 && position < photos.size()) {
            photos.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    public void removeFromSelection(@NotNull Collection<?> items) {
        photos.removeAll(items);
        adapter.notifyDataSetChanged();
    }

    /** Replaces every photo with items. */
    public void resetItems(@NotNull List<?> items) {
        photos.clear();
        photos.addAll(items);
        adapter.notifyDataSetChanged();
    }

    /** Moves a photo while it is dragged; the add tile is no drop place. */
    @Override
    public boolean onItemMoved(int fromPosition, int toPosition) {
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= photos.size() || toPosition >= photos.size()) {
            return false;
        }
        photos.add(toPosition, photos.remove(fromPosition));
        adapter.notifyItemMoved(fromPosition, toPosition);
        onSelectionChanged();
        return true;
    }

    @Override
    public void onDragStarted(@NotNull RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onDragEnded(@NotNull RecyclerView.ViewHolder viewHolder) {
    }

    /** Whether the photo at position may be picked up for a drag. */
    public abstract boolean canDrag(int position);

    /** Shows the settings overlay (main-photo label, delete, edit) of the photo at position. */
    public abstract void bindPhotoSetting(int position, @NotNull PhotoSettingView photoSettingView);

    public abstract void onItemClick(int position);

    public abstract void onDelete(int position);

    public abstract void onEdit(int position);

    public abstract void onAddButtonClick();

    /** Called after the photos' order changed by a drag. */
    public abstract void onSelectionChanged();

    static final class UserPhotoBinder extends AbsPhotoSelectViewBinder<UserPhoto> {
        UserPhotoBinder(@NotNull BasePhotoPresenter manager) {
            super(manager);
        }

        @NotNull
        @Override
        public String getImageUrl(@NotNull UserPhoto item) {
            return item.getPhotoUrl();
        }
    }

    /** A picked file not uploaded yet, loaded from its uri. */
    static final class UriBinder extends AbsPhotoSelectViewBinder<Uri> {
        UriBinder(@NotNull BasePhotoPresenter manager) {
            super(manager);
        }

        @NotNull
        @Override
        public String getImageUrl(@NotNull Uri item) {
            return item.toString();
        }
    }
}
