// Stand-in for Realm Java (io.realm:realm-android-library): io.realm.RealmAsyncTask.
package io.realm;

import java.util.concurrent.Future;

public class RealmAsyncTask {
    private final Future<?> pending;
    private volatile boolean cancelled;

    RealmAsyncTask(Future<?> pending) {
        this.pending = pending;
    }

    public void cancel() {
        cancelled = true;
        pending.cancel(true);
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
