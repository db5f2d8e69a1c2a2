package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsFragmentChasingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EvsLayoutBaseRecyclerviewBinding recBaseChasing;

  public EvsFragmentChasingBinding(@NonNull FrameLayout rootView, @NonNull EvsLayoutBaseRecyclerviewBinding recBaseChasing) {
    this.rootView = rootView;
    this.recBaseChasing = recBaseChasing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentChasingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentChasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_fragment_chasing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentChasingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recBaseChasing;
      View recBaseChasing = ViewBindings.findChildViewById(rootView, id);
      if (recBaseChasing == null) {
        break missingId;
      }
      EvsLayoutBaseRecyclerviewBinding binding_recBaseChasing = EvsLayoutBaseRecyclerviewBinding.bind(recBaseChasing);

      return new EvsFragmentChasingBinding((FrameLayout) rootView, binding_recBaseChasing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
