/*
 * Tracks one publish recording session, identified by its creation time, together with the
 * accompaniment, cover path, flags and result values. It travels between Android components as a
 * Parcelable. The creation time also names the session's mp4 file in a cache directory and drives
 * equals and hashCode. writeToParcel and the private Parcel constructor must handle the same
 * fields in the same order, so adding a field means changing both.
 */
package com.obnetix.app.model.data.stream;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.db.Accompany;
import com.pelmebex.bidding.FileUtils2;

import java.io.File;

public class PublishRecordInfo implements Parcelable {

  @Override
  public boolean equals(@Nullable Object obj) {
    // Equality compares the full createTime, of which hashCode keeps only the low 32 bits.
    return obj instanceof PublishRecordInfo && ((PublishRecordInfo) obj).createTime == createTime;
  }

  public File getVideoFile() {
    // Creates the cache directory when absent before building the path; for example, createTime
    // 1700 yields a file named 1700.mp4 inside it.
    File directory = FileUtils2.getCacheFile(SquareApp.appContext(), "/laoyou/publish_record/");
    if (!directory.exists()) {
      directory.mkdirs();
    }
    return new File(directory, java.lang.Long.toString(createTime) + ".mp4");
  }

  public PublishRecordInfo(long createTime, Accompany accompany) {
    this.createTime = createTime;
    this.accompany = accompany;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; any mismatch would shift every
   * later field.
   */
  private PublishRecordInfo(Parcel in) {
    this.createTime = in.readLong();
    this.accompany = in.readParcelable(Accompany.class.getClassLoader());
    this.coverPath = in.readString();
    this.forceClose = in.readByte() != 0;
    this.canSave = in.readByte() != 0;
    this.needCover = in.readByte() != 0;
    this.retCode = in.readInt();
    this.income = in.readInt();
    this.score = in.readFloat();
    this.signature = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public int hashCode() {
    // Equal records always share a hash because equal createTime values truncate identically.
    // Distinct times that differ only in the high 32 bits collide.
    return (int) createTime;
  }

  @Override
  public String toString() {
    return "PublishRecordInfo{" +
      "createTime=" + createTime +
      ", accompany=" + accompany +
      ", retCode=" + retCode +
      "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.createTime);
    dest.writeParcelable(this.accompany, flags);
    dest.writeString(this.coverPath);
    // Booleans travel as one byte each, 1 for true and 0 for false, and the constructor reads them
    // back with readByte() != 0.
    dest.writeByte(this.forceClose ? (byte) 1 : (byte) 0);
    dest.writeByte(this.canSave ? (byte) 1 : (byte) 0);
    dest.writeByte(this.needCover ? (byte) 1 : (byte) 0);
    dest.writeInt(this.retCode);
    dest.writeInt(this.income);
    dest.writeFloat(this.score);
    dest.writeString(this.signature);
  }

  public long createTime;
  public Accompany accompany;
  public String coverPath;
  public boolean forceClose = false;
  public boolean canSave = true;
  public boolean needCover = true;
  /**
   * These defaults apply to constructed instances; instances rebuilt from a Parcel take the
   * written values instead.
   */
  public int retCode = -100;
  public int income;
  public float score = -1;
  public String signature;

  public static final Creator<PublishRecordInfo> CREATOR = new Creator<PublishRecordInfo>() {
    @Override
    public PublishRecordInfo createFromParcel(Parcel source) {
      return new PublishRecordInfo(source);
    }

    @Override
    public PublishRecordInfo[] newArray(int size) {
      return new PublishRecordInfo[size];
    }
  };
}
