/*
 * Web-page reply pairing the success flag with a free-text message.
 */
package com.obnetix.app.model.js;

public class JsMessageResponse extends JsBaseResponse {

    public String message;

    public JsMessageResponse(boolean successParam, String messageParam) {
        super(successParam);
        message = messageParam;
    }

}
