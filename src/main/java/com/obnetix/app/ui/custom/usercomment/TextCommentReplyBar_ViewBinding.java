/*
 * Connects TextCommentReplyBar to its input bar, text field, input mirror, comment mirror, send
 * and send-mirror views. Clicks on the input mirror, send and send-mirror views go through
 * debounced listeners to the bar's onViewClicked. Those three views are also kept in fields so
 * that unbind can remove their listeners. unbind clears every field and throws if it is called a
 * second time.
 */
package com.obnetix.app.ui.custom.usercomment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public final class TextCommentReplyBar_ViewBinding implements Unbinder {
  public TextCommentReplyBar target;

  public View flCommentsInputMirrorView;

  public View tvSendView;

  public View tvSendMirrorView;

  @UiThread
  public TextCommentReplyBar_ViewBinding(TextCommentReplyBar target) {
    // Uses the bar itself as the root for the lookups, for when the bar's own hierarchy holds
    // these ids.
    this(target, target);
  }

  @UiThread
  public TextCommentReplyBar_ViewBinding(final TextCommentReplyBar target, View source) {
    this.target = target;

    View view;
    target.inputBarView = Utils.findRequiredViewAsType(source, R.id.fl_comments_send_bar, "field 'inputBarView'", FrameLayout.class);
    target.etInputBar = Utils.findRequiredViewAsType(source, R.id.et_input_bar, "field 'etInputBar'", EditText.class);
    // findRequiredView followed by castView keeps the untyped view for the listener while still
    // checking its type; the error message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.fl_comments_input_mirror, "field 'flCommentsInputMirror' and method 'onViewClicked'");
    target.flCommentsInputMirror = Utils.castView(view, R.id.fl_comments_input_mirror, "field 'flCommentsInputMirror'", FrameLayout.class);
    flCommentsInputMirrorView = view;
    // All three listeners call the same onViewClicked and pass the clicked view, so the bar can
    // tell the three sources apart.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentsMirror = Utils.findRequiredViewAsType(source, R.id.tv_comments_mirror, "field 'tvCommentsMirror'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_mirror, "field 'tvSendMirror' and method 'onViewClicked'");
    target.tvSendMirror = Utils.castView(view, R.id.tv_send_mirror, "field 'tvSendMirror'", TextView.class);
    tvSendMirrorView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TextCommentReplyBar target = this.target;
    // The second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputBarView = null;
    target.etInputBar = null;
    target.flCommentsInputMirror = null;
    target.tvCommentsMirror = null;
    target.tvSend = null;
    target.tvSendMirror = null;

    // Removing the listeners drops the anonymous listeners, which capture target, so the views no
    // longer hold the bar.
    flCommentsInputMirrorView.setOnClickListener(null);
    flCommentsInputMirrorView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvSendMirrorView.setOnClickListener(null);
    tvSendMirrorView = null;
  }
}
