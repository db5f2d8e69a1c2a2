/*
 * Immutable wrapper around one SysAnnouncementCmd of any payload type, exposed both as a public
 * field and through getCommand.
 */
package com.pelmebex.bidding;

import com.obnetix.app.model.data.push.systemcmd.SysAnnouncementCmd;

import org.jetbrains.annotations.NotNull;

public final class SysAnnouncementHolder {
    @NotNull
    public final SysAnnouncementCmd<?> command;

    public SysAnnouncementHolder(@NotNull SysAnnouncementCmd<?> cmd) {
        super();
        this.command = cmd;
    }

    @NotNull
    public final SysAnnouncementCmd<?> getCommand() {
        return this.command;
    }
}
