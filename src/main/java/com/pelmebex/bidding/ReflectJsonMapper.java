/*
 * Converts objects to and from JSON text with org.json by reflecting over fields, including
 * inherited ones, and uses only fields that carry the JsonNode annotation, whose key() names the
 * JSON property. Serialization runs through toJson and toJsonValue, which handle scalars, lists
 * and arrays directly and pass other objects to toJsonObject, which recurses back through toJson
 * for nested values. Deserialization starts at fromJson, which dispatches on Class,
 * ParameterizedType or GenericArrayType to fromJsonObject, fromJsonList or fromJsonArray.
 * fromJsonObject builds the target with its no-argument constructor and fills each field through
 * setField. TypeToken2 captures a generic type from an anonymous subclass, so callers can pass a
 * type such as a List of some class to fromJson.
 */
package com.pelmebex.bidding;

import com.dalrilor.fusion.model.JsonNode;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过反射获取字段对应的注解JsonNode来封装和解析JSON字符串的类
 */

public class ReflectJsonMapper {

    /**
     * 把基本类型、集合、数组、对象转成JSON字符串
     *
     * @param object 基本类型、集合、数组、对象均可
     * @param type   对象的类型
     * @return 如Object是基本类型，返回原始字符串；List和数组返回Json数组；Object返回Json对象.
     */
    public static String toJsonValue(Object object, Class<?> type) throws Exception {
        // 判断普通类型
        if (isScalarType(type)) {
            // The scalar result is the plain toString text, not JSON-quoted: 5 gives 5 and the
            // string abc gives abc. The object must be non-null here.
            return object.toString();

        }

        // 先判断是否集合
        if (List.class.isAssignableFrom(type)) {
            // Scalar list elements are stored as they are; others go through toJson and are
            // re-parsed as a JSONObject.
            JSONArray array = new JSONArray();
            // Elements must be non-null, because each element's runtime class decides between
            // putting it as it is and nesting it as an object.
            Iterator<?> it = ((Collection<?>) object).iterator();
            while (it.hasNext()) {
                Object element = it.next();
                if (isScalarType(element.getClass())) {
                    array.put(element);
                } else {
                    // The element is turned into JSON text and then parsed back, so it nests as an
                    // object rather than as a quoted string.
                    array.put(new JSONObject(toJson(element)));
                }
            }
            return array.toString();
        }

        if (type.isArray()) {//判断类型
            JSONArray array = new JSONArray();
            // Array.getLength and Array.get also work on primitive arrays; Array.get boxes each
            // element, so an int[] element arrives as an Integer and passes the scalar check.
            int length = Array.getLength(object);
            for (int i = 0; i < length; i++) {
                Object element = Array.get(object, i);
                if (isScalarType(element.getClass())) {
                    array.put(element);
                } else {
                    array.put(new JSONObject(toJson(element)));
                }
            }
            return array.toString();
        }

        // Any type that is not a scalar, a List or an array is written as an object built from its
        // annotated fields.
        return toJsonObject(object);
    }

    public static String toJson(Object object) throws Exception {
        // The runtime class is used, so a value held in a variable of a supertype is serialized as
        // its actual class.
        return toJsonValue(object, object.getClass());
    }

