/*
 * Handles one JS bridge call: handle checks the data through the fragment, then requests the
 * capture configs, whose result goes to onSaveImageResult. When the image was saved and a bitmap
 * exists, it is saved through ImageSaveResponder, which replies afterwards; otherwise the reply is
 * sent at once. Invalid data gets no reply at all.
 */
package com.obnetix.app.ui.webview;

import android.graphics.Bitmap;

import com.obnetix.app.model.js.JsMessageResponse;
import com.pelmebex.bidding.CallBackFunction;
import com.pelmebex.bidding.BridgeHandler;

public class SquareWebViewFragment$JsBridgeClient implements BridgeHandler {
  public final SquareWebViewFragment fragment;

  public SquareWebViewFragment$JsBridgeClient(final SquareWebViewFragment fragment) {
    this.fragment = fragment;
  }

  public final void onSaveImageResult(final CallBackFunction function, boolean isSaved, String message, Bitmap bitmap) {
    if (isSaved && bitmap != null) {
      SquareWebViewFragment.bridgeSaveCapture(fragment, bitmap, new SquareWebViewFragment$JsBridgeClient$ImageSaveResponder(this, function));
    } else {
      function.onCallBack(fragment.mGson.toJson(new JsMessageResponse(isSaved, message)));
    }
  }

  @Override
  public void handle(final String data, final CallBackFunction function) {
    if (SquareWebViewFragment.bridgeIsValidData(fragment, data)) {
      SquareWebViewFragment.bridgeGetCaptureConfigs(fragment, data,
          (isSaved, message, bitmap) -> {onSaveImageResult(function, isSaved, message, bitmap);});
    }
  }
}
