/*
 * Result wrapper whose btns list holds the recommended top buttons.
 */
package com.obnetix.app.model.data.livegroup;

import java.util.List;

public class LiveGroupRecommendedTopButtonResult {
    public List<LiveGroupRecommendedTopButton> btns;
}
