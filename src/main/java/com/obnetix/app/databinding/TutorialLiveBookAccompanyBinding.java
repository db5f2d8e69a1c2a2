/*
 * Binds the tutorial_live_book_accompany layout, exposing only its LinearLayout root, with no
 * child views looked up. inflate creates the tree and passes it to bind, which rejects null and
 * casts the root. Binding therefore fails only on null or on a root that is not a LinearLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class TutorialLiveBookAccompanyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public TutorialLiveBookAccompanyBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TutorialLiveBookAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialLiveBookAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tutorial_live_book_accompany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialLiveBookAccompanyBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time and a null cast would pass, so without this check the
    // binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TutorialLiveBookAccompanyBinding((LinearLayout) rootView);
  }
}
