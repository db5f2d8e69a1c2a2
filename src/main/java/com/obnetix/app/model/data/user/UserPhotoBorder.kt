/*
 * Gson model holding the URL found under the half_popover_border_url key.
 */
package com.obnetix.app.model.data.user

import com.google.gson.annotations.SerializedName

class UserPhotoBorder(@SerializedName("half_popover_border_url")
                      val halfPopoverBorderUrl: String)
