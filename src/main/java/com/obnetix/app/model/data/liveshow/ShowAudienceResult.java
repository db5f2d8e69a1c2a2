/*
 * JSON wrapper holding a list of audience members under the audiences key.
 */
package com.obnetix.app.model.data.liveshow;

import java.util.List;

public class ShowAudienceResult {
    public List<ShowAudience> audiences;
}
