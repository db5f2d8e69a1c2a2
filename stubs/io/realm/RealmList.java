// Stand-in for Realm Java (io.realm:realm-android-library): io.realm.RealmList. Unmanaged it is a plain
// list; once its owner is stored, writes need a transaction and added model objects are copied into the
// same store.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final List<E> items = new ArrayList<>();
    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        Collections.addAll(items, objects);
    }

    private E managed(E object) {
        if (store == null) {
            return object;
        }
        store.checkInTransaction();
        if (RealmStore.isModel(object)) {
            return store.copyIn(object, true, new IdentityHashMap<Object, Object>());
        }
        return object;
    }

    void addUnchecked(E object) {
        items.add(object);
    }

    void setUnchecked(int location, E object) {
        items.set(location, object);
    }

    void removeUnchecked(int location) {
        items.remove(location);
    }

    @SuppressWarnings("unchecked")
    void restore(List<?> content) {
        items.clear();
        items.addAll((Collection<? extends E>) content);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E object) {
        items.add(location, managed(object));
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, managed(object));
    }

    @Override
    public E remove(int location) {
        if (store != null) {
            store.checkInTransaction();
        }
        modCount++;
        return items.remove(location);
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public RealmQuery<E> where() {
        final RealmList<E> self = this;
        return new RealmQuery<>(null, null, new RealmQuery.Source() {
            @Override
            public List<Object> items() {
                return new ArrayList<Object>(self.items);
            }
        });
    }

    @Override
    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    @Override
    public E last() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(items.size() - 1);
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
        return RealmQuery.Aggregates.max(items, fieldName);
    }

    private void checkManaged() {
        if (store == null) {
            throw new IllegalStateException("This method is only available in managed mode.");
        }
    }

    @Override
    public boolean deleteAllFromRealm() {
        checkManaged();
        List<E> all = new ArrayList<>(items);
        for (E e : all) {
            RealmObject.deleteFromRealm((RealmModel) e);
        }
        items.clear();
        return !all.isEmpty();
    }

    @Override
    public void deleteFromRealm(int location) {
        checkManaged();
        RealmObject.deleteFromRealm((RealmModel) items.remove(location));
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        checkManaged();
        store.register(this, listener).last = new ArrayList<Object>(items);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        if (store != null) {
            store.unregister(this, listener);
        }
    }
}
