/*
 * Holds direct references to the views of the album caption row so callers skip repeated id
 * lookups. Both inflate methods build the layout and pass its root to bind. bind looks up six
 * child views by id, then builds the binding, and aborts with an exception if any child is absent.
 * The root must be a LinearLayout, and it is stored twice, as rootView and as parent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAlbumCaptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText caption;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView move;

  @NonNull
  public final RoundedImageView photo;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final LinearLayout item;

  /**
   * Same object as rootView, since bind casts the root to LinearLayout for both fields.
   */
  @NonNull
  public final LinearLayout parent;

  public ItemAlbumCaptionBinding(@NonNull LinearLayout rootView, @NonNull EditText caption,
      @NonNull ImageView delete, @NonNull ImageView move, @NonNull RoundedImageView photo,
      @NonNull LinearLayout add, @NonNull LinearLayout item, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.caption = caption;
    this.delete = delete;
    this.move = move;
    this.photo = photo;
    this.add = add;
    this.item = item;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching. The parent is passed only so the root gets
    // layout params from it, and inflate then returns the layout's own root instead of the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.item_album_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumCaptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup so that after a break it still holds the id that was not found.
    // For example, if et_caption and iv_delete exist but iv_move does not, the block exits with id
    // equal to R.id.iv_move and the message names that resource.
    missingId: {
      id = R.id.et_caption;
      EditText caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The root needs no lookup. A root of any other type fails this cast with ClassCastException
      // rather than the missing-view exception below.
      LinearLayout parent = (LinearLayout) rootView;

      return new ItemAlbumCaptionBinding((LinearLayout) rootView, caption, delete, move, photo, add,
          item, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
