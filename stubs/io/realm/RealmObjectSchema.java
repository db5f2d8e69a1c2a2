// Stand-in for Realm Java (io.realm:realm-android-library): io.realm.RealmObjectSchema. It records the
// fields of a class and applies each edit to the objects of that class in its DynamicRealm.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private static final class FieldInfo {
        Class<?> type;
        RealmObjectSchema link;
        boolean list;
        boolean required;
        boolean indexed;
    }

    private final RealmSchema owner;
    String className;
    private final Map<String, FieldInfo> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(RealmSchema owner, String className) {
        this.owner = owner;
        this.className = className;
    }

    private List<DynamicRealmObject> objects() {
        List<DynamicRealmObject> out = new ArrayList<>();
        for (Object o : owner.realm().table(className)) {
            out.add((DynamicRealmObject) o);
        }
        return out;
    }

    String getPrimaryKey() {
        return primaryKey;
    }

    void fillDefaults(DynamicRealmObject object) {
        for (Map.Entry<String, FieldInfo> e : fields.entrySet()) {
            if (!object.values.containsKey(e.getKey())) {
                object.values.put(e.getKey(), defaultValue(e.getValue()));
            }
        }
    }

    private static Object defaultValue(FieldInfo info) {
        if (info.list) {
            return new RealmList<Object>();
        }
        Class<?> t = info.type;
        if (t == null) {
            return null;
        }
        if (t == int.class || (t == Integer.class && info.required)) return 0;
        if (t == long.class || (t == Long.class && info.required)) return 0L;
        if (t == short.class || (t == Short.class && info.required)) return (short) 0;
        if (t == byte.class || (t == Byte.class && info.required)) return (byte) 0;
        if (t == float.class || (t == Float.class && info.required)) return 0f;
        if (t == double.class || (t == Double.class && info.required)) return 0d;
        if (t == boolean.class || (t == Boolean.class && info.required)) return false;
        if (t == String.class && info.required) return "";
        return null;
    }

    private void checkAbsent(String fieldName) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    private FieldInfo require(String fieldName) {
        FieldInfo info = fields.get(fieldName);
        if (info == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        return info;
    }

    private RealmObjectSchema put(String fieldName, FieldInfo info) {
        checkAbsent(fieldName);
        fields.put(fieldName, info);
        for (DynamicRealmObject o : objects()) {
            o.values.put(fieldName, defaultValue(info));
        }
        return this;
    }

    public RealmObjectSchema setClassName(String className) {
        String old = this.className;
        this.className = className;
        owner.renamed(old, this);
        return this;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        FieldInfo info = new FieldInfo();
        info.type = fieldType;
        info.required = fieldType.isPrimitive();
        List<FieldAttribute> attrs = Arrays.asList(attributes);
        if (attrs.contains(FieldAttribute.REQUIRED)) {
            info.required = true;
        }
        if (attrs.contains(FieldAttribute.INDEXED)) {
            info.indexed = true;
        }
        put(fieldName, info);
        if (attrs.contains(FieldAttribute.PRIMARY_KEY)) {
            addPrimaryKey(fieldName);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        FieldInfo info = new FieldInfo();
        info.link = objectSchema;
        return put(fieldName, info);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        FieldInfo info = new FieldInfo();
        info.link = objectSchema;
        info.list = true;
        return put(fieldName, info);
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        FieldInfo info = new FieldInfo();
        info.type = primitiveType;
        info.list = true;
        return put(fieldName, info);
    }

    public RealmObjectSchema removeField(String fieldName) {
        require(fieldName);
        fields.remove(fieldName);
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        for (DynamicRealmObject o : objects()) {
            o.values.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        FieldInfo info = require(currentFieldName);
        checkAbsent(newFieldName);
        Map<String, FieldInfo> reordered = new LinkedHashMap<>();
        for (Map.Entry<String, FieldInfo> e : fields.entrySet()) {
            reordered.put(e.getKey().equals(currentFieldName) ? newFieldName : e.getKey(), e.getValue());
        }
        fields.clear();
        fields.putAll(reordered);
        if (currentFieldName.equals(primaryKey)) {
            primaryKey = newFieldName;
        }
        for (DynamicRealmObject o : objects()) {
            o.values.put(newFieldName, o.values.remove(currentFieldName));
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema addIndex(String fieldName) {
        require(fieldName).indexed = true;
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        require(fieldName);
        if (primaryKey != null) {
            throw new IllegalStateException("A primary key is already defined: " + primaryKey);
        }
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        primaryKey = null;
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        FieldInfo info = require(fieldName);
        info.required = required;
        if (required) {
            for (DynamicRealmObject o : objects()) {
                if (o.values.get(fieldName) == null) {
                    o.values.put(fieldName, defaultValue(info));
                }
            }
        }
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject o : objects()) {
            function.apply(o);
        }
        return this;
    }
}
