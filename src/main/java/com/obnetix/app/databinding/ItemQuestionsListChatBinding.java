/*
 * Binds item_questions_list_chat, whose LinearLayout root holds a RecyclerView.
 * llQuestionsListContent is the root itself rather than a child, so only rv_hot_questions is
 * resolved by id and can cause the missing-view exception. The inflate overloads build the views
 * and pass the root to bind.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemQuestionsListChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; it is never separately searched for.
   */
  @NonNull
  public final LinearLayout llQuestionsListContent;

  @NonNull
  public final RecyclerView rvHotQuestions;

  public ItemQuestionsListChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQuestionsListContent, @NonNull RecyclerView rvHotQuestions) {
    this.rootView = rootView;
    this.llQuestionsListContent = llQuestionsListContent;
    this.rvHotQuestions = rvHotQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionsListChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionsListChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_questions_list_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionsListChatBinding bind(@NonNull View rootView) {
    // Cast first, before the lookup; a root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout llQuestionsListContent = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_hot_questions;
      // The search covers the descendants of the root, so the RecyclerView may sit at any depth
      // below it, but it cannot be the root itself.
      RecyclerView rvHotQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvHotQuestions == null) {
        break missingId;
      }

      return new ItemQuestionsListChatBinding((LinearLayout) rootView, llQuestionsListContent,
          rvHotQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
