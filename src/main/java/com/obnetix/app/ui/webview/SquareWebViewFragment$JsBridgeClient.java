package com.obnetix.app.ui.webview;

import android.graphics.Bitmap;

import com.obnetix.app.model.js.JsMessageResponse;
import com.pelmebex.bidding.JsCallback;
import com.pelmebex.bidding.JsMessageHandler;

public class SquareWebViewFragment$JsBridgeClient extends JsMessageHandler {
  public final SquareWebViewFragment fragment;

  public SquareWebViewFragment$JsBridgeClient(final SquareWebViewFragment fragment) {
    super();
    this.fragment = fragment;
  }

  /**
   * The save step runs only when the image was reported saved and a bitmap exists. Otherwise the
   * page gets its answer straight away.
   */
  public final void onSaveImageResult(final JsCallback function, boolean isSaved, String message, Bitmap bitmap) {
    if (isSaved && bitmap != null) {
      SquareWebViewFragment.bridgeSaveCapture(fragment, bitmap, new SquareWebViewFragment$JsBridgeClient$ImageSaveResponder(this, function));
    } else {
      function.respond(fragment.gson.toJson(new JsMessageResponse(isSaved, message)));
    }
  }

  @Override
  public void dispatchJsMessage(final String data, final JsCallback function) {
    // Data that fails validation gets no reply, so the JS callback is never called.
    if (SquareWebViewFragment.bridgeIsValidData(fragment, data)) {
      SquareWebViewFragment.bridgeGetCaptureConfigs(fragment, data,
          (isSaved, message, bitmap) -> {onSaveImageResult(function, isSaved, message, bitmap);});
    }
  }
}
