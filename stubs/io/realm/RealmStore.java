// Part of the stand-in for Realm Java (io.realm:realm-android-library): not a Realm class. It keeps the
// objects of one configuration in memory (one list per model class), runs write transactions under a
// lock with roll-back on cancel, and tells the registered change listeners what a commit changed.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final RealmConfiguration configuration;
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    volatile long version;

    // State saved at beginTransaction, used by cancel and by the change report at commit.
    private Map<Class<?>, List<Object>> savedTables;
    private IdentityHashMap<Object, Object[]> savedValues;

    final List<Registration> registrations = new CopyOnWriteArrayList<>();

    private RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    static RealmStore of(RealmConfiguration configuration) {
        synchronized (STORES) {
            String key = configuration.getPath();
            RealmStore store = STORES.get(key);
            if (store == null) {
                store = new RealmStore(configuration);
                STORES.put(key, store);
            }
            return store;
        }
    }

    // ---- model metadata ----

    static List<Field> fields(Class<?> type) {
        synchronized (FIELDS) {
            List<Field> list = FIELDS.get(type);
            if (list == null) {
                list = new ArrayList<>();
                for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        int m = f.getModifiers();
                        if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                                || f.isAnnotationPresent(Ignore.class)) {
                            continue;
                        }
                        f.setAccessible(true);
                        list.add(f);
                    }
                }
                FIELDS.put(type, list);
            }
            return list;
        }
    }

    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    static Field primaryKey(Class<?> type) {
        for (Field f : fields(type)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object read(Object object, String name) {
        if (object == null) {
            return null;
        }
        if (object instanceof DynamicRealmObject) {
            return ((DynamicRealmObject) object).get(name);
        }
        Field f = field(object.getClass(), name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + object.getClass().getSimpleName());
        }
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read field " + name, e);
        }
    }

    static void write(Object object, Field f, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write field " + f.getName(), e);
        }
    }

    /** Values at the end of a dotted path; a list on the way gives one value per element. */
    static List<Object> values(Object object, String path) {
        List<Object> current = new ArrayList<>();
        current.add(object);
        for (String part : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    continue;
                }
                Object v = read(o, part);
                if (v instanceof Collection && !(v instanceof String)) {
                    next.addAll((Collection<?>) v);
                } else {
                    next.add(v);
                }
            }
            current = next;
        }
        return current;
    }

    static Object newInstance(Class<?> type) {
        try {
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            throw new RealmException("Could not create an instance of " + type.getName(), e);
        }
    }

    static boolean isModel(Object value) {
        return value instanceof RealmModel;
    }

    // ---- state of objects ----

    boolean owns(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$store == this
                && !((RealmObject) object).realm$deleted;
    }

    private void attach(Object object) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).realm$store = this;
            ((RealmObject) object).realm$deleted = false;
        }
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized List<Object> table(Class<?> type) {
        List<Object> table = tables.get(type);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(type, table);
        }
        return table;
    }

    synchronized List<Object> snapshot(Class<?> type) {
        List<Object> table = tables.get(type);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized Set<Class<?>> classes() {
        return new LinkedHashSet<>(tables.keySet());
    }

    synchronized boolean isEmpty() {
        for (List<Object> t : tables.values()) {
            if (!t.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private Object findByPrimaryKey(Class<?> type, Field pk, Object value) {
        for (Object o : snapshot(type)) {
            if (Objects.equals(pkValue(pk, o), value)) {
                return o;
            }
        }
        return null;
    }

    private static Object pkValue(Field pk, Object o) {
        try {
            Object v = pk.get(o);
            return v instanceof Number ? Long.valueOf(((Number) v).longValue()) : v;
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read primary key", e);
        }
    }

    // ---- writes ----

    @SuppressWarnings("unchecked")
    <E> E copyIn(E source, boolean update, IdentityHashMap<Object, Object> done) {
        checkInTransaction();
        if (source == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (owns(source)) {
            return source;
        }
        Object known = done.get(source);
        if (known != null) {
            return (E) known;
        }
        Class<?> type = source.getClass();
        Field pk = primaryKey(type);
        Object existing = null;
        if (pk != null) {
            Object key = pkValue(pk, source);
            existing = findByPrimaryKey(type, pk, key);
            if (existing != null && !update) {
                throw new RealmException("Primary key value already exists: " + key + " in " + type.getSimpleName());
            }
        }
        Object target = existing != null ? existing : newInstance(type);
        done.put(source, target);
        for (Field f : fields(type)) {
            Object value;
            try {
                value = f.get(source);
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot read field " + f.getName(), e);
            }
            write(target, f, managedValue(value, update, done));
        }
        if (existing == null) {
            attach(target);
            synchronized (this) {
                table(type).add(target);
            }
        }
        version++;
        return (E) target;
    }

    private Object managedValue(Object value, boolean update, IdentityHashMap<Object, Object> done) {
        if (isModel(value)) {
            return copyIn(value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.addUnchecked(isModel(element) ? copyIn(element, update, done) : element);
            }
            list.store = this;
            return list;
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    <E> E create(Class<E> type, boolean withKey, Object key) {
        checkInTransaction();
        E object = type.cast(newInstance(type));
        Field pk = primaryKey(type);
        if (withKey) {
            if (pk == null) {
                throw new RealmException("'" + type.getSimpleName() + "' does not have a primary key defined");
            }
            Object k = key instanceof Number && !(pk.getType() == String.class) ? coerce(pk.getType(), (Number) key) : key;
            if (findByPrimaryKey(type, pk, k instanceof Number ? Long.valueOf(((Number) k).longValue()) : k) != null) {
                throw new RealmException("Primary key value already exists: " + key + " in " + type.getSimpleName());
            }
            write(object, pk, k);
        } else if (pk != null) {
            throw new RealmException("'" + type.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        for (Field f : fields(type)) {
            try {
                if (RealmList.class.isAssignableFrom(f.getType())) {
                    RealmList<?> list = (RealmList<?>) f.get(object);
                    if (list == null) {
                        list = new RealmList<>();
                        write(object, f, list);
                    }
                    list.store = this;
                }
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot read field " + f.getName(), e);
            }
        }
        attach(object);
        synchronized (this) {
            table(type).add(object);
        }
        version++;
        return object;
    }

    private static Object coerce(Class<?> type, Number n) {
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        return n;
    }

    void delete(Object object) {
        checkInTransaction();
        if (!owns(object)) {
            throw new IllegalStateException("Object is not managed by Realm or has been deleted, so it cannot be deleted.");
        }
        synchronized (this) {
            List<Object> table = tables.get(object.getClass());
            if (table != null) {
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i) == object) {
                        table.remove(i);
                        break;
                    }
                }
            }
        }
        ((RealmObject) object).realm$deleted = true;
        version++;
    }

    void deleteAll(Class<?> type) {
        checkInTransaction();
        for (Object o : snapshot(type)) {
            delete(o);
        }
    }

    // ---- copies out ----

    @SuppressWarnings("unchecked")
    static <E> E copyOut(E source, int depth, IdentityHashMap<Object, Object> done) {
        if (source == null) {
            return null;
        }
        Object known = done.get(source);
        if (known != null) {
            return (E) known;
        }
        Object target = newInstance(source.getClass());
        done.put(source, target);
        for (Field f : fields(source.getClass())) {
            Object value;
            try {
                value = f.get(source);
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot read field " + f.getName(), e);
            }
            if (isModel(value)) {
                value = depth > 0 ? copyOut(value, depth - 1, done) : null;
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                if (depth > 0) {
                    for (Object element : (RealmList<?>) value) {
                        list.addUnchecked(isModel(element) ? copyOut(element, depth - 1, done) : element);
                    }
                }
                value = list;
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            }
            write(target, f, value);
        }
        return (E) target;
    }

    // ---- transactions ----

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            savedTables = new LinkedHashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                savedTables.put(e.getKey(), new ArrayList<>(e.getValue()));
                for (Object o : e.getValue()) {
                    savedValues.put(o, valuesOf(o));
                }
            }
        }
    }

    private static Object[] valuesOf(Object o) {
        List<Field> fs = fields(o.getClass());
        Object[] values = new Object[fs.size() * 2];
        for (int i = 0; i < fs.size(); i++) {
            try {
                Object v = fs.get(i).get(o);
                values[i * 2] = v;
                values[i * 2 + 1] = v instanceof List ? new ArrayList<>((List<?>) v) : null;
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot read field " + fs.get(i).getName(), e);
            }
        }
        return values;
    }

    private static boolean sameValues(Object[] a, Object[] b) {
        for (int i = 0; i < a.length; i += 2) {
            Object x = a[i];
            Object y = b[i];
            if (x instanceof List || y instanceof List) {
                if (x != y || !sameElements((List<?>) a[i + 1], (List<?>) b[i + 1])) {
                    return false;
                }
            } else if (isModel(x) || isModel(y)) {
                if (x != y) {
                    return false;
                }
            } else if (x instanceof byte[] && y instanceof byte[]) {
                if (!java.util.Arrays.equals((byte[]) x, (byte[]) y)) {
                    return false;
                }
            } else if (!Objects.equals(x, y)) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameElements(List<?> a, List<?> b) {
        if (a == null || b == null || a.size() != b.size()) {
            return a == b;
        }
        for (int i = 0; i < a.size(); i++) {
            Object x = a.get(i);
            Object y = b.get(i);
            if (isModel(x) ? x != y : !Objects.equals(x, y)) {
                return false;
            }
        }
        return true;
    }

    void commit() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changes cannot be committed outside of a write transaction.");
        }
        Set<Object> changed = Collections.newSetFromMap(new IdentityHashMap<>());
        try {
            normalize();
            synchronized (this) {
                for (List<Object> table : tables.values()) {
                    for (Object o : table) {
                        Object[] before = savedValues == null ? null : savedValues.get(o);
                        if (before == null || !sameValues(before, valuesOf(o))) {
                            changed.add(o);
                        }
                    }
                }
                if (savedValues != null) {
                    for (Object o : savedValues.keySet()) {
                        if (o instanceof RealmObject && ((RealmObject) o).realm$deleted) {
                            changed.add(o);
                        }
                    }
                }
                savedTables = null;
                savedValues = null;
            }
            version++;
        } finally {
            writeLock.unlock();
        }
        notifyListeners(changed);
    }

    /**
     * Links set straight on stored objects during the transaction: unmanaged objects are copied in,
     * and links to deleted objects are cleared, as a stored link can only point at a stored object.
     */
    private void normalize() {
        List<Object> all = new ArrayList<>();
        synchronized (this) {
            for (List<Object> table : tables.values()) {
                all.addAll(table);
            }
        }
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (Object o : all) {
            for (Field f : fields(o.getClass())) {
                Object value;
                try {
                    value = f.get(o);
                } catch (IllegalAccessException e) {
                    throw new RealmException("Cannot read field " + f.getName(), e);
                }
                if (isModel(value)) {
                    if (value instanceof RealmObject && ((RealmObject) value).realm$deleted) {
                        write(o, f, null);
                    } else if (!owns(value)) {
                        write(o, f, copyIn(value, true, done));
                    }
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = castList(value);
                    if (list.store != this) {
                        write(o, f, managedValue(list, true, done));
                    } else {
                        for (int i = list.size() - 1; i >= 0; i--) {
                            Object element = list.get(i);
                            if (element instanceof RealmObject && ((RealmObject) element).realm$deleted) {
                                list.removeUnchecked(i);
                            } else if (isModel(element) && !owns(element)) {
                                list.setUnchecked(i, copyIn(element, true, done));
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static RealmList<Object> castList(Object value) {
        return (RealmList<Object>) value;
    }

    void cancel() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changes cannot be cancelled outside of a write transaction.");
        }
        try {
            synchronized (this) {
                for (List<Object> table : tables.values()) {
                    for (Object o : table) {
                        if (savedValues == null || !savedValues.containsKey(o)) {
                            if (o instanceof RealmObject) {
                                ((RealmObject) o).realm$store = null;
                            }
                        }
                    }
                }
                tables.clear();
                if (savedTables != null) {
                    tables.putAll(savedTables);
                }
                if (savedValues != null) {
                    for (Map.Entry<Object, Object[]> e : savedValues.entrySet()) {
                        Object o = e.getKey();
                        List<Field> fs = fields(o.getClass());
                        Object[] values = e.getValue();
                        for (int i = 0; i < fs.size(); i++) {
                            Object v = values[i * 2];
                            if (v instanceof List) {
                                @SuppressWarnings("unchecked")
                                List<Object> list = (List<Object>) v;
                                List<?> content = (List<?>) values[i * 2 + 1];
                                if (list instanceof RealmList) {
                                    ((RealmList<Object>) list).restore(content);
                                } else {
                                    list.clear();
                                    list.addAll(content);
                                }
                            }
                            write(o, fs.get(i), v);
                        }
                        if (o instanceof RealmObject) {
                            ((RealmObject) o).realm$deleted = false;
                            ((RealmObject) o).realm$store = this;
                        }
                    }
                }
                savedTables = null;
                savedValues = null;
            }
            version++;
        } finally {
            writeLock.unlock();
        }
    }

    // ---- listeners ----

    static final class Registration {
        final Object owner;
        final Object listener;
        final Handler handler;
        List<Object> last;

        Registration(Object owner, Object listener) {
            this.owner = owner;
            this.listener = listener;
            Looper looper = Looper.myLooper();
            this.handler = looper == null ? null : new Handler(looper);
        }
    }

    Registration register(Object owner, Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        for (Registration r : registrations) {
            if (r.owner == owner && r.listener == listener) {
                return r;
            }
        }
        Registration r = new Registration(owner, listener);
        registrations.add(r);
        return r;
    }

    void unregister(Object owner, Object listener) {
        for (Registration r : registrations) {
            if (r.owner == owner && (listener == null || r.listener == listener)) {
                registrations.remove(r);
            }
        }
    }

    private void notifyListeners(final Set<Object> changed) {
        for (final Registration r : registrations) {
            Runnable call = new Runnable() {
                @Override
                public void run() {
                    if (registrations.contains(r)) {
                        deliver(r, changed);
                    }
                }
            };
            if (r.handler == null) {
                call.run();
            } else {
                r.handler.post(call);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(Registration r, Set<Object> changed) {
        if (r.owner instanceof Realm) {
            Realm realm = (Realm) r.owner;
            if (!realm.isClosed()) {
                ((RealmChangeListener) r.listener).onChange(realm);
            }
        } else if (r.owner instanceof RealmResults) {
            RealmResults<?> results = (RealmResults<?>) r.owner;
            if (!results.isValid()) {
                return;
            }
            List<Object> now = new ArrayList<>(results.evaluate());
            ChangeSet changes = ChangeSet.between(r.last, now, changed);
            r.last = now;
            if (changes.isEmpty()) {
                return;
            }
            if (r.listener instanceof OrderedRealmCollectionChangeListener) {
                ((OrderedRealmCollectionChangeListener) r.listener).onChange(results, changes);
            } else {
                ((RealmChangeListener) r.listener).onChange(results);
            }
        } else if (r.owner instanceof RealmList) {
            RealmList<?> list = (RealmList<?>) r.owner;
            List<Object> now = new ArrayList<>(list);
            ChangeSet changes = ChangeSet.between(r.last, now, changed);
            r.last = now;
            if (changes.isEmpty()) {
                return;
            }
            if (r.listener instanceof OrderedRealmCollectionChangeListener) {
                ((OrderedRealmCollectionChangeListener) r.listener).onChange(list, changes);
            } else {
                ((RealmChangeListener) r.listener).onChange(list);
            }
        } else if (changed.contains(r.owner)) {
            ((RealmChangeListener) r.listener).onChange(r.owner);
        }
    }

    /** Which positions a commit removed, added and changed in an ordered collection. */
    static final class ChangeSet implements OrderedCollectionChangeSet {
        final int[] deletions;
        final int[] insertions;
        final int[] changes;
        final State state;

        ChangeSet(int[] deletions, int[] insertions, int[] changes, State state) {
            this.deletions = deletions;
            this.insertions = insertions;
            this.changes = changes;
            this.state = state;
        }

        static ChangeSet initial(int size) {
            int[] all = new int[size];
            for (int i = 0; i < size; i++) {
                all[i] = i;
            }
            return new ChangeSet(new int[0], all, new int[0], State.INITIAL);
        }

        static ChangeSet between(List<Object> before, List<Object> after, Set<Object> changed) {
            if (before == null) {
                return initial(after.size());
            }
            Set<Object> afterSet = Collections.newSetFromMap(new IdentityHashMap<>());
            afterSet.addAll(after);
            Set<Object> beforeSet = Collections.newSetFromMap(new IdentityHashMap<>());
            beforeSet.addAll(before);
            List<Integer> del = new ArrayList<>();
            for (int i = 0; i < before.size(); i++) {
                if (!afterSet.contains(before.get(i))) {
                    del.add(i);
                }
            }
            List<Integer> ins = new ArrayList<>();
            List<Integer> mod = new ArrayList<>();
            List<Object> kept = new ArrayList<>();
            for (Object o : before) {
                if (afterSet.contains(o)) {
                    kept.add(o);
                }
            }
            int k = 0;
            for (int i = 0; i < after.size(); i++) {
                Object o = after.get(i);
                if (!beforeSet.contains(o) || k >= kept.size() || kept.get(k) != o) {
                    ins.add(i);
                    if (beforeSet.contains(o)) {
                        // moved: reported as removed at its old place and inserted at the new one
                        int old = indexOf(before, o);
                        if (!del.contains(old)) {
                            del.add(old);
                        }
                        int at = indexOf(kept, o);
                        if (at >= 0) {
                            kept.remove(at);
                        }
                    }
                } else {
                    k++;
                    if (changed.contains(o)) {
                        mod.add(i);
                    }
                }
            }
            Collections.sort(del);
            return new ChangeSet(toArray(del), toArray(ins), toArray(mod), State.UPDATE);
        }

        private static int indexOf(List<Object> list, Object o) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == o) {
                    return i;
                }
            }
            return -1;
        }

        private static int[] toArray(List<Integer> list) {
            int[] a = new int[list.size()];
            for (int i = 0; i < a.length; i++) {
                a[i] = list.get(i);
            }
            return a;
        }

        boolean isEmpty() {
            return state == State.UPDATE && deletions.length == 0 && insertions.length == 0 && changes.length == 0;
        }

        @Override
        public int[] getDeletions() {
            return deletions.clone();
        }

        @Override
        public int[] getInsertions() {
            return insertions.clone();
        }

        @Override
        public int[] getChanges() {
            return changes.clone();
        }

        @Override
        public State getState() {
            return state;
        }

        @Override
        public Throwable getError() {
            return null;
        }
    }
}
