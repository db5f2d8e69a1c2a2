/*
 * Holds a mini program share target (id, path, image URL) that Gson can fill from JSON and Android
 * can pass between components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: id, then path, then imageUrl.
 */
package com.obnetix.app.model.data.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShareMiniProgram implements Parcelable {
  public String id;
  public String path;

  @SerializedName(value = "image_url")
  public String imageUrl;

  public ShareMiniProgram() {

  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The write order must match the reading constructor, so a new field has to be written and read
   * at the same position in both.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.path);
    dest.writeString(this.imageUrl);
  }

  public ShareMiniProgram(Parcel in) {
    this.id = in.readString();
    this.path = in.readString();
    this.imageUrl = in.readString();
  }

  /**
   * The Parcelable contract requires this so the framework can rebuild single instances and arrays
   * of this type.
   */
  public static final Creator<ShareMiniProgram> CREATOR
      = new Creator<ShareMiniProgram>() {
    @Override public ShareMiniProgram createFromParcel(Parcel source) {
      return new ShareMiniProgram(source);
    }

    @Override public ShareMiniProgram[] newArray(int size) {
      return new ShareMiniProgram[size];
    }
  };
}
