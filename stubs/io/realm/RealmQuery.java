// Stand-in for Realm Java (io.realm:realm-android-library): io.realm.RealmQuery. Conditions are kept as a
// tree (groups, or, not) and tested against the stored objects' fields by name; dotted names follow links
// and match when any linked list element matches.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class RealmQuery<E> {
    /** Where the candidates come from: a stored class, a list, or a dynamic class. */
    interface Source {
        List<Object> items();
    }

    interface Condition {
        boolean test(Object object);
    }

    private static final class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();
        boolean negateNext;

        Group() {
            alternatives.add(new ArrayList<>());
        }

        void add(Condition c) {
            if (negateNext) {
                final Condition inner = c;
                c = new Condition() {
                    @Override
                    public boolean test(Object object) {
                        return !inner.test(object);
                    }
                };
                negateNext = false;
            }
            alternatives.get(alternatives.size() - 1).add(c);
        }

        @Override
        public boolean test(Object object) {
            for (List<Condition> all : alternatives) {
                boolean ok = true;
                for (Condition c : all) {
                    if (!c.test(object)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) {
                    return true;
                }
            }
            return false;
        }
    }

    final Realm realm;
    final DynamicRealm dynamicRealm;
    final Source source;
    private final List<Group> groups = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();

    RealmQuery(Realm realm, DynamicRealm dynamicRealm, Source source) {
        this.realm = realm;
        this.dynamicRealm = dynamicRealm;
        this.source = source;
        groups.add(new Group());
    }

    private Group current() {
        return groups.get(groups.size() - 1);
    }

    private RealmQuery<E> add(final String field, final ValueTest test) {
        current().add(new Condition() {
            @Override
            public boolean test(Object object) {
                for (Object v : RealmStore.values(object, field)) {
                    if (test.test(v)) {
                        return true;
                    }
                }
                return false;
            }
        });
        return this;
    }

    interface ValueTest {
        boolean test(Object value);
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            if (isIntegral(x) && isIntegral(y)) {
                return Long.compare(x.longValue(), y.longValue());
            }
            return Double.compare(x.doubleValue(), y.doubleValue());
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        return 0;
    }

    private static boolean isIntegral(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    private RealmQuery<E> eq(String field, final Object value) {
        return add(field, new ValueTest() {
            @Override
            public boolean test(Object v) {
                return same(v, value);
            }
        });
    }

    private RealmQuery<E> ne(String field, final Object value) {
        current().add(new Condition() {
            @Override
            public boolean test(Object object) {
                return !matchesAny(object, field, value);
            }
        });
        return this;
    }

    private static boolean matchesAny(Object object, String field, Object value) {
        for (Object v : RealmStore.values(object, field)) {
            if (same(v, value)) {
                return true;
            }
        }
        return false;
    }


    public RealmQuery<E> equalTo(String fieldName, String value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return ne(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return ne(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return ne(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return ne(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return ne(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Float value) {
        return ne(fieldName, value);
    }

    public RealmQuery<E> isNull(final String fieldName) {
        current().add(new Condition() {
            @Override
            public boolean test(Object object) {
                List<Object> values = RealmStore.values(object, fieldName);
                return values.isEmpty() || values.contains(null);
            }
        });
        return this;
    }

    public RealmQuery<E> isNotNull(final String fieldName) {
        current().add(new Condition() {
            @Override
            public boolean test(Object object) {
                for (Object v : RealmStore.values(object, fieldName)) {
                    if (v != null) {
                        return true;
                    }
                }
                return false;
            }
        });
        return this;
    }

    private static boolean empty(Object v) {
        if (v == null) {
            return false;
        }
        if (v instanceof CharSequence) {
            return ((CharSequence) v).length() == 0;
        }
        if (v instanceof byte[]) {
            return ((byte[]) v).length == 0;
        }
        return false;
    }

    public RealmQuery<E> isEmpty(final String fieldName) {
        current().add(new Condition() {
            @Override
            public boolean test(Object object) {
                Object direct = directValue(object, fieldName);
                if (direct instanceof Collection) {
                    return ((Collection<?>) direct).isEmpty();
                }
                for (Object v : RealmStore.values(object, fieldName)) {
                    if (empty(v)) {
                        return true;
                    }
                }
                return false;
            }
        });
        return this;
    }

    private static Object directValue(Object object, String path) {
        int dot = path.lastIndexOf('.');
        if (dot < 0) {
            return RealmStore.read(object, path);
        }
        for (Object parent : RealmStore.values(object, path.substring(0, dot))) {
            if (parent != null) {
                return RealmStore.read(parent, path.substring(dot + 1));
            }
        }
        return null;
    }

    private RealmQuery<E> cmp(String fieldName, final Object value, final int lowest, final int highest) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                if (v == null) {
                    return false;
                }
                int c = compare(v, value);
                return c >= lowest && c <= highest;
            }
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return cmp(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return cmp(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return cmp(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return cmp(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return cmp(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return cmp(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return cmp(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return cmp(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return cmp(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return cmp(fieldName, value, 0, 1);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return cmp(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return cmp(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return cmp(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return cmp(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return cmp(fieldName, value, -1, -1);
    }

    public RealmQuery<E> contains(String fieldName, final String value) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                return v != null && value != null && v.toString().contains(value);
            }
        });
    }

    public RealmQuery<E> beginGroup() {
        groups.add(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without a matching beginGroup()");
        }
        Group done = groups.remove(groups.size() - 1);
        current().add(done);
        return this;
    }

    public RealmQuery<E> not() {
        current().negateNext = true;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(fieldName1, sortOrder1).sort(fieldName2, sortOrder2);
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        for (int i = 0; i < fieldNames.length; i++) {
            sort(fieldNames[i], sortOrders[i]);
        }
        return this;
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        distinctFields.add(fieldName);
        Collections.addAll(distinctFields, remainingFieldNames);
        return this;
    }

    public boolean isValid() {
        return realm != null ? !realm.isClosed() : dynamicRealm == null || !dynamicRealm.isClosed();
    }

    /** Runs the query now over the current content of its source. */
    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        if (groups.size() != 1) {
            throw new IllegalStateException("Missing endGroup() for a beginGroup()");
        }
        Group root = groups.get(0);
        List<E> out = new ArrayList<>();
        for (Object o : source.items()) {
            if (root.test(o)) {
                out.add((E) o);
            }
        }
        if (!sortFields.isEmpty()) {
            Collections.sort(out, new Comparator<E>() {
                @Override
                public int compare(E a, E b) {
                    for (int i = 0; i < sortFields.size(); i++) {
                        Object x = first(a, sortFields.get(i));
                        Object y = first(b, sortFields.get(i));
                        int c = RealmQuery.compare(x, y);
                        if (c != 0) {
                            return sortOrders.get(i) == Sort.ASCENDING ? c : -c;
                        }
                    }
                    return 0;
                }
            });
        }
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new HashSet<>();
            List<E> unique = new ArrayList<>();
            for (E e : out) {
                List<Object> key = new ArrayList<>();
                for (String f : distinctFields) {
                    Object v = first(e, f);
                    key.add(v instanceof Number ? (Object) ((Number) v).doubleValue() : v);
                }
                if (seen.add(key)) {
                    unique.add(e);
                }
            }
            out = unique;
        }
        return out;
    }

    private static Object first(Object object, String path) {
        List<Object> values = RealmStore.values(object, path);
        return values.isEmpty() ? null : values.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, false);
    }

    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(this, true);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return sort(fieldName).findAll();
    }

    public E findFirst() {
        List<E> all = evaluate();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    public Number max(String fieldName) {
        return Aggregates.max(evaluate(), fieldName);
    }

    /** Aggregates over a field of the objects of a collection; nulls are skipped. */
    static final class Aggregates {
        private static List<Object> present(Collection<?> objects, String field) {
            List<Object> values = new ArrayList<>();
            for (Object o : objects) {
                Object v = RealmStore.read(o, field);
                if (v != null) {
                    values.add(v);
                }
            }
            return values;
        }

        static Number max(Collection<?> objects, String field) {
            Object best = null;
            for (Object v : present(objects, field)) {
                if (best == null || compare(v, best) > 0) {
                    best = v;
                }
            }
            return (Number) best;
        }
    }
}
