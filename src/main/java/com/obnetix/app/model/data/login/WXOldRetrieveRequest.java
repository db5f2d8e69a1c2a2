/*
 * Request body with a single code field, which Gson serializes as code.
 */
package com.obnetix.app.model.data.login;

public class WXOldRetrieveRequest {
    public String code;

    public WXOldRetrieveRequest(String code) {
        this.code = code;
    }
}
