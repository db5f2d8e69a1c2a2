/*
 * Maps a profile reply from the server and folds it into the locally stored profile. toMyProfile
 * starts from the profile held by MyProfileStore, or from a fresh one carrying this id when none
 * is stored. It then overwrites the scalar fields and rebuilds the follow stats, finance, photo
 * list and extra block from this object.
 */
package com.obnetix.app.model.data.profile;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.db.LaoyouProfileExtra;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.model.db.ProfileFinance;
import com.obnetix.app.model.db.ProfileFollowStats;
import com.obnetix.app.model.db.UserPhoto;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.MyProfileStore;

import io.realm.RealmList;

import java.util.List;

public class LaoyouProfileApiResult {
  public String id;
  public String name;

  @SerializedName("level_icon_url")
  public String levelIconUrl;

  public int sex;

  @SerializedName("square_id")
  public String squareId;

  @Nullable
  public String phone;

  /**
   * Starts at -1, and Gson keeps that value when emotional_state is absent, because the class has
   * an implicit no-arg constructor that runs this initializer.
   */
  @SerializedName(value = "emotional_state")
  public int emotionalState = -1;

  public String signature;

  public int consumption;

  @SerializedName(value = "following_count")
  public int followingCount;

  @SerializedName(value = "followers_count")
  public int followersCount;

  @SerializedName(value = "friends_count")
  public int friendsCount;

  @SerializedName(value = "noble_medal_url")
  @Nullable
  public String nobleMedalUrl;

  @SerializedName(value = "vip_medal_url")
  @Nullable
  public String vipMedalUrl;

  @SerializedName(value = "is_vip")
  public boolean isVip;

  @SerializedName(value = "medal_url")
  @Nullable
  public String medalUrl;

  @SerializedName(value = "photo_border_url")
  @Nullable
  public String photoBorderUrl;

  public int balance;

  @SerializedName("extractable_income")
  public int extractableIncome;

  public int income;

  public int level;

  @SerializedName("geo_info")
  @Nullable
  public String geoInfo;

  @SerializedName("active_info")
  @Nullable
  public String activeInfo;

  @SerializedName("photo_url")
  public String photoUrl;

  @SerializedName("photo_urls")
  public List<String> photoUrls;

  public String birthday;

  public String hometown;

  public String city;

  public int age;

  @SerializedName("suffix_rec_medal_url")
  @Nullable
  public String suffixRecMedalUrl;

  /**
   * Returns the updated object; this method itself does not write the result back to
   * MyProfileStore.
   */
  public MyProfile toMyProfile() {
    MyProfile myProfile = MyProfileStore.getProfile();
    // The id is set only on a freshly created profile, so a stored profile keeps its own id even
    // if this reply carries another one.
    if (myProfile == null) {
      myProfile = new MyProfile();
      myProfile.id = id;
    }
    myProfile.name = name;
    myProfile.levelIconUrl = levelIconUrl;
    myProfile.sex = sex;
    myProfile.squareId = squareId;
    myProfile.medalUrl = medalUrl;
    myProfile.birthday = birthday;
    myProfile.hometown = hometown;
    myProfile.emotionalState = emotionalState;
    myProfile.level = level;
    myProfile.signature = signature;
    // These objects are built fresh from this whole reply on every call, and the same goes for
    // laoyouExtra below, so whatever the stored profile held there is replaced rather than merged.
    myProfile.followStats = new ProfileFollowStats(this);
    myProfile.finance = new ProfileFinance(this);
    // Each URL is paired with an id from CommonUtils.generateUuid, and a null photo_urls list is
    // treated the same as an empty one.
    RealmList<UserPhoto> userPhotos = new RealmList<>();
    if (photoUrls != null) {
      for (String url : photoUrls) {
        userPhotos.add(new UserPhoto(CommonUtils.generateUuid(), url));
      }
    }
    // When no URLs were added, the single photo_url becomes the only photo, even if it is null.
    // For example, photo_urls [] with photo_url "a.jpg" gives one UserPhoto for "a.jpg".
    if (userPhotos.isEmpty()) {
      userPhotos.add(new UserPhoto(CommonUtils.generateUuid(), photoUrl));
    }
    myProfile.userPhotos = userPhotos;
    myProfile.city = city;
    myProfile.age = age;
    myProfile.laoyouExtra = new LaoyouProfileExtra(this);
    return myProfile;
  }
}
