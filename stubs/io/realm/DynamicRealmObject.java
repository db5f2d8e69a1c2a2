// Stand-in for Realm Java (io.realm:realm-android-library): io.realm.DynamicRealmObject, an object read and
// written by field name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicRealmObject {
    private final DynamicRealm realm;
    String className;
    final Map<String, Object> values = new LinkedHashMap<>();
    private boolean deleted;

    DynamicRealmObject(DynamicRealm realm, String className) {
        this.realm = realm;
        this.className = className;
        RealmObjectSchema schema = realm.getSchema().get(className);
        if (schema != null) {
            schema.fillDefaults(this);
        }
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        return (E) values.get(fieldName);
    }

    public String getString(String fieldName) {
        return (String) values.get(fieldName);
    }

    private Number number(String fieldName) {
        Object v = values.get(fieldName);
        if (v == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is null or missing in " + className);
        }
        return (Number) v;
    }

    public int getInt(String fieldName) {
        return number(fieldName).intValue();
    }

    public long getLong(String fieldName) {
        return number(fieldName).longValue();
    }

    public float getFloat(String fieldName) {
        return number(fieldName).floatValue();
    }

    public boolean getBoolean(String fieldName) {
        Object v = values.get(fieldName);
        if (v == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is null or missing in " + className);
        }
        return (Boolean) v;
    }

    public DynamicRealmObject getObject(String fieldName) {
        return (DynamicRealmObject) values.get(fieldName);
    }

    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        Object v = values.get(fieldName);
        if (v == null) {
            RealmList<DynamicRealmObject> list = new RealmList<>();
            values.put(fieldName, list);
            return list;
        }
        return (RealmList<DynamicRealmObject>) v;
    }

    @SuppressWarnings("unchecked")
    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        Object v = values.get(fieldName);
        if (v == null) {
            RealmList<E> list = new RealmList<>();
            values.put(fieldName, list);
            return list;
        }
        return (RealmList<E>) v;
    }

    public void set(String fieldName, Object value) {
        values.put(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        values.put(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        values.put(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        values.put(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        values.put(fieldName, value);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        values.put(fieldName, value);
    }

    public <E> void setList(String fieldName, RealmList<E> list) {
        RealmList<Object> copy = new RealmList<>();
        for (E e : list) {
            copy.addUnchecked(e);
        }
        values.put(fieldName, copy);
    }

    public void deleteFromRealm() {
        deleted = true;
        realm.table(className).remove(this);
    }
}
