/*
 * Gives followed recording shows their own type without adding any fields or behavior to
 * RecordingShow.
 */
package com.obnetix.app.model.data.show.wrapper;

import com.obnetix.app.model.data.show.RecordingShow;

public class FollowedRecordingShow extends RecordingShow {
}
