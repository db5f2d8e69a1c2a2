/*
 * Realm-persisted user record, keyed by id, that Android components can also pass to each other as
 * a Parcelable. Gson fills it from JSON through the snake_case keys on the annotated fields, and
 * MyProfile.getUserModel builds unmanaged copies. Parcel writing and reading both go through the
 * realmGet$ and realmSet$ accessors in one fixed order: seventeen scalar values, with the
 * contributor list between birthday and phone. getSex, getAge and getEmotionalState turn the
 * stored codes into display text, the last two via app resources reached through
 * SquareApp.appContext().
 */
package com.obnetix.app.model.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.pelmebex.bidding.TimeUtils;
import com.obnetix.app.Logger;
import com.google.gson.annotations.SerializedName;
import io.realm.annotations.PrimaryKey;
import com.obnetix.app.R;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_obnetix_app_model_db_UserRealmProxyInterface;
import com.obnetix.app.base.SquareApp;

import java.util.Calendar;

public class User extends RealmObject implements Parcelable, com_obnetix_app_model_db_UserRealmProxyInterface {
    @PrimaryKey
    public String            id;
    public String            name;
    /**
     * Only 1 maps to the first label in getSex; every other value, 0 included, gives the second.
     */
    public int                sex;
    public String            signature;
    public String            city;
    public String            birthday;
    public String            hometown;
    @SerializedName("followers_count")
    public int                followersCount;
    @SerializedName("following_count")
    public int                followingCount;
    public int                consumption;
    public int                income;
    @SerializedName("emotional_state")
    public int    emotionalState;
    @SerializedName("top_contributors")
    public RealmList<Contributor> topContributors;
    @SerializedName("photo_url")
    public String           photoUrl;
    @SerializedName("square_id")
    public String            squareId;
    public String           phone;
    @SerializedName("level_icon_url")
    public String          levelIconUrl;
    @SerializedName("medal_url")
    public String          medalUrl;

    /**
     * Reads values back in exactly the order writeToParcel writes them, so adding, removing or
     * moving a field means changing both methods the same way, or every later value is read into
     * the wrong field.
     */
    protected User(Parcel in) {
        // A managed proxy subclass sets up its own state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readString());
        realmSet$name(in.readString());
        realmSet$sex(in.readInt());
        realmSet$signature(in.readString());
        realmSet$squareId(in.readString());
        realmSet$hometown(in.readString());
        realmSet$followersCount(in.readInt());
        realmSet$followingCount(in.readInt());
        realmSet$consumption(in.readInt());
        realmSet$income(in.readInt());
        realmSet$emotionalState(in.readInt());
        realmSet$city(in.readString());
        realmSet$photoUrl(in.readString());
        realmSet$birthday(in.readString());
        // readList adds into the list it is given rather than creating one, and a freshly built
        // User has a null list, so an empty RealmList has to exist first.
        if (realmGet$topContributors() == null) {
            realmSet$topContributors(new RealmList<Contributor>());
        }
        in.readList(realmGet$topContributors(), Contributor.class.getClassLoader());
        realmSet$phone(in.readString());
        realmSet$levelIconUrl(in.readString());
        realmSet$medalUrl(in.readString());
    }

