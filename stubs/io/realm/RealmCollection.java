// Stand-in for Realm Java (io.realm:realm-android-library): io.realm.RealmCollection.
package io.realm;

import java.util.Collection;
import java.util.Date;

public interface RealmCollection<E> extends Collection<E> {
    RealmQuery<E> where();

    Number min(String fieldName);

    Number max(String fieldName);

    Number sum(String fieldName);

    double average(String fieldName);

    Date maxDate(String fieldName);

    Date minDate(String fieldName);

    boolean deleteAllFromRealm();

    boolean isLoaded();

    boolean load();

    boolean isValid();

    boolean isManaged();
}
