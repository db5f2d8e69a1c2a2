/*
 * Request body that wraps a list of string ids under the field ids.
 */
package com.obnetix.app.model.data.liveshow;

import java.util.List;

public class IdsRequest {
    public List<String> ids;

    public IdsRequest(List<String> ids) {
        this.ids = ids;
    }
}
