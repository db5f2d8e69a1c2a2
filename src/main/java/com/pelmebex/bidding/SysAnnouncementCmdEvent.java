package com.pelmebex.bidding;

import com.obnetix.app.model.data.push.systemcmd.SysAnnouncementCmd;

/**
 * Posted once a system command push (income arrived/expired, privilege changed) was applied to
 * the local data.
 */
public class SysAnnouncementCmdEvent {
    public final SysAnnouncementCmd<?> cmd;

    public SysAnnouncementCmdEvent(SysAnnouncementCmd<?> cmd) {
        this.cmd = cmd;
    }
}
