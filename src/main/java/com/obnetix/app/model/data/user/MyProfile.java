/*
 * Gson-bound shape of the signed-in user's own profile as the server sends it, with the snake_case
 * JSON keys mapped onto camelCase fields by @SerializedName. It carries money-style counters
 * (balance, consumption, income, extractableIncome) and a level next to the plain profile fields.
 * getUserModel turns it into the Realm User entity.
 */
package com.obnetix.app.model.data.user;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import com.obnetix.app.model.db.Contributor;
import com.obnetix.app.model.db.User;

public class MyProfile {

    public String           id;
    public String           name;
    public int              sex;
    public String           signature;
    public String           city;
    public String           birthday;
    public String           hometown;
    @SerializedName("followers_count")
    public int              followersCount;
    @SerializedName("following_count")
    public int              followingCount;
    public int              balance;
    public int              consumption;
    public int              income;
    @SerializedName("extractable_income")
    public int              extractableIncome;
    /**
     * Stored as a RealmList so it can be handed straight to User without conversion.
     */
    @SerializedName("top_contributors")
    public RealmList<Contributor> topContributors;
    @SerializedName("photo_url")
    public String          photoUrl;
    @SerializedName("square_id")
    public String          squareId;
    @SerializedName("emotional_state")
    public int              emotionalState;
    public String           phone;
    public int              level;
    @SerializedName("level_icon_url")
    public String          levelIconUrl;
    @SerializedName("medal_url")
    public String          medalUrl;

    /**
     * Builds a new unmanaged User by copying fields one by one through its realmSet$ accessors.
     * balance, extractableIncome and level have no place on User and are dropped. The
     * topContributors list is assigned, not copied, so the User and this profile share the same
     * list instance.
     */
    public User getUserModel() {
        User user = new User();
        user.realmSet$id(id);
        user.realmSet$name(name);
        user.realmSet$sex(sex);
        user.realmSet$signature(signature);
        user.realmSet$squareId(squareId);
        user.realmSet$hometown(hometown);
        user.realmSet$followersCount(followersCount);
        user.realmSet$followingCount(followingCount);
        user.realmSet$consumption(consumption);
        user.realmSet$income(income);
        user.realmSet$emotionalState(emotionalState);
        user.realmSet$city(city);
        user.realmSet$photoUrl(photoUrl);
        user.realmSet$birthday(birthday);
        user.realmSet$topContributors(topContributors);
        user.realmSet$phone(phone);
        user.realmSet$levelIconUrl(levelIconUrl);
        user.realmSet$medalUrl(medalUrl);
        return user;
    }
}