    public static String toJsonObject(Object object) throws Exception {
        JSONObject json = new JSONObject();
        Class<?> clazz = object.getClass();// 目标类型
        // Inherited fields are included, so annotations declared on superclasses also reach the
        // JSON.
        List<Field> allFields = getAllFields(clazz);
        for (Field field : allFields) {
            if (!Modifier.isPublic(field.getModifiers())) {// 设置父类私有属性访问权限
                // Non-public fields, including private fields of superclasses, must be made
                // accessible, or field.get would throw IllegalAccessException.
                field.setAccessible(true);//父类的私有属性也可以访问
            }
            JsonNode annotation = field.getAnnotation(JsonNode.class);// 获取属性上的注解信息
            if (annotation != null) {
                Object result = field.get(object);// 当前属性值
                if (result == null) {
                    // Null-valued fields are left out of the output entirely rather than written
                    // as JSON null.
                    continue;
                }
                String annotationName = annotation.key();// 注解中的key、
                Class<?> type = field.getType(); // 属性类型、可以为任意对象类型

                // 判断类型
                if (isScalarType(type)) {//判断是否基本类型
                    // Only scalar fields check for a key that is already used: the first field in
                    // getAllFields order keeps it, and the class's own fields come before
                    // superclass fields. The list, array and object branches call put, which
                    // replaces an existing key.
                    if (json.has(annotationName)) {
                        new StringBuilder("class[").append(field.getDeclaringClass().getSimpleName()).append("] declares multiple JSON fields named name[").append(annotationName).append("]..");
                        continue;
                    }
                    json.put(annotationName, result);
                } else if (List.class.isAssignableFrom(type)) {// 判断是否是集合
                    JSONArray array = new JSONArray();
                    Iterator<?> it = ((Collection<?>) result).iterator();
                    while (it.hasNext()) {
                        Object element = it.next();

                        if (isScalarType(element.getClass())) {
                            array.put(element);
                        } else {
                            array.put(new JSONObject(toJson(element)));
                        }

                    }
                    json.put(annotationName, array);
                } else if (type.isArray()) {// 判断是否是数组
                    JSONArray array = new JSONArray();
                    int length = Array.getLength(result);
                    for (int i = 0; i < length; i++) {
                        Object element = Array.get(result, i);
                        if (isScalarType(element.getClass())) {
                            array.put(element);
                        } else {
                            array.put(new JSONObject(toJson(element)));
                        }
                    }
                    json.put(annotationName, array);
                } else {
                    // A nested object is serialized through toJson and parsed back, so it is
                    // embedded as a JSON object.
                    json.put(annotationName, new JSONObject(toJson(result)));
                }
            }
        }
        return json.toString();
    }

    /**
     * Must be created as an anonymous subclass with a concrete type argument; for example, new
     * TypeToken2<List<Foo>>(){} yields type List<Foo> and rawType List.
     */
    public static abstract class TypeToken2<T> {
        public final Type type;
        public final Class<? super T> rawType;

        /**
         * Constructs a new type literal. Derives represented class from type
         * parameter.
         * <p>
         * Clients create an empty anonymous subclass. Doing so embeds the type
         * parameter in the anonymous class's type hierarchy so we can reconstitute it
         * at runtime despite erasure.
         */
        protected TypeToken2() {
            // getClass() is the anonymous subclass, whose generic superclass is TypeToken2<X>; X
            // is read from there because a type argument on a plain instance is erased.
            this.type = captureTypeArgument(getClass());
            this.rawType = (Class<? super T>) getRawType(type);
        }

        public static Type captureTypeArgument(Class<?> clazz) {
            Type superclass = clazz.getGenericSuperclass();

            if (superclass instanceof Class<?>) {
                // A subclass that omits the type argument has a plain Class as its superclass, so
                // there is no argument to read.
                throw new RuntimeException("Missing type parameter.");
            }

            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }

        /**
         * Reduces any reflective Type to a Class: List<String> gives List, a type variable gives
         * Object, and ? extends Number gives Number.
         */
        public static Class<?> getRawType(Type type) {
            if (type instanceof Class) {
                // type is a normal class.
                return (Class<?>) type;

            } else if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;

                Type rawType = parameterizedType.getRawType();
                if (!(rawType instanceof Class<?>)) {
                    throw new IllegalArgumentException();
                }

                return (Class<?>) rawType;

            } else if (type instanceof GenericArrayType) {
                Type componentType = ((GenericArrayType) type).getGenericComponentType();
                // An empty array of the raw component class is the way to obtain the array class;
                // for example, a generic array of List<String> gives List[].class.
                return Array.newInstance(getRawType(componentType), 0).getClass();

            } else if (type instanceof TypeVariable) {
                // we could use the variable's bounds, but that won't work if there are multiple.
                // having a raw type that's more general than necessary is okay
                return Object.class;

            } else if (type instanceof WildcardType) {
                // Only the first upper bound is used; a ? super X wildcard has Object as its upper
                // bound, so it maps to Object.
                return getRawType(((WildcardType) type).getUpperBounds()[0]);

            } else {
                String className = type == null ? "null" : type.getClass().getName();
                throw new IllegalArgumentException("Expected a Class, ParameterizedType, or "
                        + "GenericArrayType, but <" + type + "> is of type " + className);
            }
        }

        /**
         * Scans only the interfaces declared directly on subtype, not those of its superclasses,
         * and returns the first type argument of the first parameterized one whose raw type is
         * assignable to supertype, or null if none matches.
         */
        public static Type getSupertypeArgument(Class<?> subtype, Class<?> supertype) {
            for (Type interfaceType : subtype.getGenericInterfaces()) {
                if (interfaceType instanceof ParameterizedType) {
                    // the type is parameterized
                    if (supertype.isAssignableFrom(getRawType(interfaceType))) {
                        return ((ParameterizedType) interfaceType).getActualTypeArguments()[0];
                    }
                }
            }
            return null;
        }

