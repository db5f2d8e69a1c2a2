package com.obnetix.app.model.data.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * What one platform shares: link, title, text, image (and music), with an optional mini program.
 */
public class Share implements Parcelable {
  public String url;
  public String title;
  public String content;

  @SerializedName(value = "image_url")
  public String imageUrl;

  @SerializedName(value = "music_url")
  public String musicUrl;

  @SerializedName(value = "need_play_cover")
  public boolean needPlayCover;

  @SerializedName(value = "mini_program")
  public ShareMiniProgram miniProgram;

  @SerializedName(value = "only_share_image")
  public boolean onlyShareImage;

  public Share() {

  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Write order must match the Parcel constructor, since the Parcel is read back by position.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.url);
    dest.writeString(this.title);
    dest.writeString(this.content);
    dest.writeString(this.imageUrl);
    dest.writeString(this.musicUrl);
    dest.writeByte(this.needPlayCover ? (byte) 1 : (byte) 0);
    dest.writeParcelable(this.miniProgram, flags);
    dest.writeByte(this.onlyShareImage ? (byte) 1 : (byte) 0);
  }

  protected Share(Parcel in) {
    this.url = in.readString();
    this.title = in.readString();
    this.content = in.readString();
    this.imageUrl = in.readString();
    this.musicUrl = in.readString();
    this.needPlayCover = in.readByte() != 0;
    this.miniProgram = in.readParcelable(ShareMiniProgram.class.getClassLoader());
    this.onlyShareImage = in.readByte() != 0;
  }

  public static final Parcelable.Creator<Share> CREATOR = new Parcelable.Creator<Share>() {
    @Override public Share createFromParcel(Parcel source) {
      return new Share(source);
    }

    @Override public Share[] newArray(int size) {
      return new Share[size];
    }
  };
}
