/*
 * Binds the coterie publishing dialog layout, which holds a MagicIndicator, a ViewPager2 of pages,
 * a close icon and a completion label. inflate creates R.layout.dialog_feed_publish_coterie and
 * calls bind, which resolves the four child views by id and throws, naming the first absent one.
 * flParent is not looked up: it is the layout root, so root and flParent point to the same
 * FrameLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obnetix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogFeedPublishCoterieBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final ViewPager2 vpCoterie;

  public DialogFeedPublishCoterieBinding(@NonNull FrameLayout root, @NonNull FrameLayout flParent,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivClose, @NonNull TextView tvComplete,
      @NonNull ViewPager2 vpCoterie) {
    this.root = root;
    this.flParent = flParent;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.tvComplete = tvComplete;
    this.vpCoterie = vpCoterie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFeedPublishCoterieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedPublishCoterieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feed_publish_coterie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedPublishCoterieBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Taken by casting rootView, so this reference needs no lookup and cannot be missing. A root
      // that is not a FrameLayout throws ClassCastException before any child is checked.
      FrameLayout flParent = (FrameLayout) rootView;
      // The checks run indicator, iv_close, tv_complete, vp_coterie; if several views are missing,
      // the first in that order is named.
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.vp_coterie;
      ViewPager2 vpCoterie = ViewBindings.findChildViewById(rootView, id);
      if (vpCoterie == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as flParent, so both fields hold the same
      // view.
      return new DialogFeedPublishCoterieBinding((FrameLayout) rootView, flParent, indicator, ivClose,
          tvComplete, vpCoterie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
