// Stand-in for Realm Java (io.realm:realm-android-library): io.realm.internal.RealmObjectProxy.
// The in-memory stand-in stores the model classes themselves, so no object is ever a proxy; the model
// constructors only test for this type and call realm$injectObjectContext().
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
