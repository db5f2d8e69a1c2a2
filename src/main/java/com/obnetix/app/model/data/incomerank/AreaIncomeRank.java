/*
 * Holds one area income ranking entry parsed from JSON, with the rank_name key mapped onto
 * rankName. It moves between Android components as a Parcelable by writing and reading its four
 * fields in one fixed order.
 */
package com.obnetix.app.model.data.incomerank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AreaIncomeRank implements Parcelable {
    public String rank;
    public int income;
    public String area;

    @SerializedName("rank_name")
    public String rankName;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: rank, income, area,
     * rankName. Changing either side alone shifts every later value.
     */
    public AreaIncomeRank(Parcel in) {
        rank = in.readString();
        income = in.readInt();
        area = in.readString();
        rankName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rank);
        dest.writeInt(income);
        dest.writeString(area);
        dest.writeString(rankName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AreaIncomeRank> CREATOR = new Creator<AreaIncomeRank>() {
        @Override
        public AreaIncomeRank createFromParcel(Parcel in) {
            return new AreaIncomeRank(in);
        }

        @Override
        public AreaIncomeRank[] newArray(int size) {
            return new AreaIncomeRank[size];
        }
    };
}
