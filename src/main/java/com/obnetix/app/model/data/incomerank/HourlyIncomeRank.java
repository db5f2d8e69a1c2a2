/*
 * Carries an hourly ranking position and income value, and passes them through an Android Parcel
 * as a Parcelable.
 */
package com.obnetix.app.model.data.incomerank;

import android.os.Parcel;
import android.os.Parcelable;

public class HourlyIncomeRank implements Parcelable {
    public String rank;
    public int income;

    /**
     * Reads rank then income, the same order writeToParcel writes them, so the string and the int
     * line up.
     */
    public HourlyIncomeRank(Parcel in) {
        rank = in.readString();
        income = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rank);
        dest.writeInt(income);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HourlyIncomeRank> CREATOR = new Creator<HourlyIncomeRank>() {
        @Override
        public HourlyIncomeRank createFromParcel(Parcel in) {
            return new HourlyIncomeRank(in);
        }

        @Override
        public HourlyIncomeRank[] newArray(int size) {
            return new HourlyIncomeRank[size];
        }
    };
}
