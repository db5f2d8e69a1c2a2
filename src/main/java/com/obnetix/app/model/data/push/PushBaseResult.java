/*
 * Generic envelope for a pushed message, with the type-specific body in payload and its times kept
 * as strings. The getters parse expire_at and sent_at into epoch milliseconds through
 * TimeUtils.parseFlexibleDate each time they are called, and isExpire compares the current clock
 * with the parsed expiry.
 */
package com.obnetix.app.model.data.push;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.db.SavedUser;
import com.pelmebex.bidding.TimeUtils;

public class PushBaseResult<T> {
  public String id;
  public String title;
  public String text;
  @SerializedName("system_announcement")
  public PushSystemAnnouncement sysAnnouncement;
  public T payload;
  public String action;
  @SerializedName("user_id")
  public String userId;
  @SerializedName("expire_at")
  public String expireAt;
  @SerializedName("sent_at")
  public String sentAt;
  @SerializedName("is_push")
  public boolean isPush;

  /**
   * Starts as true on each new instance; callers switch it off through setShowRedPoint.
   */
  private boolean showRedPoint = true;

  public long getExpireAt() {
    return TimeUtils.parseFlexibleDate(expireAt).getTime();
  }

  public long getSentAt() {
    return TimeUtils.parseFlexibleDate(sentAt).getTime();
  }

  /**
   * The test is strictly greater, so a message whose expiry equals the current millisecond is not
   * yet expired. The expiry string is parsed again on every call.
   */
  public boolean isExpire() {
    return System.currentTimeMillis() > getExpireAt();
  }

  public void setShowRedPoint(boolean showRedPoint) {
    this.showRedPoint = showRedPoint;
  }

  public boolean showRedPoint() {
    return showRedPoint;
  }

  public static class PushSystemAnnouncement {
    public int type;
    @Nullable
    public String id;
    public SavedUser sender;
    @SerializedName("maybe_troubled")
    public boolean maybeTroubled;
  }
}
