package com.obnetix.app.ui.webview;

import com.obnetix.app.model.js.JsMessageResponse;
import com.pelmebex.bidding.JsCallback;

import java.io.File;

/**
 * Answers the page after a capture is saved. Only the success flag and the message are sent; the
 * file is not.
 */
public class SquareWebViewFragment$JsBridgeClient$ImageSaveResponder implements SquareWebViewFragment.FileSaveCallback {
  public final SquareWebViewFragment$JsBridgeClient client;
  public final JsCallback function;

  public SquareWebViewFragment$JsBridgeClient$ImageSaveResponder(final SquareWebViewFragment$JsBridgeClient client, final JsCallback function) {
    this.client = client;
    this.function = function;
  }

  @Override
  public void onFileResult(boolean success, String message, File file) {
    this.function.respond(client.fragment.gson.toJson(new JsMessageResponse(success, message)));
  }
}
