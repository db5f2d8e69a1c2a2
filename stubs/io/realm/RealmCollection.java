// Stand-in for Realm Java (io.realm:realm-android-library): io.realm.RealmCollection.
package io.realm;

import java.util.Collection;

public interface RealmCollection<E> extends Collection<E> {
    RealmQuery<E> where();

    Number max(String fieldName);

    boolean deleteAllFromRealm();

    boolean isValid();

    boolean isManaged();
}
