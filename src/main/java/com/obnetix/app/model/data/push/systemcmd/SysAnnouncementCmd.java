/*
 * Generic wrapper for a system announcement command: cmd names the action, payload holds its
 * type-specific data, and chat_user_id is mapped from JSON.
 */
package com.obnetix.app.model.data.push.systemcmd;

import com.google.gson.annotations.SerializedName;

public class SysAnnouncementCmd<PAYLOAD> {

  /**
   * String values that the cmd field can be checked against.
   */
  public static final String CMD_INCOME_ARRIVE = "income_arrive";
  public static final String CMD_INCOME_EXPIRE = "income_expire";
  public static final String CMD_PRIVILEGE_CHANGED = "privilege_changed";

  public String cmd;
  public PAYLOAD payload;

  @SerializedName("chat_user_id")
  public String chatUserId;
}
