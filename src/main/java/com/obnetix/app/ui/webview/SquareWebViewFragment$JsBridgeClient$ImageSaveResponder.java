/*
 * Turns a file-save result into a JS bridge reply: onFileResult serializes the success flag and
 * message as a JsMessageResponse with the fragment's mGson and passes that JSON to the stored
 * callback. The saved File is not part of the reply.
 */
package com.obnetix.app.ui.webview;

import com.obnetix.app.model.js.JsMessageResponse;
import com.pelmebex.bidding.CallBackFunction;

import java.io.File;

public class SquareWebViewFragment$JsBridgeClient$ImageSaveResponder implements SquareWebViewFragment.FileSaveCallback {
  public final SquareWebViewFragment$JsBridgeClient client;
  public final CallBackFunction function;

  public SquareWebViewFragment$JsBridgeClient$ImageSaveResponder(final SquareWebViewFragment$JsBridgeClient client, final CallBackFunction function) {
    this.client = client;
    this.function = function;
  }

  @Override
  public void onFileResult(boolean success, String message, File file) {
    this.function.onCallBack(client.fragment.mGson.toJson(new JsMessageResponse(success, message)));
  }
}