    /**
     * Android finds this public static CREATOR to rebuild a User from a Parcel through the
     * protected constructor. newArray returns an array whose slots are all null.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getSex() {
        if (realmGet$sex() == 1) {
            return "男";
        }
        return "女";
    }

    /**
     * An empty or null birthday returns the age_default resource string. Otherwise the age is the
     * year difference, minus one when today's day of the year is earlier than the birth day of the
     * year. For example, with today on day 100 and a birth thirty years earlier on day 200, the
     * result is 30 - 1 = 29.
     */
    public String getAge() {
        if (TextUtils.isEmpty(realmGet$birthday())) return SquareApp.appContext().getString(R.string.age_default);
        final Calendar today = Calendar.getInstance();
        final Calendar birthdate = Calendar.getInstance();
        // Starts at zero, so if parsing fails the exception is only logged and the result reads as
        // 0 with the suffix.
        int age = 0;
        try {
            birthdate.setTime(TimeUtils.parseFlexibleDate(realmGet$birthday()));
            age = today.get(Calendar.YEAR) - birthdate.get(Calendar.YEAR);
            if (today.get(Calendar.DAY_OF_YEAR) < birthdate.get(Calendar.DAY_OF_YEAR)) {
                age--;
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        // The number is followed by the sui resource string.
        return age + SquareApp.appContext().getString(R.string.sui);
    }

    /**
     * Looks up the display text by using emotionalState as a direct array index; it has no bounds
     * check or fallback.
     */
    public String getEmotionalState() {
        return SquareApp.appContext().getResources().getStringArray(R.array.emotional_state)[realmGet$emotionalState()];
    }

    /**
     * Realm needs a public no-argument constructor, and Gson and getUserModel also create
     * instances through this one.
     */
    public User() {
        // A managed proxy subclass sets up its own state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Comma-joined id, name, sex label and hometown; any null field appears as the text null
     * through string concatenation.
     */
    public String getString() {
        return realmGet$id() + ", " + realmGet$name() + ", " + getSex() + ", " + realmGet$hometown();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the parcel format that the Parcel constructor reads back. Values
     * come from the realmGet$ accessors so that a managed instance writes its stored data, and the
     * contributor list goes through writeList between birthday and phone.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$name());
        dest.writeInt(realmGet$sex());
        dest.writeString(realmGet$signature());
        dest.writeString(realmGet$squareId());
        dest.writeString(realmGet$hometown());
        dest.writeInt(realmGet$followersCount());
        dest.writeInt(realmGet$followingCount());
        dest.writeInt(realmGet$consumption());
        dest.writeInt(realmGet$income());
        dest.writeInt(realmGet$emotionalState());
        dest.writeString(realmGet$city());
        dest.writeString(realmGet$photoUrl());
        dest.writeString(realmGet$birthday());
        dest.writeList(realmGet$topContributors());
        dest.writeString(realmGet$phone());
        dest.writeString(realmGet$levelIconUrl());
        dest.writeString(realmGet$medalUrl());
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public int realmGet$consumption() {
        return consumption;
    }

    @Override
    public int realmGet$emotionalState() {
        return emotionalState;
    }

    @Override
    public int realmGet$followersCount() {
        return followersCount;
    }

    @Override
    public int realmGet$followingCount() {
        return followingCount;
    }

    @Override
    public String realmGet$hometown() {
        return hometown;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$income() {
        return income;
    }

    @Override
    public String realmGet$levelIconUrl() {
        return levelIconUrl;
    }

    @Override
    public String realmGet$medalUrl() {
        return medalUrl;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$photoUrl() {
        return photoUrl;
    }

    @Override
    public int realmGet$sex() {
        return sex;
    }

    @Override
    public String realmGet$signature() {
        return signature;
    }

    @Override
    public String realmGet$squareId() {
        return squareId;
    }

    /**
     * Declared with the raw RealmList type; the field itself holds Contributor elements.
     */
    @Override
    public RealmList realmGet$topContributors() {
        return topContributors;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$consumption(int consumption) {
        this.consumption = consumption;
    }

    @Override
    public void realmSet$emotionalState(int emotionalState) {
        this.emotionalState = emotionalState;
    }

    @Override
    public void realmSet$followersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    @Override
    public void realmSet$followingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    @Override
    public void realmSet$hometown(String hometown) {
        this.hometown = hometown;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$income(int income) {
        this.income = income;
    }

    @Override
    public void realmSet$levelIconUrl(String levelIconUrl) {
        this.levelIconUrl = levelIconUrl;
    }

    @Override
    public void realmSet$medalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$photoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override
    public void realmSet$sex(int sex) {
        this.sex = sex;
    }

    @Override
    public void realmSet$signature(String signature) {
        this.signature = signature;
    }

    @Override
    public void realmSet$squareId(String squareId) {
        this.squareId = squareId;
    }

    @Override
    public void realmSet$topContributors(RealmList topContributors) {
        this.topContributors = topContributors;
    }
}
