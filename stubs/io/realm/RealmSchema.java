// Stand-in for Realm Java (io.realm:realm-android-library): io.realm.RealmSchema, the class list a migration
// edits; it belongs to a DynamicRealm and keeps that realm's objects in step with renames and removals.
package io.realm;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmSchema {
    private final DynamicRealm realm;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
    }

    DynamicRealm realm() {
        return realm;
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(this, className);
        classes.put(className, schema);
        return schema;
    }

    public void remove(String className) {
        classes.remove(className);
        realm.tables.remove(className);
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        RealmObjectSchema schema = classes.remove(oldClassName);
        if (schema == null) {
            throw new IllegalArgumentException("Cannot rename class because it doesn't exist: " + oldClassName);
        }
        schema.className = newClassName;
        classes.put(newClassName, schema);
        List<Object> objects = realm.tables.remove(oldClassName);
        if (objects != null) {
            for (Object o : objects) {
                ((DynamicRealmObject) o).className = newClassName;
            }
            realm.tables.put(newClassName, objects);
        }
        return schema;
    }

    void renamed(String oldClassName, RealmObjectSchema schema) {
        classes.remove(oldClassName);
        classes.put(schema.className, schema);
        List<Object> objects = realm.tables.remove(oldClassName);
        if (objects != null) {
            for (Object o : objects) {
                ((DynamicRealmObject) o).className = schema.className;
            }
            realm.tables.put(schema.className, objects);
        }
    }
}
