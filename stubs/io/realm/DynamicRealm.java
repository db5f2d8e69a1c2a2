// Stand-in for Realm Java (io.realm:realm-android-library): io.realm.DynamicRealm, the string-keyed view a
// migration works on. Here it holds its own objects in memory, by class name.
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DynamicRealm {
    final Map<String, List<Object>> tables = new LinkedHashMap<>();
    private final RealmSchema schema = new RealmSchema(this);
    private boolean closed;

    List<Object> table(String className) {
        List<Object> table = tables.get(className);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(className, table);
        }
        return table;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(final String className) {
        return new RealmQuery<>(null, this, new RealmQuery.Source() {
            @Override
            public List<Object> items() {
                return new ArrayList<>(table(className));
            }
        });
    }

    public DynamicRealmObject createObject(String className) {
        DynamicRealmObject object = new DynamicRealmObject(this, className);
        table(className).add(object);
        return object;
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        RealmObjectSchema objectSchema = schema.get(className);
        String key = objectSchema == null ? null : objectSchema.getPrimaryKey();
        if (key == null) {
            throw new IllegalArgumentException("'" + className + "' does not have a primary key defined");
        }
        for (Object o : table(className)) {
            if (RealmQuery.same(((DynamicRealmObject) o).get(key), primaryKeyValue)) {
                throw new io.realm.exceptions.RealmException("Primary key value already exists: " + primaryKeyValue);
            }
        }
        DynamicRealmObject object = createObject(className);
        object.set(key, primaryKeyValue);
        return object;
    }

    public void delete(String className) {
        for (Object o : new ArrayList<>(table(className))) {
            ((DynamicRealmObject) o).deleteFromRealm();
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }
}
