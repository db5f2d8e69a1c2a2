/*
 * Describes a skeletal-animation config as a list of parameter entries. Only the first entry
 * supplies the bone list, and each bone carries a name, an avatar flag and a frame size kept as
 * strings. needDownloadIcon builds on getBoneList to report whether that first entry has any
 * bones.
 */
package com.obnetix.app.model.data.spine;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpineConfig {
  public List<SpineParam> param;

  /**
   * @return 第一个参数中的骨骼列表，如果没有参数则返回 null
   */
  @Nullable
  public List<Bone> getBoneList() {
    // param must be non-null here; an empty list yields null, not an empty list.
    if (param.isEmpty()) {
      return null;
    } else {
      // 只取第一个
      return param.get(0).boneList;
    }
  }

  public boolean needDownloadIcon() {
    // A null result short-circuits before the emptiness check, so both "no entries" and "no bones"
    // give false.
    return getBoneList() != null && !getBoneList().isEmpty();
  }

  public static class SpineParam {
    /**
     * Filled from the JSON key texHead.
     */
    @SerializedName("texHead")
    List<Bone> boneList;

    public String name;
  }

  public static class Bone {
    public String boneName;
    public boolean avatar = true;
    public BoneFrame frame;
  }

  public static class BoneFrame {
    public String w;
    public String h;

    public float getHeight() {
      // A missing dimension counts as 0; otherwise the string is parsed, so "12.5" gives 12.5f and
      // a non-numeric value makes Float.valueOf throw NumberFormatException.
      if (h == null) {
        return 0;
      } else {
        return Float.valueOf(h);
      }
    }

    public float getWidth() {
      if (w == null) {
        return 0;
      } else {
        return Float.valueOf(w);
      }
    }
  }
}
