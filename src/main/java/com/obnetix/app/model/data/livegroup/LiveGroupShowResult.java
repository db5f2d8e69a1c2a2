/*
 * Gson fills shows from the JSON "shows" list of show entries.
 */
package com.obnetix.app.model.data.livegroup;

import java.util.List;

public class LiveGroupShowResult {
    public List<LiveGroupShow> shows;
}
