/*
 * Binds the voice-chat record layout, whose views go straight into a parent supplied by the caller
 * rather than under a root of their own. inflate adds the layout's views to that parent and then
 * binds against the parent. As a result, the binding's root is the parent itself and is typed only
 * as View. bind can also be called directly on any view whose descendants carry these five IDs.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.view.SendMessageTabBar;
import com.obnetix.app.ui.voicechat.live.LiveRoomRecordStateView;

public final class CustomLiveVoiceChatRecordBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout recordContainer;

  @NonNull
  public final LiveRoomRecordStateView recordStateView;

  /**
   * The field types come from the casts in bind, so the views with these IDs must be of these
   * classes or bind throws ClassCastException.
   */
  @NonNull
  public final SendMessageTabBar sendMessageTabBar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView recordText;

  public CustomLiveVoiceChatRecordBinding(@NonNull View rootView,
      @NonNull FrameLayout recordContainer, @NonNull LiveRoomRecordStateView recordStateView,
      @NonNull SendMessageTabBar sendMessageTabBar, @NonNull TextView hintText,
      @NonNull TextView recordText) {
    this.rootView = rootView;
    this.recordContainer = recordContainer;
    this.recordStateView = recordStateView;
    this.sendMessageTabBar = sendMessageTabBar;
    this.hintText = hintText;
    this.recordText = recordText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form here; it needs a container, because the views are attached to
   * parent rather than returned detached.
   */
  @NonNull
  public static CustomLiveVoiceChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at runtime. This check fails early with the
    // message "parent", before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's views become
    // children of parent, and the returned view is not needed.
    inflater.inflate(R.layout.custom_live_voice_chat_record, parent);
    // Binding parent rather than a separate root makes getRoot return the caller's container. The
    // lookups then search all of parent's children, including any views that were there before
    // inflation.
    return bind(parent);
  }

  @NonNull
  public static CustomLiveVoiceChatRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // For example, if tv_hint is missing, the three views found before it are discarded, tv_record
    // is never searched, and the error names tv_hint.
    missingId: {
      id = R.id.fl_record_container;
      FrameLayout recordContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordContainer == null) {
        break missingId;
      }

      id = R.id.record_state_view;
      LiveRoomRecordStateView recordStateView = ViewBindings.findChildViewById(rootView, id);
      if (recordStateView == null) {
        break missingId;
      }

      id = R.id.send_message_tab_bar;
      SendMessageTabBar sendMessageTabBar = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageTabBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new CustomLiveVoiceChatRecordBinding(rootView, recordContainer, recordStateView,
          sendMessageTabBar, hintText, recordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
