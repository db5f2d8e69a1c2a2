/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself becomes the binding root and the single text view is found beneath it. Callers either use
 * inflate to add and bind in one step, or call bind on a parent that already holds the views.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutChatVoiceRecordBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView recordText;

  public LayoutChatVoiceRecordBinding(@NonNull View rootView, @NonNull TextView recordText) {
    this.rootView = rootView;
    this.recordText = recordText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent, and the layout's views have nowhere else
    // to go, so this fails early with an exception named "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_chat_voice_record, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutChatVoiceRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_record;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      return new LayoutChatVoiceRecordBinding(rootView, recordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
