// Stand-in for Realm Java (io.realm:realm-android-library): io.realm.RealmModel.
package io.realm;

public interface RealmModel {
}
