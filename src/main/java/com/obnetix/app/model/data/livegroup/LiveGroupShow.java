/*
 * Holds one show entry in a group room's list, with int constants for status, publish type and
 * scene. equals and hashCode both combine id, status, actor id, accompaniment id, the stick flag
 * and scene, so two entries that differ only in income count as equal. Actor and accompaniment are
 * matched by id, not as whole objects.
 */
package com.obnetix.app.model.data.livegroup;

import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.db.Accompany;

import java.util.Objects;

public class LiveGroupShow {

    /**
     * Status codes are not consecutive (0, 3, 5), so compare against these constants rather than
     * by numeric order.
     */
    public static final int STATUS_WAITING = 0;
    public static final int STATUS_READY = 3;
    public static final int STATUS_SHOWING = 5;
    public static final int PUBLISH_TYPE_VIDEO = 0;
    public static final int PUBLISH_TYPE_AUDIO = 1;

    public static final int SHOW_SCENE_NORMAL = 0;
    public static final int SHOW_SCENE_CONTROL = 10;

    public String id;
    public int status;
    public BaseUser actor;
    public int income;
    public Accompany accompany;
    public boolean sticked;
    public int scene;

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof LiveGroupShow)) {
            return false;
        }
        // The match compares the same fields that hashCode combines.
        LiveGroupShow other = (LiveGroupShow) o;
        // id, actor and actor.id must be non-null on both sides or this throws; a null accompany
        // on either side is compared as a null id.
        return id.equals(other.id) && status == other.status && actor.id.equals(other.actor.id)
                && Objects.equals(accompany == null ? null : accompany.id,
                        other.accompany == null ? null : other.accompany.id)
                && sticked == other.sticked && scene == other.scene;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * (31 * (31 * (31 * id.hashCode() + status) + actor.id.hashCode()) + (accompany == null ? 0 : accompany.id.hashCode())) + (sticked ? 1 : 0)) + scene;
    }

}
