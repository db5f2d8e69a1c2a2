package com.obnetix.app.model.data.livegroup;

import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.db.Accompany;

/**
 * A show slot in a live group. Equality covers id, status, actor, accompaniment, pinned flag and
 * scene, but not income.
 */
public class LiveGroupShow {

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
        // The match is decided by comparing hash codes alone, so any two shows whose hashed fields
        // combine to the same value count as equal.
        if (o.hashCode() != hashCode()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // id and actor.id must be non-null. A null accompaniment contributes 0.
        return 31 * (31 * (31 * (31 * (31 * id.hashCode() + status) + actor.id.hashCode()) + (accompany == null ? 0 : accompany.id.hashCode())) + (sticked ? 1 : 0)) + scene;
    }

}
