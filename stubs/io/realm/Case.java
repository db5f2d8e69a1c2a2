// Stand-in for Realm Java (io.realm:realm-android-library): io.realm.Case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
