// Stand-in for Realm Java (io.realm:realm-android-library): io.realm.OrderedCollectionChangeSet.
package io.realm;

public interface OrderedCollectionChangeSet {
    enum State {
        INITIAL,
        UPDATE,
        ERROR
    }

    int[] getDeletions();

    int[] getInsertions();

    int[] getChanges();

    State getState();

    Throwable getError();
}
