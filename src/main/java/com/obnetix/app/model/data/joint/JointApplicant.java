/*
 * Gson-mapped entry pairing an id with a ShowAudience user.
 */
package com.obnetix.app.model.data.joint;

import com.obnetix.app.model.data.liveshow.ShowAudience;

public class JointApplicant {

    public String id;

    public ShowAudience user;
}
