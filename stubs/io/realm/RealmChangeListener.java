// Stand-in for Realm Java (io.realm:realm-android-library): io.realm.RealmChangeListener.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
