/*
 * Extends the base reply, whose showId comes from "id", with an income and an actor.
 */
package com.obnetix.app.model.data.livegroup;

import com.obnetix.app.model.data.user.BaseUser;

public class LiveGroupShowUISync extends LiveGroupShowBaseResult {

    public int income;

    public BaseUser actor;
}
