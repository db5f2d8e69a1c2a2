/*
 * Base reply to the web page, holding a success flag.
 */
package com.obnetix.app.model.js;

import com.google.gson.Gson;

public class JsBaseResponse {
    public boolean success;

    public JsBaseResponse(boolean successParam) {
        success = successParam;
    }

    /**
     * Gson serializes the runtime class, so fields added by subclasses are included too.
     */
    public String toJson(Gson gson) {
        return gson.toJson(this);
    }

}
