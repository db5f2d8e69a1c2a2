/*
 * A live show type that adds no members to LiveShow.
 */
package com.obnetix.app.model.data.show.wrapper;

import com.obnetix.app.model.data.liveshow.LiveShow;

public class FollowedLiveShow extends LiveShow {

}
