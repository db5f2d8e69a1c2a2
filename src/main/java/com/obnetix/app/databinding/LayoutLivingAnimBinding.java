/*
 * A LinearLayout root with a single LiveWaveView child is exposed through this binding. Both
 * inflate overloads end in bind, which returns a binding only when the live_wave child is found
 * and otherwise throws a NullPointerException naming it.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LiveWaveView;

public final class LayoutLivingAnimBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LiveWaveView liveWave;

  public LayoutLivingAnimBinding(@NonNull LinearLayout rootView, @NonNull LiveWaveView liveWave) {
    this.rootView = rootView;
    this.liveWave = liveWave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivingAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // The three-argument form calls addView on the parent whenever attachToParent is true, so the
    // null parent here is paired with false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivingAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_living_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivingAnimBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With only one lookup, the block either returns or breaks with id equal to R.id.live_wave,
    // the only id the error can name.
    missingId: {
      id = R.id.live_wave;
      LiveWaveView liveWave = ViewBindings.findChildViewById(rootView, id);
      if (liveWave == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutLivingAnimBinding((LinearLayout) rootView, liveWave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
