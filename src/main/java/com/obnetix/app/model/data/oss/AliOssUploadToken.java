/*
 * Carries temporary storage credentials parsed by Gson and reports whether their expiration time
 * has passed.
 */
package com.obnetix.app.model.data.oss;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.bidding.TimeUtils;

public class AliOssUploadToken {

  @SerializedName("access_key_id")
  public String accessKeyId;

  @SerializedName("access_key_secret")
  public String accessKeySecret;

  public String expiration;

  @SerializedName("security_token")
  public String securityToken;

  /**
   * Parses the expiration string on every call and compares it with the current clock, so a token
   * whose expiry equals the current millisecond still counts as valid.
   */
  public boolean isExpired() {
    return System.currentTimeMillis() > TimeUtils.parseFlexibleDate(expiration).getTime();
  }
}
