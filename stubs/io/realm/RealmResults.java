// Stand-in for Realm Java (io.realm:realm-android-library): io.realm.RealmResults. Results are live: they
// run their query again whenever the store has changed since the last look. Iterators walk a snapshot.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final RealmQuery<E> query;
    private final RealmStore store;
    private List<E> cache;
    private long cachedVersion = -1;
    private boolean loaded;

    RealmResults(RealmQuery<E> query, boolean async) {
        this.query = query;
        this.store = query.realm != null ? query.realm.store : null;
        this.loaded = !async;
        if (async) {
            Looper looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("Async queries need a Looper thread.");
            }
            new Handler(looper).post(new Runnable() {
                @Override
                public void run() {
                    finishAsyncLoad();
                }
            });
        }
    }

    private void finishAsyncLoad() {
        if (loaded) {
            return;
        }
        loaded = true;
        if (store == null) {
            return;
        }
        List<Object> now = new ArrayList<Object>(evaluate());
        for (RealmStore.Registration r : store.registrations) {
            if (r.owner == this) {
                r.last = now;
                notifyInitial(r, now.size());
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void notifyInitial(RealmStore.Registration r, int size) {
        if (r.listener instanceof OrderedRealmCollectionChangeListener) {
            ((OrderedRealmCollectionChangeListener) r.listener).onChange(this, RealmStore.ChangeSet.initial(size));
        } else {
            ((RealmChangeListener) r.listener).onChange(this);
        }
    }

    List<E> evaluate() {
        if (!loaded) {
            return new ArrayList<>();
        }
        long version = store != null ? store.version : -2;
        if (cache == null || version != cachedVersion || store == null) {
            cache = query.evaluate();
            cachedVersion = version;
        }
        return cache;
    }

    @Override
    public E get(int location) {
        return evaluate().get(location);
    }

    @Override
    public int size() {
        return evaluate().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(evaluate()).iterator();
    }

    @Override
    public E first() {
        List<E> all = evaluate();
        if (all.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return all.get(0);
    }

    @Override
    public E last() {
        List<E> all = evaluate();
        if (all.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return all.get(all.size() - 1);
    }

    @Override
    public RealmQuery<E> where() {
        final RealmResults<E> self = this;
        return new RealmQuery<>(query.realm, query.dynamicRealm, new RealmQuery.Source() {
            @Override
            public List<Object> items() {
                return new ArrayList<Object>(self.evaluate());
            }
        });
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    @Override
    public Number max(String fieldName) {
        return RealmQuery.Aggregates.max(evaluate(), fieldName);
    }

    private void removeFromRealm(Object o) {
        if (o instanceof DynamicRealmObject) {
            ((DynamicRealmObject) o).deleteFromRealm();
        } else {
            RealmObject.deleteFromRealm((RealmModel) o);
        }
    }

    @Override
    public boolean deleteAllFromRealm() {
        List<E> all = new ArrayList<>(evaluate());
        for (E e : all) {
            removeFromRealm(e);
        }
        return !all.isEmpty();
    }

    @Override
    public void deleteFromRealm(int location) {
        removeFromRealm(evaluate().get(location));
    }

    /** Sets the field on every object of the results; needs a write transaction. */
    public void setBoolean(String fieldName, boolean value) {
        if (store == null) {
            for (E e : new ArrayList<>(evaluate())) {
                ((DynamicRealmObject) e).setBoolean(fieldName, value);
            }
            return;
        }
        store.checkInTransaction();
        for (E e : new ArrayList<>(evaluate())) {
            java.lang.reflect.Field f = RealmStore.field(e.getClass(), fieldName);
            if (f == null) {
                throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
            }
            RealmStore.write(e, f, value);
        }
        store.version++;
    }

    @Override
    public boolean isValid() {
        return query.isValid();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    private RealmStore requireStore() {
        if (store == null) {
            throw new IllegalStateException("Listeners can only be added to results of a Realm.");
        }
        return store;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        RealmStore.Registration r = requireStore().register(this, listener);
        if (loaded && r.last == null) {
            r.last = new ArrayList<Object>(evaluate());
        }
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        RealmStore.Registration r = requireStore().register(this, listener);
        if (loaded && r.last == null) {
            r.last = new ArrayList<Object>(evaluate());
        }
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        requireStore().unregister(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        requireStore().unregister(this, listener);
    }

    public void removeAllChangeListeners() {
        if (store != null) {
            store.unregister(this, null);
        }
    }
}
