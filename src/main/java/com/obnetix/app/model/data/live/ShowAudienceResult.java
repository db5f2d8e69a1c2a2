/*
 * Wraps the list of audience members returned as one result.
 */
package com.obnetix.app.model.data.live;

import java.util.List;

public class ShowAudienceResult {
    public List<ShowAudience> audiences;
}
