/*
 * Describes an invitation pushed for a live group show, with the nested karaoke_room object
 * exposed only through its id and name getters.
 */
package com.obnetix.app.model.data.push;

import com.google.gson.annotations.SerializedName;

public class SingleLiveGroupShowInvitationPush {

  @SerializedName(value = "id")
  public String showInvitationId;

  @SerializedName(value = "titled_name")
  public String titledName;

  /**
   * This field is private, so callers read it through getLiveGroupId and getLiveGroupName. Both
   * getters dereference it directly, so the karaoke_room object must be present in the JSON.
   */
  @SerializedName(value = "karaoke_room")
  private LiveGroup liveGroup;

  @SerializedName(value = "is_admin_or_creator")
  public boolean isAdminOrCreator;

  @SerializedName(value = "show_popup")
  public boolean showPopup;

  public String getLiveGroupId() {
    return liveGroup.id;
  }

  public String getLiveGroupName() {
    return liveGroup.name;
  }

  public static class LiveGroup {
    public String id;
    public String name;

    private LiveGroup() {
    }
  }
}
