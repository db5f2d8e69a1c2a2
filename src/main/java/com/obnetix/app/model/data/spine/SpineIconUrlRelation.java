/*
 * Gathers the photo URLs a spine animation needs: the sender, the receiver, each bone icon and the
 * current user's own photo. It then checks whether each URL has both an icon file and an avatar
 * file on disk, looking them up through SpineUtils. isIconFilesIntegrated relies on getAllUrls.
 * Both read the current profile from MyProfileStore, so a profile must be available when either is
 * called.
 */
package com.obnetix.app.model.data.spine;

import android.text.TextUtils;

import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.SpineUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 记录骨骼动画中各个头像对应的 url
 */
public class SpineIconUrlRelation implements Serializable {
  public String senderPhotoUrl;
  public String receiverPhotoUrl;
  public Map<String, String> bonesIcon;

  public List<String> getAllUrls() {
    List<String> list = new ArrayList<>();

    if (!TextUtils.isEmpty(senderPhotoUrl)) {
      list.add(senderPhotoUrl);
    }

    if (!TextUtils.isEmpty(receiverPhotoUrl)) {
      list.add(receiverPhotoUrl);
    }

    // bonesIcon may be null. Empty bone values are skipped, but repeated URLs are not removed, so
    // a bone icon equal to the sender photo appears twice.
    if (bonesIcon != null) {
      Set<Map.Entry<String, String>> entries = bonesIcon.entrySet();
      for (Map.Entry<String, String> ele : entries) {
        String boneIcon = ele.getValue();
        if (!TextUtils.isEmpty(boneIcon)) {
          list.add(boneIcon);
        }
      }
    }

    // Only the user's own photo is deduplicated: it is appended unless already present, and it
    // gets no emptiness check. The list therefore always ends up with at least one element.
    String myUrl = MyProfileStore.requireProfile().getPhotoUrl();
    if (!list.contains(myUrl)) {
      list.add(myUrl);
    }

    return list;
  }

  public boolean isIconFilesIntegrated() {
    List<String> allUrls = getAllUrls();

    for (String url : allUrls) {
      File iconFile = SpineUtils.getSpineIconFile(url);
      File avatarFile = SpineUtils.getSpineAvatarFile(url);
      // Returns false at the first URL missing either file; true needs every file present.
      if (!iconFile.exists() || !avatarFile.exists()) {
        return false;
      }
    }

    return true;
  }
}
