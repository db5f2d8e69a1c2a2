/*
 * Gson model that wraps a list of RoomTopAudience entries under audiences.
 */
package com.obnetix.app.model.data.liveshow;

import java.util.List;

public class RoomTopAudienceResult {

    public List<RoomTopAudience> audiences;

    public RoomTopAudienceResult() {}
}
