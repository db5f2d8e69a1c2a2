/*
 * Holds a user's account amounts, filled by Gson from JSON and passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must use the same field order:
 * balance, consumption, income, extractableIncome, gold, extractableGold, then quCoin. Parcel data
 * carries no field names, so any mismatch silently swaps values. CREATOR lets the platform rebuild
 * instances from that stream.
 */
package com.obnetix.app.model.data.finance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserFinance implements Parcelable {

    public int consumption;
    /**
     * 用户的钻石
     */
    public int balance;
    public int income;
    @SerializedName("qu_coin")
    public float quCoin;
    /**
     * 可以兑换成人民币金币
     */
    @SerializedName("extractable_income")
    public int extractableIncome;
    /**
     * 用户可提现金币
     */
    @SerializedName("extractable_gold")
    public int extractableGold;
    /**
     * 用户金币
     */
    public int gold;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field must be added
     * at the same position in both methods.
     */
    public UserFinance(Parcel in) {
        balance = in.readInt();
        consumption = in.readInt();
        income = in.readInt();
        extractableIncome = in.readInt();
        gold = in.readInt();
        extractableGold = in.readInt();
        quCoin = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(balance);
        dest.writeInt(consumption);
        dest.writeInt(income);
        dest.writeInt(extractableIncome);
        dest.writeInt(gold);
        dest.writeInt(extractableGold);
        // quCoin is written last as a float; moving it between the int writes would shift every
        // later read.
        dest.writeFloat(quCoin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserFinance> CREATOR = new Creator<UserFinance>() {
        @Override
        public UserFinance createFromParcel(Parcel in) {
            return new UserFinance(in);
        }

        @Override
        public UserFinance[] newArray(int size) {
            return new UserFinance[size];
        }
    };
}
