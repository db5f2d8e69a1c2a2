// Stand-in for Realm Java (io.realm:realm-android-library): io.realm.FieldAttribute.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
