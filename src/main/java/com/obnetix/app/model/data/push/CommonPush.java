/*
 * Push body carrying only a redirect URL read from redirect_url.
 */
package com.obnetix.app.model.data.push;

import com.google.gson.annotations.SerializedName;

public class CommonPush {
  @SerializedName(value = "redirect_url")
  public String redirectUrl;
}
