/*
 * Connects a SquareWebViewFragment to the views under a given root. The constructor looks up the
 * web view, its parent frame, the card, and the loading and load-failure frames by id, and stores
 * them on the fragment. It also routes refresh-button clicks through a debounced listener to
 * onViewClicked. unbind undoes all of this once, and a second call throws.
 */
package com.obnetix.app.ui.webview;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.jsbridge.BridgeWebView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class SquareWebViewFragment_ViewBinding implements Unbinder {
  public SquareWebViewFragment target;

  public View btnRefreshView;

  @UiThread
  public SquareWebViewFragment_ViewBinding(final SquareWebViewFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", BridgeWebView.class);
    target.mFlWebViewParent = Utils.findRequiredViewAsType(source, R.id.fl_webview_parent, "field 'mFlWebViewParent'", FrameLayout.class);
    target.mCardParent = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'mCardParent'", CardView.class);
    target.mFlLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'mFlLoading'", FrameLayout.class);
    target.mFlLoadFail = Utils.findRequiredViewAsType(source, R.id.fl_load_fail, "field 'mFlLoadFail'", FrameLayout.class);
    // The button is kept here rather than on the fragment because unbind needs it to remove the
    // listener.
    btnRefreshView = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
    btnRefreshView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind stops at the check above.
    this.target = null;

    target.mWebView = null;
    target.mFlWebViewParent = null;
    target.mCardParent = null;
    target.mFlLoading = null;
    target.mFlLoadFail = null;

    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
  }
}
