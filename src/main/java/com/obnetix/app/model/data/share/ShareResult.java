/*
 * Holds share content for each platform and makes it Parcelable. getShare picks the entry matching
 * a SHARE_MEDIA value, and the parcel methods write and read the five entries in one fixed order.
 */
package com.obnetix.app.model.data.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareResult implements Parcelable {
  public Share sina;

  @SerializedName(value = "wechat_session")
  public Share wxSession;

  @SerializedName(value = "wechat_time_line")
  public Share wxTimeLine;

  public Share qq;

  @SerializedName(value = "qzone")
  public Share qZone;

  /**
   * Maps WEIXIN to wechat_session and WEIXIN_CIRCLE to wechat_time_line, and maps QQ, QZONE and
   * SINA to their own fields. For example, getShare(WEIXIN_CIRCLE) returns wxTimeLine.
   */
  public Share getShare(SHARE_MEDIA shareMedia) {
    switch (shareMedia) {

      case WEIXIN:
        return wxSession;
      case WEIXIN_CIRCLE:
        return wxTimeLine;
      case QQ:
        return qq;
      case QZONE:
        return qZone;
      case SINA:
        return sina;
      // Any other platform gets null. A listed platform also yields null when its key was absent
      // from the JSON.
      default:
        return null;
    }
  }

  public ShareResult() {
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Each Share is written as a nested Parcelable, so a null entry survives the round trip. The
   * order sina, wxSession, wxTimeLine, qq, qZone must match the Parcel constructor.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.sina, flags);
    dest.writeParcelable(this.wxSession, flags);
    dest.writeParcelable(this.wxTimeLine, flags);
    dest.writeParcelable(this.qq, flags);
    dest.writeParcelable(this.qZone, flags);
  }

  /**
   * Reads the five entries in write order, using the Share class loader so the nested objects can
   * be recreated.
   */
  public ShareResult(Parcel in) {
    this.sina = in.readParcelable(Share.class.getClassLoader());
    this.wxSession = in.readParcelable(Share.class.getClassLoader());
    this.wxTimeLine = in.readParcelable(Share.class.getClassLoader());
    this.qq = in.readParcelable(Share.class.getClassLoader());
    this.qZone = in.readParcelable(Share.class.getClassLoader());
  }

  public static final Parcelable.Creator<ShareResult> CREATOR
      = new Parcelable.Creator<ShareResult>() {
    @Override public ShareResult createFromParcel(Parcel source) {
      return new ShareResult(source);
    }

    @Override public ShareResult[] newArray(int size) {
      return new ShareResult[size];
    }
  };
}
