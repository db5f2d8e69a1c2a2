/*
 * Request body carrying a list of show ids under the "ids" key.
 */
package com.obnetix.app.model.data.show;

import java.util.List;

public class LiveShowIdsRequest {

    public List<String> ids;

    public LiveShowIdsRequest(List<String> ids) {
        this.ids = ids;
    }

}
