/*
 * Holds a command decoded from JSON, with a type, text, dialog title, button labels, image URL,
 * nested data and an invitation code. It passes between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the fields in one shared order, which must stay
 * in step whenever a field is added or moved. Gson fills the snake_case keys through the
 * SerializedName mappings.
 */
package com.obnetix.app.model.data.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TokenCommand implements Parcelable {
  /**
   * The only type value defined here; type itself is an unchecked int.
   */
  public static final int COMMAND_TYPE_STRING = 0;

  public int type;
  public String text;
  public String title;
  @SerializedName("positive_btn")
  public String positiveBtn;
  @SerializedName("negative_btn")
  public String negativeBtn;
  @SerializedName("image_url")
  public String imageUrl;
  public SquareCommandData data;
  @SerializedName("invitation_code")
  public String invitationCode;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.type);
    dest.writeString(this.text);
    dest.writeString(this.title);
    dest.writeString(this.positiveBtn);
    dest.writeString(this.negativeBtn);
    dest.writeString(this.imageUrl);
    // data is parceled through its own writeToParcel and is read back using SquareCommandData's
    // class loader.
    dest.writeParcelable(this.data, flags);
    dest.writeString(this.invitationCode);
  }


  public static final Creator<TokenCommand> CREATOR = new Creator<TokenCommand>() {
    @Override
    public TokenCommand createFromParcel(Parcel source) {
      return new TokenCommand(source);
    }

    @Override
    public TokenCommand[] newArray(int size) {
      return new TokenCommand[size];
    }
  };

  /**
   * Mirrors writeToParcel field for field, so the nested data is restored between imageUrl and
   * invitationCode.
   */
  public TokenCommand(Parcel in) {
    this.type = in.readInt();
    this.text = in.readString();
    this.title = in.readString();
    this.positiveBtn = in.readString();
    this.negativeBtn = in.readString();
    this.imageUrl = in.readString();
    this.data = in.readParcelable(SquareCommandData.class.getClassLoader());
    this.invitationCode = in.readString();
  }
}