        /**
         * Returns the raw (non-generic) type for this type.
         */
        public Class<?> rawType() {
            return rawType;
        }

        /**
         * Gets underlying {@code Type} instance.
         */
        public Type getType() {
            return this.type;
        }
    }

    public static boolean isPrimitiveWrapper(final Class<?> type) {
        try {
            // Wrapper classes such as Integer expose a static TYPE field that holds the primitive
            // class. Any class without a readable TYPE field, or whose TYPE is not a Class, ends
            // in the catch and counts as false. Void also passes, since Void.TYPE is the primitive
            // void class.
            return ((Class<?>) type.getField("TYPE").get(null)).isPrimitive();
        } catch (final Exception ex) {
            return false;
        }
    }

    public static boolean isScalarType(Class<?> type) {// 判断是否基本类型
        // Primitives, String and the primitive wrappers, Character and Boolean included, count as
        // scalars; anything else, such as enums or BigDecimal, takes the object path.
        if (type.isPrimitive() || String.class.isAssignableFrom(type) || isPrimitiveWrapper(type)) {
            return true;
        }
        return false;
    }

    public static List<Field> getAllFields(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        // getDeclaredFields also returns static and synthetic fields; only the JsonNode annotation
        // check later decides which fields are used.
        Collections.addAll(fields, type.getDeclaredFields());// 本类全部属性

        // 判断是否继承类,有继承类所属类型得到其所有属性
        addSuperclassFields(fields, type);
        return fields;
    }

    public static List<Object> fromJsonList(JSONArray jsonArray, Class<?> type, Type collectionType) throws Exception {
        // Returns null for a null array or a raw List type, because the element class is read from
        // the generic argument.
        if (null == jsonArray || !(collectionType instanceof ParameterizedType)) return null;//非集合

        ParameterizedType genericType = (ParameterizedType) collectionType;
        Type parameter = genericType.getActualTypeArguments()[0];// 获取泛型
        List<Object> result = null;
        // Interface or abstract list types such as List itself get an ArrayList; a concrete list
        // type needs a public no-argument constructor.
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
            result = (List<Object>) ArrayList.class.newInstance();
        } else {
            result = (List<Object>) type.newInstance();
        }
        // The element type argument must be a plain class; a nested generic such as
        // List<List<Foo>> or a wildcard makes this cast throw ClassCastException.
        Class<?> cl = (Class<?>) parameter;
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            if (isScalarType(cl)) {
                // Scalar elements are added exactly as org.json returns them, with no conversion
                // to the element class cl.
                result.add(jsonArray.get(i));
            } else {
                result.add(fromJsonObject(jsonArray.getJSONObject(i), cl));
            }
        }
        return result;
    }

    public static Object fromJsonArray(JSONArray jsonArray, Class<?> type) throws Exception {
        Class<?> componentType = type.getComponentType();
        int length = jsonArray.length();
        // For a primitive component type this creates a primitive array; Array.set then unboxes
        // each JSON value and throws IllegalArgumentException if the value cannot be widened to
        // the component type.
        Object array = Array.newInstance(componentType, length);
        for (int i = 0; i < length; i++) {
            if (isScalarType(componentType)) {
                Array.set(array, i, jsonArray.get(i));
            } else {
                Array.set(array, i, fromJsonObject(jsonArray.getJSONObject(i), componentType));
            }
        }
        return array;
    }

    public static <T extends Object> T fromJson(String json, Type type) throws Exception {

        if (type instanceof Class) {//非泛型
            // A plain Class is read as a JSON object, a ParameterizedType must be a List read from
            // a JSON array, and a GenericArrayType is read from a JSON array into its raw array
            // class.
            return (T) fromJsonObject(new JSONObject(json), TypeToken2.getRawType(type));
        } else if (type instanceof ParameterizedType) {//List<*>
            return (T) fromJsonList(new JSONArray(json), TypeToken2.getRawType(type), type);
        } else if (type instanceof GenericArrayType) {//数组
            return (T) fromJsonArray(new JSONArray(json), TypeToken2.getRawType(type));
        }

        String typeDeclaration = type == null ? "null" : type.getClass().getName();
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or "
                + "GenericArrayType, but <" + type + "> is of type " + typeDeclaration);
    }

    public static <T> T fromJsonObject(JSONObject json, Class<T> targetClass) throws Exception {
        // The target class needs an accessible no-argument constructor; otherwise newInstance
        // throws and the whole conversion fails.
        T target = targetClass.newInstance();// 实例化目标类型
        List<Field> allFields = getAllFields(targetClass);
        for (Field field : allFields) {
            if (!Modifier.isPublic(field.getModifiers())) {// 设置父类私有属性访问权限
                field.setAccessible(true);//父类的私有属性也可以访问
            }
            // A JSONException from a single field, including conversion failures that setField
            // rethrows, is printed and skipped so the remaining fields still fill; other
            // exceptions propagate.
            try {
                setField(target, field, json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return target;
    }

    public static <T extends Object> T fromJson(String json, Class<T> targetClass) throws Exception {
        // Accepts only JSON object text; lists and arrays go through the Type overload of
        // fromJson.
        return fromJsonObject(new JSONObject(json), targetClass);
    }

    public static void addSuperclassFields(List<Field> fields, Class<?> type) {
        // The recursion ends at Object, whose superclass is null; Object declares no fields, so it
        // adds nothing.
        Class<?> superclass = type.getSuperclass();
        if (superclass != null) {
            Field[] fields2 = superclass.getDeclaredFields();// 获取其下属性
            if (fields2.length > 0) {
                Collections.addAll(fields, fields2);// 添加至本类属性中
            }
            addSuperclassFields(fields, superclass);
        }
    }

    public static void setField(Object target, Field field, JSONObject json) throws Exception {
        JsonNode annotation = field.getAnnotation(JsonNode.class);// 获取属性上的注解信息
        if (annotation != null) {// json解析时必须要有注解
            String annotationName = annotation.key();// 注解中的key、
            // If the key is missing, the field keeps whatever value the no-argument constructor
            // gave it.
            if (json.has(annotationName)) {
                Class<?> type = field.getType(); // 属性类型、可以为任意对象类型
                // 判断类型
                if (isScalarType(type)) {//判断是否基本类型
                    Object value = json.get(annotationName); // 从json串中通过key获取到的value
                    // Removing the key makes the first field in getAllFields order take the value,
                    // so a later field with the same key finds nothing. This also changes the
                    // caller's JSONObject.
                    json.remove(annotationName);// 用完移除
                    // org.json's NULL marker equals null, so a JSON null leaves the field
                    // unchanged.
                    if (value.equals(null)) {
                        return;
                    }
                    try {
                        // A Character field takes the first character of the value's text, so
                        // "xyz" gives 'x'. Character has no String constructor, which is why it
                        // needs its own branch here.
                        if (Character.class == type) {
                            field.set(target, value.toString().charAt(0));
                        } else if (isPrimitiveWrapper(type) || String.class.isAssignableFrom(type)) {
                            // Wrappers and String are rebuilt from the value's text, so JSON 42
                            // for a Long field becomes a Long through the constructor that takes
                            // "42". Primitive field types are not wrappers and fall to the direct
                            // set below, which unboxes and widens.
                            field.set(target, type.getConstructor(String.class).newInstance(value.toString())); // 通过字符串形式的base type构造其自身。
                        } else {
                            field.set(target, value);
                        }
                    } catch (Exception e) {
                        // Any conversion failure becomes a JSONException, which fromJsonObject
                        // catches so it can skip only this field.
                        throw new JSONException("invalid value[" + value + "] for field[" + field.getName() + "]; " + "valueClass[" + value.getClass() + "]; annotationName[" + annotationName + "]");
                    }

                } else {// 判断是否对象
                    // Unlike scalar keys, this key is not removed, so several fields with the same
                    // key can each read it.
                    Object value = json.get(annotationName); // 获取json属性
                    if (null == value || value.equals(null)) {
                        return;
                    }
                    if (List.class.isAssignableFrom(type)) {// 判断是否是集合
                        // The field's generic type is passed along so that fromJsonList can read
                        // the element class from a declaration such as List<Foo>.
                        field.set(target, fromJsonList(json.getJSONArray(annotationName), type, field.getGenericType()));
                    } else if (type.isArray()) {// 判断是否数组
                        field.set(target, fromJsonArray(json.getJSONArray(annotationName), type));
                    } else {
                        field.set(target, fromJsonObject(json.getJSONObject(annotationName), type));
                    }

                }
            }
        }
    }
}
